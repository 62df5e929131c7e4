/*
 * Checks the Analyse tab's tiles: six must each start their named screen, and three must start
 * nothing.
 */
package com.dorratia.standard.analyse

import android.view.View
import com.dorratia.standard.R
import com.dorratia.standard.ui.analyse.Distribution.DistributionActivity
import com.dorratia.standard.ui.analyse.Pollutionlog.PollutionlogActivity
import com.dorratia.standard.ui.analyse.Sitecomparison.SitecomparisonActivity
import com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity
import com.dorratia.standard.ui.analyse.rank.RankActivity
import com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AnalyseMenuTest : AnalyseTest() {

    @Test
    fun eachWorkingTileOpensItsScreenAndTheEmptyOnesNothing() {
        val main = analyseTab()
        for ((tile, screen) in listOf(R.id.analyseRank to RankActivity::class, R.id.analyseCompliance to ComplianceMonitoringActivity::class,
            R.id.analyseDistribution to DistributionActivity::class, R.id.analyseTrend to SitecomparisonActivity::class,
            R.id.analyseCalendar to PollutionlogActivity::class, R.id.analyseStatistics to IndexStatisticsActivity::class)) {
            // The started activities are never opened; only the class of each recorded intent is
            // compared.
            main.findViewById<View>(tile).performClick()
            // nextStartedActivity removes the intent it returns, so each tap is checked only
            // against its own start.
            assertEquals(screen.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // Because every start above was consumed, a null next start after these taps also shows
        // that no earlier start was left over.
        for (tile in listOf(R.id.analyseComposite, R.id.analyseRadar, R.id.analyseTrajectory)) {
            main.findViewById<View>(tile).performClick()
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
