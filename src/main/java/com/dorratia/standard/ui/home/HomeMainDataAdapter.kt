/*
 * Binds HomePollutantBean items into pollutant rows. Each row gets the bean, a quality colour from
 * its level and a display number. Numbers are rounded to whole values except for CO, and strings
 * that are not numbers pass through unchanged.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.R
import com.dorratia.standard.common.setQuality
import com.dorratia.standard.databinding.RecyclerHomeTopPollutantBinding
import com.dorratia.standard.model.entity.HomePollutantBean
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter
import kotlin.math.roundToInt

/**
 * 首页主要数据 PM2.5 PM10
 */
class HomeMainDataAdapter @JvmOverloads constructor(list: List<HomePollutantBean>? = null) :
    AutoLoadAdapter<HomePollutantBean, RecyclerHomeTopPollutantBinding>(list) {
    override fun bindItems(
        binding: RecyclerHomeTopPollutantBinding?,
        item: HomePollutantBean,
        position: Int
    ) {
        binding?.let {
            binding.data = item
            val viewColorLump = binding.viewItemColorLump
            viewColorLump.setQuality(item.level)

            // For example, "35.6" becomes "36" and "--" stays "--", while CO keeps "0.8" as given.
            if (item.name != "CO") {
                if (item.num.toDoubleOrNull() == null) {
                    binding.num = item.num
                } else
                    binding.num = item.num.toDouble().roundToInt().toString()
            } else {
                binding.num = item.num
            }

            // Applies the bindings at once so a recycled row shows the new values in this pass.
            binding.executePendingBindings()


        }
    }

    override fun getItemLayout(): Int {
        return R.layout.recycler_home_top_pollutant
    }
}
