/*
 * Binds each year-selection entity to its row by setting the binding's data variable, using the
 * layout from getItemLayout. A null binding is skipped.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.R
import com.dorratia.standard.databinding.RecyclerReckonTimeBinding
import com.dorratia.standard.model.entity.custom.ReckonTimeEntity
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

/**
 * @Description: 推算年份列表
 */
class ReckonTimeAdapter(list: MutableList<ReckonTimeEntity>? = null) :
    AutoLoadAdapter<ReckonTimeEntity, RecyclerReckonTimeBinding>(list) {

    override fun bindItems(
        binding: RecyclerReckonTimeBinding?,
        item: ReckonTimeEntity,
        position: Int
    ) {
        binding?.data = item
    }

    override fun getItemLayout(): Int {
        return R.layout.recycler_reckon_time
    }
}
