/*
 * Checks the home tab of MainActivity after logging in, comparing each card with answers fetched
 * from the server using a token issued for the same user. freezeClock pins the server's clock
 * before each test. home waits until the AQI, the month trend chart and the site list are filled.
 * rows creates and binds a fresh view holder for every adapter position instead of reading the
 * children on screen, so rows outside the visible area are checked too. The last two tests change
 * Constants.server or Constants.TOKEN and start a refresh through the binding's refresh listener.
 */
package com.dorratia.standard.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.databinding.FragmentHomeBinding
import com.dorratia.standard.ui.home.HomeCityMarkerView
import com.dorratia.standard.ui.home.info.InfoActivity
import com.dorratia.standard.ui.login.LoginActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Home tab as zhangsan (南京市 320100) sees it; expected values asked from the stand-in directly. */
class HomeTest : AppTest() {
    /**
     * The current calendar year on the test machine's clock, used for the year labels and the
     * monthly series.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    private lateinit var main: MainActivity

    @Before
    fun freezeClock() = server.setNow(server.now())

    /** Logs in and waits until the home page has drawn the stand-in's answers. */
    private fun home(): MainActivity {
        main = loginAs()
        // The month trend chart's data stays null until its load finishes, so it is part of the
        // wait.
        await { text(R.id.tvAQINum).isNotEmpty() && bar(R.id.barChartMonthTrend).data != null && rows(R.id.rcySiteLive).isNotEmpty() }
        return main
    }

    /**
     * Sends the token the server issues for the logged-in user, so the answers match what the app
     * receives.
     */
    private fun ask(path: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.url() + path).header("token", server.issueToken("zhangsan")).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun text(id: Int, v: View = main.window.decorView) = v.findViewById<TextView>(id).text.toString()
    private fun bar(id: Int) = main.findViewById<BarChart>(id)
    /**
     * Y values of the first n entries of data set set; asking for more entries than exist fails
     * the lookup.
     */
    private fun ys(data: ChartData<*>, set: Int, n: Int) = (0 until n).map { (data.dataSets[set] as DataSet<*>).getEntryForIndex(it).y }
    /**
     * Finds the fragment's binding through one of its views.
     */
    private fun binding() = DataBindingUtil.findBinding<FragmentHomeBinding>(main.findViewById(R.id.tvAQINum))!!

    @Suppress("UNCHECKED_CAST")
    private fun rows(id: Int): List<View> = main.findViewById<RecyclerView>(id).let { r ->
        val a = r.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until a.itemCount).map { a.createViewHolder(r, 0).apply { a.bindViewHolder(this, it) }.itemView }
    }

    @Test
    fun dashboardShowsTheCityAqiGradePollutantRankCountsAndGrid() {
        home()
        val d = ask("data-center/home/overview/app/air/quality?cityCode=320100")["data"].asJsonObject
        val cur = d["current"].asJsonObject
        val aqi = cur["aqi"].asInt
        assertEquals("南京市", text(R.id.tvCityName))
        assertEquals("$aqi", text(R.id.tvAQINum))
        // The grade is the first band whose bound is at least the AQI, e.g. 120 gives 轻度 and
        // exactly 100 gives 良.
        assertEquals(listOf(50 to "优", 100 to "良", 150 to "轻度", 200 to "中度", 300 to "重度", 500 to "严重").first { aqi <= it.first }.second,
            text(R.id.tvPollutantState))
        // An empty primary pollutant must show text ending in --, and a non-empty one must not;
        // the shown text is the failure message.
        assertTrue(text(R.id.tvPollutantMain), cur["priPoll"].asString.isEmpty() == text(R.id.tvPollutantMain).endsWith("--"))
        assertEquals("${d["rank"].asString}/${d["rankCount"].asString}", text(R.id.tvCityRank))
        assertEquals("${d["yearGds"].asString}天", text(R.id.tvFineDayNum))
        assertEquals("${d["yearPm25"].asString}μg/m³", text(R.id.tvYearPM25Num))
        // The pollutant cards follow this fixed order.
        assertEquals(listOf("pm25", "pm10", "o3", "no2", "so2", "co").map { cur[it].asString },
            rows(R.id.rcyPollutantData).map { text(R.id.tvItemNum, it) })
    }

    @Test
    fun complianceListShowsTheMonthThenTheYearWithTheDayCounts() {
        home()
        val month = ask("data-center/targetResolve/cityResolveDetails?dateType=m&cityCode=320100")["data"].asJsonArray
        val badges = mapOf("0" to R.string.standard_show, "1" to R.string.soon_standard, "2" to R.string.pass_standard)
        val monthRows = rows(R.id.rcyCityStandard)
        // The month view has six rows.
        assertEquals(6, monthRows.size)
        assertEquals(main.getString(badges.getValue(month[0].asJsonObject["color"].asString)), text(R.id.tvStandardState, monthRows[0]))
        main.findViewById<View>(R.id.rbStandardYear).performClick()
        ShadowLooper.idleMainLooper()
        val year = ask("data-center/targetResolve/cityResolveDetails?dateType=y&cityCode=320100")["data"].asJsonArray
        val yearRows = rows(R.id.rcyCityStandard)
        assertEquals(listOf("优良天数", "重污染天数", "PM₂.₅"), yearRows.take(3).map { text(R.id.tvPollutantName, it) })
        // The year view's first row shows entry 6 of the yearly data as a day count.
        assertEquals("${year[6].asJsonObject["concentration"].asInt}天", text(R.id.tvPollutantNum, yearRows[0]))
        // this.year is the class field, while the local year is the JSON array.
        assertEquals("${this.year - 1}年同期", text(R.id.tvDayLeft, yearRows[0]))
    }

    @Test
    fun contributionPieFollowsTheDayMonthYearSwitch() {
        home()
        val pie = main.findViewById<PieChart>(R.id.pieChart)
        // Day, then year, then month, so each click changes the shown data.
        for ((button, type) in listOf(R.id.rbPollutantRateDay to "d", R.id.rbPollutantRateYear to "y", R.id.rbPollutantRateMonth to "m")) {
            main.findViewById<View>(button).performClick()
            val c = ask("data-center/home/overview/air/quality/aqi?cityCode=320100&timeType=$type")["data"].asJsonObject["contribute"].asJsonObject
            // Six slice values in the pie's entry order; these keys are upper case.
            val expected = listOf("PM25", "PM10", "O38H", "NO2", "SO2", "CO").map { c[it].asFloat }
            // Polls because each switch starts a new load.
            await { ys(pie.data, 0, 6) == expected }
        }
    }

    @Test
    fun cityTrendShowsTheLast24HoursOfTheChosenPollutantWithItsMarker() {
        home()
        // 24 hourly readings, oldest first.
        val hours = ask("dataSup/getEnvLatestCityHourData?city=320100&hours=24&adm=a&pwd=p")["content"].asJsonArray.map { it.asJsonObject }
        assertEquals(24, hours.size)
        assertEquals(hours.map { it["aqi"].asFloat }, ys(bar(R.id.barChartCityTrend).data, 0, 24))
        // Tab 2 shows PM₁₀.
        main.findViewById<TabLayout>(R.id.tabLayoutCityTrend).getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val chart = bar(R.id.barChartCityTrend)
        assertEquals(hours.map { it["pm10"].asFloat }, ys(chart.data, 0, 24))
        assertEquals("单位：μg/m³", text(R.id.tvCityTrendUnit))
        val marker = chart.marker as HomeCityMarkerView
        // Entry 23 is the newest hour; refreshContent is called by hand with a null highlight.
        marker.refreshContent((chart.data.dataSets[0] as DataSet<*>).getEntryForIndex(23), null)
        // obsTime is in epoch milliseconds, and the marker shows its hour as HH:00.
        assertEquals(SimpleDateFormat("HH:00", Locale.CHINA).format(hours[23]["obsTime"].asLong), text(R.id.tvTime, marker))
        assertEquals("PM₁₀=${hours[23]["pm10"].asInt}", text(R.id.tv_last, marker))
    }

    /**
     * Monthly averages for one year; the current year can have fewer than 12 entries, so its size
     * is used below.
     */
    private fun monthly(y: Int): JsonArray = ask("dataSup/getEnvStaQualityAvg?city=320100&year=$y&adm=a&pwd=p")["content"].asJsonArray

    @Test
    fun monthTrendComparesTwoYearsAndTheSelectorPicksThem() {
        home()
        val chart = bar(R.id.barChartMonthTrend)
        // Data set 0 holds the previous year and set 1 the current year.
        assertEquals(monthly(year - 1).map { it.asJsonObject["pm25"].asFloat }, ys(chart.data, 0, 12))
        assertEquals(monthly(year).map { it.asJsonObject["pm25"].asFloat }, ys(chart.data, 1, monthly(year).size()))
        main.findViewById<View>(R.id.clSelectYear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 2, 2) }
        await { text(R.id.tvYearSecond) == "${year - 2}年" && ys(bar(R.id.barChartMonthTrend).data, 1, 12) == monthly(year - 2).map { it.asJsonObject["pm25"].asFloat } }
        assertEquals("${year - 3}年", text(R.id.tvFirstYear))
        // Tab 5 shows CO, whose unit is mg/m³.
        main.findViewById<TabLayout>(R.id.tabLayoutMonthTrend).getTabAt(5)!!.select()
        ShadowLooper.idleMainLooper()
        // The first series now belongs to year - 3.
        assertEquals(monthly(year - 3).map { it.asJsonObject["co"].asFloat }, ys(bar(R.id.barChartMonthTrend).data, 0, 12))
        assertEquals("单位：mg/m³", text(R.id.tvCityMonthTrend))
    }

    @Test
    fun siteListShowsEachStationsLatestHour() {
        home()
        // The city's stations as the server lists them, in that order.
        val stations = server.stations("320100")
        // The latest hour of every station in one request, with the codes joined by commas.
        val latest = ask("dataSup/getEnvLatestStaHourData?sta=${stations.joinToString(",") { it.code() }}&hours=1&adm=a&pwd=p")["content"].asJsonArray
        val rows = rows(R.id.rcySiteLive)
        assertEquals(stations.map { it.name() }, rows.map { text(R.id.tvSite, it) })
        assertEquals(latest.map { it.asJsonObject["aqi"].asString }, rows.map { text(R.id.tvSiteAQI, it) })
    }

    @Test
    fun redDotShowsUnreadMessagesAndTheIconOpensTheList() {
        home()
        // The user must have unread messages for the red dot to appear.
        assertTrue(server.unreadMessages("zhangsan") > 0)
        await { main.findViewById<View>(R.id.viewRedDot).visibility == View.VISIBLE }
        (main.findViewById<View>(R.id.ivInfo).parent as View).performClick()
        assertEquals(InfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun unreachableServerShowsTheErrorStateAndReloadRecovers() {
        home()
        val address = Constants.server
        // A loopback address the test treats as unreachable.
        Constants.server = "http://127.0.0.1:9/"
        // The refresh starts through the binding's listener, as a pull would start it.
        binding().refreshListener!!.onRefresh()
        val error = main.findViewById<View>(R.id.statusHomeError)
        await { error.visibility == View.VISIBLE }
        // Restored before the error view is tapped, so the retry reaches the server.
        Constants.server = address
        error.performClick()
        await { error.visibility == View.GONE && main.findViewById<View>(R.id.rcyPollutantData).isShown }
    }

    @Test
    fun expiredTokenSendsTheUserToLogin() {
        home()
        // The token is replaced before the refresh, so the next request is rejected.
        Constants.TOKEN = "expired"
        binding().refreshListener!!.onRefresh()
        // Waits for any started activity, then checks that it is the login screen and that the
        // toast appeared.
        await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("登录失效，请重新登录", lastToast())
    }
}
