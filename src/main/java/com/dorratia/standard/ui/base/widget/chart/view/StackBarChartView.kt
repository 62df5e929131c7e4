/*
 * Draws one rounded bar per value of a BarSet, each coloured from its aqi entry, with the value
 * written above the bar and its label below. The measured width grows with the bar count so the
 * chart can scroll sideways. The setters only store values, so show must be called afterwards to
 * remeasure and redraw. The Y axis setters ignore their arguments.
 */
package com.dorratia.standard.ui.base.widget.chart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorratia.standard.R
import com.dorratia.standard.common.getQualityColor
import com.dorratia.standard.ui.base.widget.chart.Tools
import com.dorratia.standard.ui.base.widget.chart.model.BarSet

/**
 * 柱状图：每天一根柱，颜色取分指数的等级色，柱顶写数值，下方写日期；宽度随天数增加，放在横向滚动容器里
 */
class StackBarChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var set: BarSet? = null
        private set
    private var barSpacing = 0f
    private var corners = 0f
    private var xAxis = true
    private var xLabels = AxisController.LabelPosition.OUTSIDE
    private val barWidth = resources.getDimension(R.dimen.bar_width)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = Tools.fromDpToPx(10f); textAlign = Paint.Align.CENTER }
    private val axisPaint = Paint().apply { color = Color.parseColor("#333333") }

    fun reset() { set = null }
    fun addData(set: BarSet?) { this.set = set }
    fun setBarSpacing(spacing: Float) { barSpacing = spacing }
    fun setRoundCorners(radius: Float) { corners = radius }
    fun setXAxis(b: Boolean) = apply { xAxis = b }
    fun setXLabels(p: AxisController.LabelPosition) = apply { xLabels = p }
    fun setYAxis(b: Boolean) = this
    fun setYLabels(p: AxisController.LabelPosition) = this
    fun setLabelsColor(c: Int) = apply { paint.color = c }
    fun setAxisColor(c: Int) = apply { axisPaint.color = c }
    fun setAxisThickness(t: Float) = apply { axisPaint.strokeWidth = t }

    fun show() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = set?.values?.size ?: 0
        // The width allows a gap before each bar and one after the last: 10 bars of 20 px with 5
        // px spacing give 10×25+5 = 255 px, unless the minimum width is larger. The height follows
        // the parent's spec.
        setMeasuredDimension(maxOf(suggestedMinimumWidth, (n * (barWidth + barSpacing) + barSpacing).toInt()),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val s = set ?: return
        val text = paint.textSize
        // Two text heights are kept free at the bottom for the labels and two at the top for the
        // value written over the tallest bar.
        val bottom = height - text * 2
        val top = text * 2
        // The floor of 1 avoids dividing by zero when every value is 0 or below.
        val max = (s.values.maxOrNull() ?: 0f).coerceAtLeast(1f)
        // aqi and labels are read at each value index, so each needs at least as many entries as
        // values.
        for (i in s.values.indices) {
            val left = barSpacing + i * (barWidth + barSpacing)
            val barTop = bottom - (bottom - top) * s.values[i] / max
            canvas.drawRoundRect(RectF(left, barTop, left + barWidth, bottom), corners, corners,
                Paint().apply { color = s.aqi[i].toInt().getQualityColor() })
            // Whole numbers print without decimals, so 35.0 shows as 35 while 35.5 stays 35.5.
            val label = if (s.values[i] % 1f == 0f) s.values[i].toInt().toString() else s.values[i].toString()
            canvas.drawText(label, left + barWidth / 2, barTop - text / 2, paint)
            if (xLabels != AxisController.LabelPosition.NONE) canvas.drawText(s.labels[i] ?: "", left + barWidth / 2, height - text / 2, paint)
        }
        if (xAxis) canvas.drawLine(0f, bottom, width.toFloat(), bottom, axisPaint)
    }
}
