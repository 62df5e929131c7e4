/*
 * Checks the ranking screen's area tabs, period pages, sort choices, pickers and token expiry
 * against the ranking returned by the server. page selects an area tab, then taps the right arrow
 * until the period wheel reaches the wanted period. It finds both fragments by tags made of f and
 * the index. loaded waits until the list has the expected number of cities. ranked and expected
 * ask the server for the same range and order its rows ascending by one numeric field, the order
 * the screen is expected to show.
 */
package com.dorratia.standard.analyse

import android.graphics.Color
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.model.body.RankBody
import com.dorratia.standard.ui.analyse.rank.RankActivity
import com.dorratia.standard.ui.analyse.rank.RankFragment
import com.dorratia.standard.ui.analyse.rank.RankMainFragment
import com.dorratia.standard.ui.base.widget.WheelView
import com.dorratia.standard.ui.login.LoginActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

class RankTest : AnalyseTest() {

    /** The page of an area tab (全省, 168, 337) and a period (实时, 当日, 昨日, 月度, 年度), chosen as a user does. */
    private fun RankActivity.page(tab: Int, period: Int): RankFragment {
        findViewById<TabLayout>(R.id.tabRank).getTabAt(tab)!!.select()
        ShadowLooper.idleMainLooper()
        val main = supportFragmentManager.findFragmentByTag("f$tab") as RankMainFragment
        val wheel = main.requireView().findViewById<WheelView>(R.id.wheelView)
        // Only forward taps are made, e.g. a wheel at 0 and period 2 gives two taps; a wheel
        // already past the period gets none.
        repeat(period - wheel.selectedPosition) { main.requireView().findViewById<View>(R.id.ivRight).performClick() }
        ShadowLooper.idleMainLooper()
        // The period page lives in the area fragment's own child fragment manager.
        return main.childFragmentManager.findFragmentByTag("f$period") as RankFragment
    }

    private fun RankFragment.cities(): List<String> =
        requireView().all(RecyclerView::class.java).first().rows().map { it.text(R.id.tvCity) }

    private fun RankFragment.loaded(count: Int): List<String> {
        // Waits on the count of rows, so a list still loading isn't read.
        settle { cities().size == count }
        return cities()
    }

    /** The stand-in's rows for a range and days, ordered by one of its values. */
    private fun ranked(range: String, start: String, end: String, field: String) =
        ask("data-center/data/getCityOrderDataByPam", RankBody("320100", range, start, end, "7")).asJsonArray
            .map { it.asJsonObject }.sortedBy { it[field].asDouble }

    /** The stand-in's cities for a range and days, ordered by one of its values. */
    private fun expected(range: String, start: String, end: String, field: String): List<String> =
        ranked(range, start, end, field).map { it["cityName"].asString }

    @Test
    fun rankingFollowsTheValuesResortsByPollutantReversesAndHighlightsTheUserCity() {
        // Tab 2, period 2; the range asked for below runs from yesterday midnight to today
        // midnight.
        val page = openTile<RankActivity>(R.id.analyseRank).page(2, 2)
        val today = LocalDate.now()
        // Rows ascending by aqi; the screen must list these 12 cities in that order.
        val byAqi = expected("area09", "${today.minusDays(1)} 00:00:00", "$today 00:00:00", "aqi")
        assertEquals(byAqi, page.loaded(12))

        page.requireView().findViewById<View>(R.id.clType).performClick()
        // The pollutant list opens in a popup whose content view is itself a RecyclerView.
        val types = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        // Picks the row whose text equals the PM2.5 label as AppUtils formats it.
        types.rows().first { it.text(R.id.tv_content) == AppUtils.getStringFromParameter("PM2.5") }.performClick()
        val byPm25 = expected("area09", "${today.minusDays(1)} 00:00:00", "$today 00:00:00", "pm25")
        assertEquals(byPm25, page.loaded(12))

        page.requireView().findViewById<View>(R.id.clSortRight).performClick()
        // The right sort control reverses the order.
        assertEquals(byPm25.reversed(), page.loaded(12))
        val rows = page.requireView().all(RecyclerView::class.java).first().rows()
        // Exactly one row, 南京市, is drawn in black.
        assertEquals(listOf("南京市"), rows.filter { it.findViewById<TextView>(R.id.tvCity).currentTextColor == Color.BLACK }.map { it.text(R.id.tvCity) })
        assertEquals("南京市", page.requireView().text(R.id.tvCitySiteAQI))
        // The current-city strip is visible as well.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.clCurrentCity).visibility)
    }

    @Test
    fun monthAndYearPickersReloadThePickedPeriod() {
        val rank = openTile<RankActivity>(R.id.analyseRank)
        // Last year, so the picked month and year lie wholly in the past.
        val year = LocalDate.now().year - 1
        // Period 3 is set with year and month wheels and period 4 with a year wheel only; month
        // value 11 is December because that wheel is zero-based.
        for ((period, picked) in listOf(3 to listOf(year, 11), 4 to listOf(year))) {
            val page = rank.page(0, period)
            // Waits for the three-city list of area tab 0 before opening the picker.
            page.loaded(3)
            page.requireView().findViewById<View>(R.id.tvTime).performClick()
            val wheels = rank.findViewById<View>(android.R.id.content).all(NumberPicker::class.java)
            picked.forEachIndexed { i, v ->
                wheels[i].value = v
                shadowOf(wheels[i]).onValueChangeListener.onValueChange(wheels[i], 0, v)
            }
            rank.findViewById<View>(android.R.id.content).withText("确定").performClick()
            // Both periods end on 31 December; a month starts on 1 December, a year on 1 January.
            val start = if (period == 3) "$year-12-01 00:00:00" else "$year-01-01 00:00:00"
            settle { page.requireView().text(R.id.tvTime) == if (period == 3) "${year}年12月" else "${year}年" }
            // 所选月、年的每一天，直到 12 月 31 日
            val index = ranked("area01", start, "$year-12-31 00:00:00", "airQualityIndex")
                .map { it["cityName"].asString to it["airQualityIndex"].asFloat.toString() }
            // City and shown index are compared, the index as Float.toString, e.g. 4 becomes
            // "4.0".
            settle { page.requireView().all(RecyclerView::class.java).first().rows().map { it.text(R.id.tvCity) to it.text(R.id.tvType) } == index }
        }
    }

    @Test
    fun expiredTokenLeadsToTheLoginScreen() {
        val main = analyseTab()
        // An invalid token set before the tile opens, so the first request is rejected.
        Constants.TOKEN = "expired"
        main.findViewById<View>(R.id.analyseRank).performClick()
        next<RankActivity>()
        // peekNextStartedActivity leaves the started login activity queued while the check runs.
        settle { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals("登录失效，请重新登录", lastToast())
        // The saved keyToken is cleared.
        assertEquals("", MMKVUtils.getString("keyToken"))
    }
}
