/*
 * A centred text view that shows a default no-data message only when the layout gives it no text
 * of its own.
 */
package com.dorratia.standard.ui.base.widget.status

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 暂无数据状态
 */
class StatusEmpty @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        if (text.isNullOrEmpty()) text = "暂无数据"
        gravity = Gravity.CENTER
    }
}
