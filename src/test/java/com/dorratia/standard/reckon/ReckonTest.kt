/*
 * Checks the projection ranking screen, opened from the main screen's floating button, against the
 * server's cityRank answer for the same cities and years. expected() posts the same
 * ReckonRankEntity request, then sorts and ranks the rows the way the screen should. ranking()
 * reads every adapter row as rank, city, value and a bold flag, so the two lists compare directly.
 * The test steps through the default cluster for last year, then all cities over two years, then
 * the PM2.5 indicator, then the reversed order.
 */
package com.dorratia.standard.reckon

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.model.entity.custom.ReckonRankEntity
import com.dorratia.standard.ui.home.reckon.ReckonActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ReckonTest : AppTest() {

    /**
     * Flattens a view tree with the root first and each parent before its children.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Every row of a list, bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).map {
        // Creates and binds a fresh holder for every position rather than reading laid-out
        // children, so rows off screen are included too.
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        a.createViewHolder(this, a.getItemViewType(it)).apply { a.bindViewHolder(this, it) }.itemView
    }

    /** The ranking as shown: rank, city, value, bold (Robolectric's Typeface.isBold reads the weight, not the style). */
    private fun ReckonActivity.ranking() = findViewById<RecyclerView>(R.id.rcySiteLive).rows()
        .map { listOf(it.text(R.id.tvSite), it.text(R.id.tvSiteAQI), it.text(R.id.tvPollutantType), it.findViewById<TextView>(R.id.tvSiteAQI).typeface.style == Typeface.BOLD) }

    /** The stand-in's projection of the cities for the years, ranked as the screen ranks (equal values share a rank). */
    private fun expected(codes: List<String>, years: List<String>, field: String, format: (Double) -> String): List<List<Any>> {
        // Carries a token for the same user that loginAs signs in by default, as the app's own
        // call would.
        val request = Request.Builder().url(server.url() + "data-center/targetResolve/cityRank").header("token", server.issueToken("zhangsan"))
            .post(Gson().toJson(ReckonRankEntity(codes, years)).toRequestBody("application/json".toMediaType())).build()
        // Both sortedBy calls are stable, so the rows end up ordered by field, with
        // comprehensiveIndex breaking ties. For example, two pm25 values of 30 with indexes 4.1
        // and 3.9 list the 3.9 row first.
        val rows = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonArray }
            .map { it as JsonObject }.sortedBy { it["comprehensiveIndex"].asDouble }.sortedBy { it[field].asDouble }
        // A row's rank is one plus the number of rows with a strictly smaller value, so ties share
        // a rank and the next rank skips: values 10, 10, 12 give ranks 1, 1, 3. The last element
        // marks 南京市 as the only row expected in bold.
        return rows.map { r -> listOf((1 + rows.count { it[field].asDouble < r[field].asDouble }).toString(), r["city"].asString,
            format(r[field].asDouble), r["city"].asString == "南京市") }
    }

    @Test
    fun projectionRanksTheChosenClusterAndYearsResortsByIndicatorAndReverses() {
        val main = loginAs<MainActivity>()
        main.findViewById<View>(R.id.floatingButton).performClick()
        val reckon = next<ReckonActivity>()
        // DataUtils.getYear gives the current year, so the first comparison expects the screen's
        // default to be the year before.
        val last = (DataUtils.getYear() - 1).toString()
        // The city codes the default 长三角 cluster is expected to rank.
        val yrd = listOf("310100", "320100", "320500", "320200", "330100")
        await { reckon.ranking().size == 5 }
        assertEquals("长三角", reckon.findViewById<TextView>(R.id.tvSelectCluster).text.toString())
        assertEquals(expected(yrd, listOf(last), "comprehensiveIndex") { it.toString() }, reckon.ranking())

        reckon.findViewById<View>(R.id.clSelectorCity).performClick()
        val content = reckon.findViewById<View>(android.R.id.content)
        // The cluster picker is the only NumberPicker in the content view, and value 1 selects the
        // 全部城市 option checked below.
        content.views().filterIsInstance<NumberPicker>().single().value = 1
        content.views().first { it is TextView && it.text == "确定" }.performClick()
        assertEquals("全部城市", reckon.findViewById<TextView>(R.id.tvSelectCluster).text.toString())
        val years = reckon.findViewById<RecyclerView>(R.id.rcySelectorYear)
        // Position 1 of the year list adds the year two back, which is the second year in the
        // query below.
        years.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        reckon.findViewById<View>(R.id.mBtnLogin).performClick()
        await { reckon.ranking().size == 12 }
        val all = server.cities().map { it.code() }
        val twoYears = listOf(last, (DataUtils.getYear() - 2).toString())
        assertEquals(expected(all, twoYears, "comprehensiveIndex") { it.toString() }, reckon.ranking())

        val air = reckon.findViewById<RecyclerView>(R.id.rcyAir)
        // Position 2 of the indicator list is PM2.5, whose values the screen shows as whole
        // numbers.
        air.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val byPm25 = expected(all, twoYears, "pm25") { it.toInt().toString() }
        await { reckon.ranking() == byPm25 }
        assertEquals(AppUtils.getStringFromParameter("PM2.5"), reckon.findViewById<TextView>(R.id.tvSiteMain).text.toString())
        // tvCitySite shows the rank of 南京市, taken from the bold row's first element.
        assertEquals(byPm25.first { it[3] == true }[0], reckon.findViewById<TextView>(R.id.tvCitySite).text.toString())

        // Tapping the indicator header flips the order, so the same rows come back reversed.
        reckon.findViewById<View>(R.id.cvSiteMain).performClick()
        await { reckon.ranking() == byPm25.reversed() }
    }
}
