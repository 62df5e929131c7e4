/*
 * Checks the trend screen's hourly and 30-day pages against series read straight from the server's
 * dataSup endpoints. series sends a plain OkHttp GET with adm and pwd appended and returns the
 * content array. tap clicks one tab view of a CommonTabLayout and idles the main looper, so the
 * chart redraws before it is read. For each pollutant tab, bar values are compared with
 * concentrations and colours with levels. The tables are newest first, the reverse of the series.
 * The last test feeds showHoursAqiChart directly with 24 and 200 hours of made-up values.
 */
package com.dorratia.standard.analyse

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorratia.standard.R
import com.dorratia.standard.common.getQualityLevel
import com.dorratia.standard.ui.analyse.Sitecomparison.ChartFragment
import com.dorratia.standard.ui.analyse.Sitecomparison.MonthChartFragment
import com.dorratia.standard.ui.analyse.Sitecomparison.SitecomparisonActivity
import com.dorratia.standard.ui.base.widget.ColumnChart.ColumnChart
import com.dorratia.standard.ui.base.widget.chart.view.StackBarChartView
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class TrendTest : AnalyseTest() {

    /**
     * path already holds a query, so the credentials are joined with &; no token header is sent.
     */
    private fun series(path: String): List<JsonObject> =
        OkHttpClient().newCall(Request.Builder().url(server.url() + "dataSup/$path&adm=a&pwd=p").build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["content"].asJsonArray.map { e -> e.asJsonObject }
        }

    private fun CommonTabLayout.tap(i: Int) {
        (getChildAt(0) as ViewGroup).getChildAt(i).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun hoursAndDaysOfEachPollutantWithTheirTables() {
        val screen = openTile<SitecomparisonActivity>(R.id.analyseTrend)
        val pager = screen.findViewById<ViewPager>(R.id.viewpager)
        // The view of the first fragment of the given class, or null until one is attached.
        fun page(type: Class<*>) = screen.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view
        await { page(ChartFragment::class.java)?.findViewById<View>(R.id.use)?.isShown == true }
        val hoursPage = page(ChartFragment::class.java)!!
        val hours = series("getEnvLatestCityHourData?city=320100&hours=72")
        val rows = hoursPage.findViewById<RecyclerView>(R.id.recyclerview).rows()
        // One row per hour asked for.
        assertEquals(72, rows.size)
        // 表格最新在上；表头 NO₂ 一列是 NO₂ 浓度
        val newest = hours.last()
        assertEquals(newest["aqi"].asInt.toString(), rows[0].text(R.id.aqi))
        // Whichever header reads NO₂ is taken, and rowIds maps that header id to the matching cell
        // id in a row.
        val no2Column = listOf(R.id.pm25, R.id.PM10, R.id.NO2, R.id.O3, R.id.SO2).first { hoursPage.text(it) == "NO₂" }
        val rowIds = mapOf(R.id.pm25 to R.id.pm25, R.id.PM10 to R.id.pm10, R.id.NO2 to R.id.no2, R.id.O3 to R.id.o3, R.id.SO2 to R.id.so2)
        assertEquals(newest["no2"].asInt.toString(), rows[0].text(rowIds.getValue(no2Column)))
        // 每个污染物：柱高为浓度，柱色为该污染物分指数的等级
        val chart = hoursPage.findViewById<ColumnChart>(R.id.columnChart)
        // Each pair is the value key for the bar height and the sub-index key whose level sets its
        // colour; tab i shows pair i.
        val keys = listOf("aqi" to "aqi", "pm25" to "pm25Iaqi", "pm10" to "pm10Iaqi", "o3" to "o3Iaqi", "no2" to "no2Iaqi", "so2" to "so2Iaqi", "co" to "coIaqi")
        for ((tab, key) in keys.withIndex()) {
            hoursPage.findViewById<CommonTabLayout>(R.id.linechart_hour_type_tab).tap(tab)
            assertArrayEquals(hours.map { it[key.first].asFloat }.toFloatArray(), chart.xValues, 0.001f)
            // Colours are compared as level numbers with no tolerance.
            assertArrayEquals(hours.map { it[key.second].asInt.getQualityLevel() }.toFloatArray(), chart.aqiValues, 0f)
        }
        // 30天
        screen.findViewById<CommonTabLayout>(R.id.tabs).tap(1)
        assertEquals(1, pager.currentItem)
        await { page(MonthChartFragment::class.java)?.findViewById<View>(R.id.use)?.isShown == true }
        val daysPage = page(MonthChartFragment::class.java)!!
        // The daily series is asked for by city name, the hourly one by code.
        val days = series("getEnvLatestCityDayData?city=南京市&days=30")
        val dayRows = daysPage.findViewById<RecyclerView>(R.id.recyclerview).rows()
        assertEquals(30, dayRows.size)
        // Daily O₃ comes from o38h and is read from whichever of the NO₂ and O₃ headers reads O₃.
        assertEquals(days.last()["o38h"].asInt.toString(), dayRows[0].text(rowIds.getValue(listOf(R.id.NO2, R.id.O3).first { daysPage.text(it) == "O₃" })))
        val bars = daysPage.findViewById<StackBarChartView>(R.id.stackbarchart_days_aqi)
        val dayKeys = listOf("aqi" to "aqi", "pm25" to "pm25Iaqi", "pm10" to "pm10Iaqi", "o38h" to "o3Iaqi", "no2" to "no2Iaqi", "so2" to "so2Iaqi", "co" to "coIaqi")
        for ((tab, key) in dayKeys.withIndex()) {
            daysPage.findViewById<CommonTabLayout>(R.id.linechart_hour_type_tab).tap(tab)
            assertArrayEquals(days.map { it[key.first].asFloat }.toFloatArray(), bars.set!!.values, 0.001f)
            // On this chart set.aqi holds the raw sub-index values, not levels.
            assertArrayEquals(days.map { it[key.second].asFloat }.toFloatArray(), bars.set!!.aqi, 0f)
            // The last label is the newest day's obsTime, in epoch milliseconds, formatted as
            // MM-dd in the default time zone.
            assertEquals(days.last()["obsTime"].asLong.let { java.text.SimpleDateFormat("MM-dd").format(java.util.Date(it)) }, bars.set!!.labels.last())
        }
    }

    @Test
    fun hourChartTakesZeroValuesASingleDayAndMoreThanAWeekOfHours() {
        val screen = openTile<SitecomparisonActivity>(R.id.analyseTrend)
        await { screen.supportFragmentManager.fragments.firstOrNull { it is ChartFragment }?.view?.findViewById<View>(R.id.use)?.isShown == true }
        val page = screen.supportFragmentManager.fragments.first { it is ChartFragment } as ChartFragment
        for (n in listOf(24, 200)) {
            // Values cycle from 0 to 49, so zeros occur, e.g. index 50 gives 0 again.
            val values = FloatArray(n) { (it % 50).toFloat() }
            // Hour labels wrap every 24 entries and dates advance once per 24, so 200 entries run
            // from 12月1日 to 12月9日.
            val times = Array<String?>(n) { "%02d:00".format(it % 24) }
            // The 24-entry run covers one day; 200 entries cover more than a week.
            page.showHoursAqiChart(arrayOf(times, Array(n) { "12月${1 + it / 24}日" }), arrayOf(values, FloatArray(n) { 1f }), 0, 49, true, 0)
            // The chart must keep every value unchanged, whatever the count.
            assertArrayEquals(values, page.requireView().findViewById<ColumnChart>(R.id.columnChart).xValues, 0f)
        }
    }
}
