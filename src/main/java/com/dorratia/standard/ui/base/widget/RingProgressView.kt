/*
 * Draws a fixed-colour 270-degree track and, over it, an arc whose sweep is the AQI's share of
 * 500, coloured by getQualityColor; setting progress triggers a redraw.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorratia.standard.common.getQualityColor

/**
 * AQI 圆环进度（满环为 500），进度颜色取 AQI 的等级颜色
 */
class RingProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val half = mPaint.strokeWidth / 2
        // Inset by half the stroke so the round-capped line stays inside the view.
        val rect = RectF(half, half, width - half, height - half)
        mPaint.color = Color.rgb(240, 241, 244)
        canvas.drawArc(rect, 135f, 270f, false, mPaint)
        mPaint.color = progress.getQualityColor()
        // Example: progress 100 sweeps 54 degrees; values above 500 are capped at the full 270,
        // and values below 0 draw no arc.
        canvas.drawArc(rect, 135f, 270f * progress.coerceIn(0, 500) / 500, false, mPaint)
    }
}
