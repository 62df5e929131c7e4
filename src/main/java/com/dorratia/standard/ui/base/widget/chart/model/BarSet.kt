/*
 * Holds one bar group's labels, values and aqi arrays, plus a colour set through setColor.
 */
package com.dorratia.standard.ui.base.widget.chart.model

/**
 * 一组柱：标签、数值与对应的分指数（决定颜色）
 */
class BarSet(val labels: Array<String?>, val values: FloatArray, val aqi: FloatArray) {
    private var color = 0

    fun setColor(color: Int) {
        this.color = color
    }
}
