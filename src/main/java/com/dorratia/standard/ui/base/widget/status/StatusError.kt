/*
 * A centred text view that shows a default load-failed message unless the layout sets its own
 * text. A tap calls errorReload and does nothing while it is null.
 */
package com.dorratia.standard.ui.base.widget.status

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 加载出错状态，点击后重新加载
 */
class StatusError @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var errorReload: ErrorReload? = null

    init {
        if (text.isNullOrEmpty()) text = "加载失败，点击重新加载"
        gravity = Gravity.CENTER
        setOnClickListener { errorReload?.reload() }
    }
}
