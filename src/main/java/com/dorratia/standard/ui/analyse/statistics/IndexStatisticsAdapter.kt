/*
 * Binds each IndexEntity row of an auto-loading list: the item and a pollutant label derived from
 * its type go into the binding, and a view is tinted by that type.
 */
package com.dorratia.standard.ui.analyse.statistics

import com.dorratia.standard.R
import com.dorratia.standard.common.setIndexBg
import com.dorratia.standard.common.setIndexType
import com.dorratia.standard.databinding.RecyclerIndexStatisticsBinding
import com.dorratia.standard.model.entity.custom.IndexEntity
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

class IndexStatisticsAdapter(list: MutableList<IndexEntity>? = null) :
    AutoLoadAdapter<IndexEntity, RecyclerIndexStatisticsBinding>(list) {
    override fun getItemLayout(): Int = R.layout.recycler_index_statistics

    override fun bindItems(binding: RecyclerIndexStatisticsBinding?, item: IndexEntity, position: Int) {
        // A null binding is skipped, leaving that row unbound.
        binding?.apply {
            data = item
            pollutant = item.type.setIndexType()
            view.setIndexBg(item.type)
        }
    }
}
