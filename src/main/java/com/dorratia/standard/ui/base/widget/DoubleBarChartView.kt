/*
 * Draws two bars from the left edge, one filling the top half and one the bottom half, each as
 * wide as its value's share of the larger value. setData picks the upper value from the bean and
 * triggers a redraw.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dorratia.standard.model.entity.MonitoringBean

/**
 * 城市达标的双柱对比：上为对比值（污染物为目标值，天数为去年同期），下为当前值
 */
class DoubleBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mFirst = 0.0
    private var mSecond = 0.0

    fun setData(data: MonitoringBean) {
        mFirst = if (data.color == null) data.historyValue else data.targetConcentration
        mSecond = data.concentration
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The floor of 1.0 avoids dividing by zero and stops small values from filling the width:
        // with 0.4 and 0.2 the bars take 40% and 20% of the width.
        val max = maxOf(mFirst, mSecond, 1.0)
        val barHeight = height / 2f - 2
        mPaint.color = Color.rgb(200, 200, 200)
        canvas.drawRect(0f, 0f, (width * mFirst / max).toFloat(), barHeight, mPaint)
        mPaint.color = Color.rgb(30, 111, 232)
        canvas.drawRect(0f, height - barHeight, (width * mSecond / max).toFloat(), height.toFloat(), mPaint)
    }
}
