/*
 * Binds each monitoring entity to a compliance list row, grading its real value against its target
 * and setting a flag by row position.
 */
package com.dorratia.standard.ui.analyse.monitoring

import android.widget.TextView
import com.dorratia.standard.R
import com.dorratia.standard.common.setStandard
import com.dorratia.standard.common.setStandardColor
import com.dorratia.standard.databinding.RecyclerComplianceBinding
import com.dorratia.standard.model.entity.custom.MonitoringEntity
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

class MonitoringAdapter(val list: List<MonitoringEntity>? = null) :
    AutoLoadAdapter<MonitoringEntity, RecyclerComplianceBinding>(list) {

    override fun getItemLayout() = R.layout.recycler_compliance

    override fun bindItems(binding: RecyclerComplianceBinding?, item: MonitoringEntity, position: Int) {
        binding?.apply {
            data = item
            // Grade 2 means real exceeds target. Grade 1 means real meets the target or falls
            // short by at most 10% of it. Grade 0 means a larger shortfall. For example, with
            // target 100, real 92 gives 0.08 and grade 1, while real 85 gives 0.15 and grade 0.
            val standard = when {
                item.real > item.target -> "2"
                item.real == item.target -> "1"
                (item.target - item.real) * 1.0 / item.target <= 0.1 -> "1"
                (item.target - item.real) * 1.0 / item.target > 0.1 -> "0"
                else -> "1"
            }
            tvStandardType.setStandard(standard)
            tvDisparityTotal.setStandardColor(standard)
            // True for rows 0, 2, 4 and so on.
            oddEnable = position % 2 == 0
        }
    }

}
