/*
 * Checks the compliance monitoring screen against the yearly target breakdown fetched from the
 * server. The first test selects each pollutant tab in turn. It idles the main looper so the
 * change is applied, then compares the summary target, the actual value, the badge and the month
 * rows with the matching array entry. The second test moves the server clock to June and drives
 * the chart marker directly. The third forces a failed load and checks that a tab switch leaves
 * the binding's errorStatus set.
 */
package com.dorratia.standard.analyse

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.databinding.ActivityComplianceMonitoringBinding
import com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity
import com.dorratia.standard.ui.analyse.monitoring.MonitoringMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.DataSet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class ComplianceTest : AnalyseTest() {

    @Test
    fun eachPollutantTabShowsTargetAgainstActualWithTheMonthsAndTheYearlyBadge() {
        val screen = openTile<ComplianceMonitoringActivity>(R.id.analyseCompliance)
        val content = screen.findViewById<View>(android.R.id.content)
        // The badge text appears only after the data has loaded, so settle waits for it.
        settle { screen.findViewById<View>(R.id.cl_total).text(R.id.tvStandardType).isNotEmpty() }
        // Entry i of this array belongs to tab i; the type check in the loop confirms the pairing.
        val data = ask("data-center/targetResolve/cityResolveDetails?dateType=y&cityCode=320100&tenantId=2001")
            .asJsonArray.map { it.asJsonObject }
        // Maps the server's color code to the badge string; getValue fails the test on an unknown
        // code.
        val badges = mapOf("0" to R.string.standard_show, "1" to R.string.soon_standard, "2" to R.string.pass_standard)
        for ((tab, type) in listOf("PM2.5", "PM10", "SO2", "NO2").withIndex()) {
            screen.findViewById<TabLayout>(R.id.tabCompliance).getTabAt(tab)!!.select()
            // Selecting a tab posts work to the main looper, and idling runs it before the views
            // are read.
            ShadowLooper.idleMainLooper()
            val bean = data[tab]
            assertEquals(type, bean["type"].asString)
            val total = screen.findViewById<View>(R.id.cl_total)
            assertEquals(bean["targetConcentration"].asInt.toString(), total.text(R.id.tvTargetTotal))
            assertEquals(bean["concentration"].asInt.toString(), total.text(R.id.tvActualTotal))
            assertEquals(screen.getString(badges.getValue(bean["color"].asString)), total.text(R.id.tvStandardType))
            // The first RecyclerView in the content is taken as the month list.
            val months = content.all(RecyclerView::class.java).first().rows()
            // Only months with a non-null realChange get a row, e.g. twelve entries with five
            // values give five rows.
            assertEquals(bean["realChange"].asJsonArray.count { !it.isJsonNull }, months.size)
            // If there are rows, the first one shows the first month's actual value.
            months.firstOrNull()?.let { assertEquals(bean["realChange"].asJsonArray[0].asInt.toString(), it.text(R.id.tvActualTotal)) }
        }
    }

    @Test
    fun inJuneTheMarkerOfALaterMonthShowsItsTargetWithoutAnActualValue() {
        // Moves the server's clock into June, so later months have targets but no readings yet.
        server.setNow(server.now().withMonth(6))
        val screen = openTile<ComplianceMonitoringActivity>(R.id.analyseCompliance)
        settle { screen.findViewById<View>(R.id.cl_total).text(R.id.tvStandardType).isNotEmpty() }
        val chart = screen.findViewById<LineChart>(R.id.mBarChart)
        val marker = chart.marker as MonitoringMarkerView
        // Entry 11 of data set 1 is the twelfth month, after June; refreshContent is called by
        // hand with a null highlight.
        marker.refreshContent((chart.data.dataSets[1] as DataSet<*>).getEntryForIndex(11), null)
        // The target label must end with the server's twelfth targetChange value for the first
        // pollutant.
        assertTrue(marker.text(R.id.tvTarget).endsWith(" = ${ask("data-center/targetResolve/cityResolveDetails?dateType=y&cityCode=320100")
            .asJsonArray[0].asJsonObject["targetChange"].asJsonArray[11].asInt}"))
        // A month without a reading is shown as --.
        assertTrue(marker.text(R.id.tvReal).endsWith(" = --"))
    }

    @Test
    fun switchingTabsAfterAFailedLoadKeepsTheErrorState() {
        val main = analyseTab()
        // A loopback address the test treats as unreachable, set before the tile is clicked so the
        // first load fails.
        Constants.server = "http://127.0.0.1:1/"
        main.findViewById<View>(R.id.analyseCompliance).performClick()
        val screen = next<ComplianceMonitoringActivity>()
        // The binding is found through a view inside its layout; errorStatus is a nullable
        // Boolean, hence the comparisons with true.
        val binding = DataBindingUtil.findBinding<ActivityComplianceMonitoringBinding>(screen.findViewById(R.id.tabCompliance))!!
        settle { binding.errorStatus == true }
        screen.findViewById<TabLayout>(R.id.tabCompliance).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        // Switching to tab 1 must not clear the error flag.
        assertEquals(true, binding.errorStatus)
    }
}
