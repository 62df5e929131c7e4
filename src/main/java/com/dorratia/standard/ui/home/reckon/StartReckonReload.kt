/*
 * When retried, rebuilds the activity's year list from the selected entries of mTimeList. It then
 * resets the pollutant to the comprehensive index and restarts the reckoning with those years and
 * the activity's cluster.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.common.toast
import com.dorratia.standard.databinding.ActivityReckonBinding
import com.dorratia.standard.ui.base.widget.status.ErrorReload

/**
 * 按选中的年份重新推算
 */
class StartReckonReload(private val binding: ActivityReckonBinding,
                        private val activity: ReckonActivity) : ErrorReload {
    override fun reload() {
        // The list is cleared first so that years from an earlier run are not added twice.
        activity.mYeasList.clear()

        activity.mTimeList.value?.let {
            for (bean in it) {
                if (bean.selected) {
                    activity.mYeasList.add(bean.year)
                }
            }
        }
        if (activity.mYeasList.isNotEmpty()) {
            binding.pollutantTitleType = "综合指数"
            activity.mReckonRankingAdapter.setPollutant("comprehensive")
            activity.mViewModel.startReckon(activity.mYeasList, activity.mCluster)
        } else {
            // If no year is selected, or mTimeList is null or empty, no request is made and only a
            // prompt is shown.
            activity.toast("请选择参考年份")
        }
    }
}
