/*
 * Checks the index statistics screen's day counts against the server's statistics for a date range
 * that ends yesterday. expected builds the list in screen order, and shown reads the same list
 * from the two recycler views and the pie's centre text. pickStart opens the start picker, sets
 * its year, month and day wheels and confirms. The second test moves the server clock 60 days back
 * before picking a range, so the empty state replaces the scrolling content.
 */
package com.dorratia.standard.analyse

import android.view.View
import android.widget.NumberPicker
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.model.body.StatisticsBody
import com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity
import com.dorratia.standard.ui.base.widget.status.StatusEmpty
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class IndexStatisticsTest : AnalyseTest() {

    /**
     * Every range ends at 23:59:59 on this day.
     */
    private val yesterday = LocalDate.now().minusDays(1)

    /** What the screen should list for a range: days per level (优…严重), per primary pollutant and none, and the total. */
    private fun expected(start: LocalDate): List<String> {
        val c = ask("data-center/data/getStaticsQueryDataToApp", StatisticsBody("320100", "$start 00:00:00", "$yesterday 23:59:59"))
            .asJsonObject["yearPri"].asJsonArray[0].asJsonObject
        // Six level counts in screen order, read from the keys with _pollAir appended.
        val levels = listOf("supAirData", "supLDay", "poll3Day", "poll4Day", "poll5Day", "poll6Day").map { c["${it}_pollAir"].asInt }
        val mains = listOf("pm25", "pm10", "o3", "no2", "so2", "co").map { c["${it}Pri_pollAir"].asInt }
        // The count of days with no primary pollutant is total minus the pollutant days, e.g. 300
        // minus 280 gives 20; the total comes last to match the pie's centre.
        return (levels + mains + (c["total"].asInt - mains.sum()) + c["total"].asInt).map { it.toString() }
    }

    /**
     * Level rows, then pollutant rows, then the pie's centre number without its 天 suffix, in the
     * same order as expected.
     */
    private fun IndexStatisticsActivity.shown(): List<String> =
        listOf(R.id.rcyTimeTotal, R.id.rcyMainPollutant).flatMap { id -> findViewById<RecyclerView>(id).rows().map { it.text(R.id.tvDay) } } +
            findViewById<PieChart>(R.id.timePieChart).centerText.toString().removeSuffix("天")

    private fun IndexStatisticsActivity.pickStart(day: LocalDate) {
        findViewById<View>(R.id.tvStartTime).performClick()
        val wheels = findViewById<View>(android.R.id.content).all(NumberPicker::class.java)
        // Wheels are taken in view order as year, month and day; the month wheel is zero-based, so
        // March is written as 2.
        listOf(day.year, day.monthValue - 1, day.dayOfMonth).forEachIndexed { i, v ->
            wheels[i].value = v
            // Setting value does not notify, so the listener is called by hand to make the picker
            // register the change.
            shadowOf(wheels[i]).onValueChangeListener.onValueChange(wheels[i], 0, v)
        }
        findViewById<View>(android.R.id.content).withText("确定").performClick()
    }

    @Test
    fun daysPerLevelAndPrimaryPollutantForThisYearAndAPickedRange() {
        val screen = openTile<IndexStatisticsActivity>(R.id.analyseStatistics)
        // This year's range starts on 1 January of yesterday's year.
        val thisYear = expected(yesterday.withDayOfYear(1))
        settle { screen.shown() == thisYear }
        val start = yesterday.minusDays(40)
        screen.pickStart(start)
        // Waits for the label to change before reading, so the new range has been applied.
        settle { screen.findViewById<View>(android.R.id.content).text(R.id.tvStartTime) == start.toString() }
        val picked = expected(start)
        settle { screen.shown() == picked }
    }

    @Test
    fun rangeWithoutReadingsShowsTheEmptyState() {
        val screen = openTile<IndexStatisticsActivity>(R.id.analyseStatistics)
        settle { screen.findViewById<RecyclerView>(R.id.rcyTimeTotal).rows().isNotEmpty() }
        // The server clock goes to 60 days before yesterday, earlier than the start picked 40 days
        // back.
        server.setNow(yesterday.minusDays(60).atStartOfDay())
        screen.pickStart(yesterday.minusDays(40))
        val content = screen.findViewById<View>(android.R.id.content)
        // single() also checks that there is exactly one empty-state view.
        settle { content.all(StatusEmpty::class.java).single().isShown }
        assertEquals(View.GONE, content.all(NestedScrollView::class.java).single().visibility)
    }
}
