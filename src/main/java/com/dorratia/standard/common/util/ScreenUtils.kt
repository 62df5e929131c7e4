package com.dorratia.standard.common.util

import android.content.Context

/**
 * 屏幕尺寸换算
 */
object ScreenUtils {
    /** dp 转 px（四舍五入） */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
