/*
 * Maps a chart x value to a label by its truncated index, so 2.7 gives labels[2] and an
 * out-of-range index gives a blank label.
 */
package com.dorratia.standard.common

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 图表 X 轴标签：按下标取文字
 */
class DateValueFormatter(private val labels: Array<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrElse(value.toInt()) { "" }
}
