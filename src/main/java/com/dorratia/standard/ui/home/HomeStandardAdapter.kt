/*
 * Fills each home city-standard list row from a MonitoringBean, with AutoLoadAdapter supplying the
 * layout id and calling bindItems per item. Rows that have a color are styled from it; otherwise a
 * default day background is used, and the chart is hidden when both concentrations are zero.
 */
package com.dorratia.standard.ui.home

import android.view.View
import com.dorratia.standard.R
import com.dorratia.standard.common.setStandard
import com.dorratia.standard.common.setDrawable
import com.dorratia.standard.databinding.RecyclerHomeCityStandardBinding
import com.dorratia.standard.model.entity.MonitoringBean
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

class HomeStandardAdapter(list: MutableList<MonitoringBean>? = null) :
    AutoLoadAdapter<MonitoringBean, RecyclerHomeCityStandardBinding>(list) {
    override fun getItemLayout(): Int {
        return R.layout.recycler_home_city_standard
    }

    override fun bindItems(
        binding: RecyclerHomeCityStandardBinding?,
        item: MonitoringBean,
        position: Int
    ) {
        binding?.apply {
            data = item
            placeHolder = "--"
            // An empty color string such as "" also takes the else branch, setting dayEnable true.
            if (!item.color.isNullOrEmpty()) {
                dayEnable = false
                tvStandardState.setStandard(item.color)
                clItem.setStandard(item.color)
                typeContent = item.color.setStandard()
            } else {
                dayEnable = true
                clItem.setDrawable(R.drawable.shape_city_standard_day)
            }

            if (item.targetConcentration == 0.0 && item.concentration == 0.0) {
                // INVISIBLE keeps the chart's space, so row height does not change.
                chartView.visibility = View.INVISIBLE
            } else {
                //绘制表格
                chartView.setData(item)
                chartView.visibility = View.VISIBLE
            }

        }.run {
            // Applies the binding variables now rather than on the next frame, so recycled rows
            // don't briefly show old values.
            binding?.executePendingBindings()
        }
    }

}
