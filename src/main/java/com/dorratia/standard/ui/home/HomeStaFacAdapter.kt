/*
 * Fills each recycler_home_site_live row from a site's live-reading item and styles the AQI view
 * through setQuality.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.R
import com.dorratia.standard.common.setQuality
import com.dorratia.standard.databinding.RecyclerHomeSiteLiveBinding
import com.dorratia.standard.model.entity.HomeStaFactBean
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

// 站点实况列表
class HomeStaFacAdapter(list: MutableList<HomeStaFactBean>? = null) :
    AutoLoadAdapter<HomeStaFactBean, RecyclerHomeSiteLiveBinding>(list) {

    override fun getItemLayout(): Int {
        return R.layout.recycler_home_site_live
    }

    override fun bindItems(binding: RecyclerHomeSiteLiveBinding?, item: HomeStaFactBean, position: Int) {
        // When the binding is null, the row is left unbound.
        binding?.run {
            data = item
            placeHolder = "--"
            tvSiteAQI.setQuality(item.aqi)
            // Applies the bindings now, so a recycled row does not keep showing the previous
            // item's values until the next frame.
            executePendingBindings()
        }
    }

}
