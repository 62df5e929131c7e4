/*
 * When retried after an error, shows the loading state and resets the pollutant to the
 * comprehensive index in both the title and the ranking adapter. It then asks the activity's view
 * model to load cluster data again.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.databinding.ActivityReckonBinding
import com.dorratia.standard.ui.base.widget.status.ErrorReload

/**
 * 重新加载城市簇数据
 */
class RequestClusterReload(private val binding: ActivityReckonBinding,
                           private val activity: ReckonActivity) : ErrorReload {
    override fun reload() {
        binding.loadingReckonStatus = true
        var yearList = ArrayList<String>()
        // The request covers only the current year from DataUtils.getYear.
        yearList.add(DataUtils.getYear().toString())
        binding.pollutantTitleType = "综合指数"
        activity.mReckonRankingAdapter.setPollutant("comprehensive")
        activity.mViewModel.requestCluster(yearList)
    }

}
