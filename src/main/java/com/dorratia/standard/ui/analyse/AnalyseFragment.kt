/*
 * Analysis menu fragment whose click handlers each open one analysis screen. The layout calls
 * these handlers through the holder variable set in initFragment, which is why each one takes a
 * View.
 */
package com.dorratia.standard.ui.analyse

import android.os.Bundle
import android.view.View
import com.dorratia.standard.R
import com.dorratia.standard.databinding.FragmentAnalyseBinding
import com.dorratia.standard.ui.analyse.Distribution.DistributionActivity
import com.dorratia.standard.ui.analyse.Pollutionlog.PollutionlogActivity
import com.dorratia.standard.ui.analyse.Sitecomparison.SitecomparisonActivity
import com.dorratia.standard.ui.analyse.monitoring.ComplianceMonitoringActivity
import com.dorratia.standard.ui.analyse.rank.RankActivity
import com.dorratia.standard.ui.analyse.statistics.IndexStatisticsActivity
import com.dorratia.standard.ui.base.fragment.BaseNavFragment
import org.jetbrains.anko.internals.AnkoInternals

class AnalyseFragment : BaseNavFragment<FragmentAnalyseBinding>(){

    override val layoutId: Int = R.layout.fragment_analyse

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // mBinding is nullable, so the holder is set only when the binding exists.
        mBinding?.holder = this
    }

    /**
     * Rank, compliance monitoring and index statistics start through requireActivity, which throws
     * if the fragment is detached.
     */
    fun startRank(view: View){
        AnkoInternals.internalStartActivity(requireActivity(), RankActivity::class.java, arrayOf())
    }

    fun startComplianceMonitoring(view: View){
        AnkoInternals.internalStartActivity(requireActivity(), ComplianceMonitoringActivity::class.java, arrayOf())
    }

    fun startCompositeIndex(view: View){

    }

    /**
     * Distribution, site comparison and pollution log use their own startActivity helpers behind
     * activity?.let, so they do nothing when the fragment has no activity.
     */
    fun startSpatialDistribution(view: View){
        activity?.let {
            DistributionActivity.startActivity(it)
        }
    }

    fun startPollutionTrend(view: View){
        activity?.let {
            SitecomparisonActivity.startActivity(it)
        }
    }

    fun startPollutionCalendar(view: View){
        activity?.let {
            PollutionlogActivity.startActivity(it)
        }
    }


    fun startCharacteristicRadar(view: View){

    }

    fun startBackwardTrajectory(view: View){

    }

    /**
     * Uses the same direct Anko start as startRank, with no extras.
     */
    fun startIndexStatistics(view: View){
        AnkoInternals.internalStartActivity(requireActivity(), IndexStatisticsActivity::class.java, arrayOf())
    }

}
