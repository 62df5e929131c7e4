/*
 * Builds a vertical list of centred text rows inside a focusable PopupWindow, and later shows it
 * under an anchor with the row whose text equals the current value in the highlight colour and the
 * rest black. The method named like the class must run first, because it fills both fields and
 * returns the same object; until then show and dismiss do nothing. A row click passes its index
 * and view to the listener and does not close the popup by itself.
 */
package com.dorratia.standard.ui.base.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorratia.standard.ui.base.adapter.popOnclickListener

/**
 * 下拉选择列表（区域、时间类型），宽为屏幕宽的三分之一
 */
class DisPopWindow {
    private var popup: PopupWindow? = null
    private var list: LinearLayout? = null

    fun DisPopWindow(activity: Activity, screenW: Int, screenH: Int, listener: popOnclickListener, items: ArrayList<String>, type: Int): DisPopWindow {
        list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            items.forEachIndexed { i, s ->
                addView(TextView(activity).apply {
                    text = s
                    gravity = Gravity.CENTER
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { listener.popOnclickListener(i, it) }
                })
            }
        }
        // Because the popup is focusable, touchable outside and has a background drawable, a touch
        // outside it dismisses it.
        popup = PopupWindow(list, screenW / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
        return this
    }

    /**
     * 在 anchor 下方显示，当前选中项高亮
     */
    fun show(anchor: View, current: String) {
        list?.let { l ->
            for (i in 0 until l.childCount) (l.getChildAt(i) as TextView).run { setTextColor(if (text == current) Color.parseColor("#298FFF") else Color.BLACK) }
        }
        popup?.showAsDropDown(anchor)
    }

    fun dismiss() {
        popup?.dismiss()
    }
}
