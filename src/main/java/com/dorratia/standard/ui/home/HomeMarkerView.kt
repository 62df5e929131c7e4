/*
 * Chart marker that compares one pollutant month by month across two years. The highlighted
 * entry's x becomes a zero-based month index i. The marker then writes the lastYear and curYear
 * values for month i+1 into two text views, and uses 0 when that year's list is too short. CO
 * keeps decimals, and other types are truncated. Placement matches HomeCityMarkerView.
 */
package com.dorratia.standard.ui.home

import android.content.Context
import android.widget.TextView
import com.dorratia.standard.R
import com.dorratia.standard.common.util.AppUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class HomeMarkerView(
    context: Context,
    layoutResource: Int,
    private val curValues: ArrayList<BarEntry>,
    private val lastValues: ArrayList<BarEntry>,
    val type: String, private val curYear: String, private val lastYear: String
) :
        MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        if (e != null) {
            val i: Int = e.x.toInt()

            // Handles a year with fewer months recorded. For example, with five last-year entries,
            // highlighting x=6 prints month 7 as =0.
            if (lastValues.size > i) {
                if (type == "CO")
                    findViewById<TextView>(R.id.tv_last).text = "${lastYear}年" +
                            "${i + 1}月 " + AppUtils.getStringFromParameter(type) + "=" + lastValues[i].y
                else
                    findViewById<TextView>(R.id.tv_last).text = "${lastYear}年" +
                            "${i + 1}月 " + AppUtils.getStringFromParameter(type) + "=" + lastValues[i].y.toInt()
            } else {
                findViewById<TextView>(R.id.tv_last).text = "${lastYear}年" +
                        "${i + 1}月 " + AppUtils.getStringFromParameter(type) + "=0"
            }

            if (curValues.size > i) {
                if (type == "CO")
                    findViewById<TextView>(R.id.tv_current).text = "${curYear}年" +
                            "${i + 1}月 " + AppUtils.getStringFromParameter(type) + "=" + curValues[i].y
                else
                    findViewById<TextView>(R.id.tv_current).text = "${curYear}年" +
                            "${i + 1}月 " + AppUtils.getStringFromParameter(type) + "=" + curValues[i].y.toInt()
            } else {
                findViewById<TextView>(R.id.tv_current).text = "${curYear}年" +
                        "${i + 1}月 " + AppUtils.getStringFromParameter(type) + "=0"
            }
        }


        // Called after the text is set, so the base MarkerView measures and lays out the marker
        // with the new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        if (posY <= height + 5f) {
            offset.y = -posY
        } else {
            offset.y = -height - 20f
        }
        offset.x = 0f
        return offset
    }

}
