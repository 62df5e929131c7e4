/*
 * Chart marker that shows the time label and value of a highlighted bar for one pollutant. The
 * entry's x is used as an index into both values and axisList, so both lists must follow the
 * chart's x positions. CO prints with decimals, and other types are cut to integers.
 */
package com.dorratia.standard.ui.home

import android.content.Context
import android.widget.TextView
import com.dorratia.standard.R
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.model.entity.custom.HomeCityEntity
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class HomeCityMarkerView(
    context: Context,
    layoutResource: Int,
    private val values: ArrayList<BarEntry>,
    val type : String,
    private  val axisList:ArrayList<HomeCityEntity>
) :
    MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        if (e != null) {
            // Truncates x to an index. An x at or past either list's size throws
            // IndexOutOfBoundsException.
            val currentValue: Int = e.x.toInt()
            if (type == "CO") {
                findViewById<TextView>(R.id.tv_last).text = AppUtils.getStringFromParameter(type) + "=" + values[currentValue].y
                findViewById<TextView>(R.id.tvTime).text = axisList[currentValue].time

            } else {
                findViewById<TextView>(R.id.tvTime).text = axisList[currentValue].time
                findViewById<TextView>(R.id.tv_last).text = AppUtils.getStringFromParameter(type) + "=" + values[currentValue].y.toInt()
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // When posY is at most height+5, an offset of -posY pins the marker's top to the chart
        // top. Otherwise the marker sits 20 units above the point.
        if (posY <= height + 5f) {
            offset.y = -posY
        } else {
            offset.y = -height - 20f
        }

        offset.x = 0f
        return offset
    }

}
