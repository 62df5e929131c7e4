/*
 * Wraps AlertDialog.Builder with chained setters for the title, the message and two buttons;
 * builder() both sets the title and schedules the dialog to show.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog

/**
 * 提示对话框: shown once the chain that builds it has run (its callers write no show())
 */
class AlertDialogView(context: Context) {

    private val mBuilder = AlertDialog.Builder(context)

    fun builder(title: String): AlertDialogView {
        mBuilder.setTitle(title)
        // post defers show() to a later turn of the main looper, so when the chain runs on the
        // main thread, the message and buttons set after builder() are included.
        Handler(Looper.getMainLooper()).post { mBuilder.show() }
        return this
    }

    fun setMsg(msg: String): AlertDialogView {
        mBuilder.setMessage(msg)
        return this
    }

    fun setPositiveButton(text: String, click: () -> Unit): AlertDialogView {
        mBuilder.setPositiveButton(text) { _, _ -> click() }
        return this
    }

    fun setNegativeButton(text: String, click: () -> Unit): AlertDialogView {
        mBuilder.setNegativeButton(text) { _, _ -> click() }
        return this
    }
}
