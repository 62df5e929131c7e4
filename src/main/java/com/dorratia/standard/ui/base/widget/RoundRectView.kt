/*
 * Fills the whole view with a pill shape whose colour comes from a level name. It starts with the
 * pollutantLevelOther colour until setColor is called.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorratia.standard.common.getCityTrendColor

/**
 * 圆角色块：颜色取自空气质量等级
 */
class RoundRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = "pollutantLevelOther".getCityTrendColor() }

    /** level：pollutantLevelOne … pollutantLevelSix / pollutantLevelOther */
    fun setColor(level: String) {
        mPaint.color = level.getCityTrendColor()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of half the height turns both ends into full semicircles; for example, a 100×30
        // view gets 15 px radii.
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), height / 2f, height / 2f, mPaint)
    }
}
