package com.dorratia.standard.analyse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class ComplianceTest : AnalyseTest() {

    @Test
    fun eachPollutantTabShowsTargetAgainstActualWithTheMonthsAndTheYearlyBadge() {
        val screen = openTile<ComplianceMonitoringActivity>(R.id.analyseCompliance)
        val content = screen.findViewById<View>(android.R.id.content)
        settle { screen.findViewById<View>(R.id.cl_total).text(R.id.tvStandardType).isNotEmpty() }
        val data = ask("data-center/targetResolve/cityResolveDetails?dateType=y&cityCode=320100&tenantId=2001")
            .asJsonArray.map { it.asJsonObject }
        val badges = mapOf("0" to R.string.standard_show, "1" to R.string.soon_standard, "2" to R.string.pass_standard)
        for ((tab, type) in listOf("PM2.5", "PM10", "SO2", "NO2").withIndex()) {
            screen.findViewById<TabLayout>(R.id.tabCompliance).getTabAt(tab)!!.select()
            ShadowLooper.idleMainLooper()
            val bean = data[tab]
            assertEquals(type, bean["type"].asString)
            val total = screen.findViewById<View>(R.id.cl_total)
            assertEquals(bean["targetConcentration"].asInt.toString(), total.text(R.id.tvTargetTotal))
            assertEquals(bean["concentration"].asInt.toString(), total.text(R.id.tvActualTotal))
            assertEquals(screen.getString(badges.getValue(bean["color"].asString)), total.text(R.id.tvStandardType))
            val months = content.all(RecyclerView::class.java).first().rows()
            assertEquals(bean["realChange"].asJsonArray.count { !it.isJsonNull }, months.size)
            months.firstOrNull()?.let { assertEquals(bean["realChange"].asJsonArray[0].asInt.toString(), it.text(R.id.tvActualTotal)) }
        }
    }
}
