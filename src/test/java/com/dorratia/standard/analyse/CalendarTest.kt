/*
 * Drives the pollution calendar screen under Robolectric and checks it against answers fetched
 * directly from the server with ask. assertMonth fetches a month's daily AQI, turns each value
 * into a quality level, and waits until every day cell's background has the colour of that level's
 * drawable. The first test also checks the year's day counts and pie text, then pages back one
 * month and forward again. The second test points Constants.server at a loopback address, so the
 * screen shows its error image, then retries.
 */
package com.dorratia.standard.analyse

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.getQualityLevel
import com.dorratia.standard.model.body.CalendarBody
import com.dorratia.standard.ui.analyse.Pollutionlog.PollutionlogActivity
import com.dorratia.standard.ui.base.widget.CalendarView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class CalendarTest : AnalyseTest() {

    /**
     * Solid background colour of a view, or null when the background is not a GradientDrawable or
     * has no colour list, so a cell without a drawn background never matches a grade.
     */
    private fun View.color() = (background as? GradientDrawable)?.color?.defaultColor

    /** 日历上每一天的背景色都是该天等级的颜色，无数据的天为 grade_0 */
    private fun PollutionlogActivity.assertMonth(month: LocalDate): Int {
        // One bound is built by cutting the day off the first day's ISO date and appending 31,
        // e.g. 2024-02-01 becomes 2024-02-31 00:00:00 whatever the month's length; results are
        // keyed by their obsTime string.
        val levels = ask("data-center/data/getCalendarData", CalendarBody(listOf("320100"), "$month".dropLast(2) + "31 00:00:00", "$month 00:00:00", "day"))
            .asJsonArray.associate { it.asJsonObject["obsTime"].asString to it.asJsonObject["aqi"].asInt.getQualityLevel().toInt() }
        // Colours of the drawables grade_0 to grade_6, so grades[level] is the colour a cell of
        // that level must have.
        val grades = (0..6).map { (getDrawable(resources.getIdentifier("grade_$it", "drawable", packageName)) as GradientDrawable).color!!.defaultColor }
        // Only TextViews whose text parses as a number count as day cells; other labels are
        // dropped by toIntOrNull.
        val cells = findViewById<CalendarView>(R.id.calendarView).all(TextView::class.java).filter { it.text.toString().toIntOrNull() != null }
        assertEquals(month.lengthOfMonth(), cells.size)
        // The lookup key is the cell's date in yyyy-MM-dd form; days the server left out fall back
        // to level 0, and await repeats the check until the colours arrive.
        await { cells.all { it.color() == grades[levels[month.withDayOfMonth(it.text.toString().toInt()).toString()] ?: 0] } }
        assertEquals("${month.year}年${month.monthValue}月", findViewById<TextView>(R.id.txt_select_month).text.toString())
        // The number of days that had data, so the caller can check that a past month is complete.
        return levels.size
    }

    @Test
    fun monthsColouredByDailyLevelAndTheYearsPie() {
        val screen = openTile<PollutionlogActivity>(R.id.analyseCalendar)
        await { screen.findViewById<View>(R.id.use).isShown }
        // The first day of the current month, the form assertMonth expects.
        val thisMonth = LocalDate.now().withDayOfMonth(1)
        screen.assertMonth(thisMonth)
        // The overview for the whole current calendar year; the spaces in the times are sent as
        // %20.
        val year = ask("data-center/home/overview/air/quality/aqi?cityCode=320100&startTime=${thisMonth.year}-01-01%2000:00:00&endTime=${thisMonth.year}-12-31%2000:00:00&timeType=y").asJsonObject
        val root = screen.findViewById<View>(R.id.use)
        assertEquals(year["gds"].asString, root.text(R.id.good_day))
        val counts = year["aqiMap"].asJsonObject
        for ((id, level) in listOf(R.id.day_0 to "优", R.id.day_5 to "良", R.id.day_1 to "轻度污染", R.id.day_2 to "中度污染", R.id.day_3 to "重度污染", R.id.day_4 to "严重污染"))
            assertEquals(counts[level].asInt.toString(), root.text(id))
        assertTrue(screen.findViewById<PieChart>(R.id.chart1).centerText.toString().contains("优良率${year["gdsRate"].asString}%"))
        // 上一月、下一月
        screen.findViewById<View>(R.id.img_select_last_month).performClick()
        // A past month must have data for every one of its days, so the returned count equals its
        // length.
        assertEquals(thisMonth.minusMonths(1).lengthOfMonth(), screen.assertMonth(thisMonth.minusMonths(1)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_select_next_month).visibility)
        screen.findViewById<View>(R.id.img_select_next_month).performClick()
        screen.assertMonth(thisMonth)
        // Back on the current month the next-month arrow is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.img_select_next_month).visibility)
    }

    @Test
    fun anUnreachableServerShowsTheRetryImageAndARetryLoads() {
        val main = analyseTab()
        val address = Constants.server
        Constants.server = "http://127.0.0.1:1/"
        main.findViewById<View>(R.id.analyseCalendar).performClick()
        val screen = next<PollutionlogActivity>()
        await { screen.findViewById<View>(R.id.mIvError).isShown }
        screen.onValueSelected(null, Highlight(0f, 3f)) // 点饼图，还没有全年的数据
        // The real address is restored before the retry tap, so the reload reaches the server.
        Constants.server = address
        screen.findViewById<View>(R.id.mIvError).performClick()
        // The loaded state is shown by the content view being visible and the good-day count being
        // filled in.
        await { screen.findViewById<View>(R.id.use).isShown && screen.findViewById<TextView>(R.id.good_day).text.isNotEmpty() }
    }
}
