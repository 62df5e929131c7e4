/*
 * Binds each air-data item into its row layout. It sets the item itself, a title and a unit
 * derived from the item's title, a background chosen from the title and the clickable flag, and a
 * total formatted according to the title. A null binding is skipped.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.R
import com.dorratia.standard.common.setReckonBg
import com.dorratia.standard.common.setReckonTitle
import com.dorratia.standard.common.setReckonUnit
import com.dorratia.standard.databinding.RecyclerReckonAirBinding
import com.dorratia.standard.model.entity.ReckonAirBean
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

/**
 * @Description: 空气数据展示列表
 */
class ReckonAirAdapter(list: MutableList<ReckonAirBean>? = null) :
    AutoLoadAdapter<ReckonAirBean, RecyclerReckonAirBinding>(list) {

    override fun bindItems(
        binding: RecyclerReckonAirBinding?,
        item: ReckonAirBean,
        position: Int
    ) {
        binding?.apply {
            data = item
            title = item.title.setReckonTitle()
            item.let {
                clRoot.setReckonBg(item.title, it.clickEnable)
                unit = item.title.setReckonUnit()
                // Only the "comprehensive" and "CO" titles keep the full total. All other titles
                // pass through toInt, so a total of 57.8 is shown as "57".
                total = if (item.title == "comprehensive" || item.title == "CO") {
                    item.total.toString()
                } else {
                    item.total.toInt().toString()
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.recycler_reckon_air
    }
}
