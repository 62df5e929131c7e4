/*
 * Fills a chart marker with the month, target and real value at the highlighted point and keeps
 * the marker inside the chart vertically.
 */
package com.dorratia.standard.ui.analyse.monitoring

import android.content.Context
import android.widget.TextView
import com.dorratia.standard.R
import com.dorratia.standard.common.util.AppUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class MonitoringMarkerView(
    context: Context,
    layoutResource: Int,
    private val realValues: ArrayList<Entry>,
    private val targetValues: ArrayList<Entry>,
    val year: String,
    val type: String
) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val x = e.x.toInt()
            // x is a zero-based month index, so x 2 prints month 3.
            findViewById<TextView>(R.id.tvTime).text = "${year}年${x + 1}月"
            val name = AppUtils.getStringFromParameter(type)
            // Target is read by list index x, so targetValues needs one entry per month in order.
            // Real is looked up by its x value and shows -- when that month has no entry.
            findViewById<TextView>(R.id.tvTarget).text = "目标值 $name = ${targetValues[x].y.toInt()}"
            findViewById<TextView>(R.id.tvReal).text = "实际值 $name = ${realValues.find { it.x.toInt() == x }?.y?.toInt() ?: "--"}"
        }
        super.refreshContent(e, highlight)

    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        // Near the top the marker is pinned to y 0. Otherwise its bottom sits 20 above the point,
        // so height 100 and posY 300 put its top at 180.
        if (posY <= height + 5.0f)
            offset.y = -posY
        else
            offset.y = -height.toFloat() - 20.0f

        offset.x = 0f
        return offset
    }
}
