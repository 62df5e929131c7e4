/*
 * A pager title that jumps between its normal and selected text color at the halfway point of a
 * swipe. The empty onSelected and onDeselected overrides stop the base class from recoloring, so
 * onLeave and onEnter alone set the color.
 */
package com.dorratia.standard.common

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 滑过一半时切换颜色的标题
 */
class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    private val mChangePercent = 0.5f

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // For example, at leavePercent 0.6 the leaving title already shows the normal color, and
        // at 0.4 it keeps the selected one.
        setTextColor(if (leavePercent >= mChangePercent) mNormalColor else mSelectedColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(if (enterPercent >= mChangePercent) mSelectedColor else mNormalColor)
    }

    override fun onSelected(index: Int, totalCount: Int) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }
}
