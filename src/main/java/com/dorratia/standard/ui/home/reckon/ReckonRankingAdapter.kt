/*
 * Binds ranking rows. Each row shows the item's rank and the value that getType returns for the
 * pollutant held in mType, with the number format chosen by that pollutant. Flags mark the current
 * city and alternate positions. setPollutant only replaces mType, so rows that are already bound
 * show the new pollutant only after they are bound again.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.getType
import com.dorratia.standard.databinding.RecyclerReckonRankingBinding
import com.dorratia.standard.model.entity.ReckonRankingBean
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

/**
 * @Description: 推算区域列表
 */
class ReckonRankingAdapter(
    list: MutableList<ReckonRankingBean>? = null,
    var mType: String
) :
    AutoLoadAdapter<ReckonRankingBean, RecyclerReckonRankingBinding>(list) {

    override fun bindItems(
        binding: RecyclerReckonRankingBinding?,
        item: ReckonRankingBean,
        position: Int
    ) {
        binding?.apply {
            data = item
            placeHolder = "--"
            rank = item.rank.toString()
            val type = item.getType(mType)
            // "CO" and "comprehensive" keep the fractional value. Any other pollutant is cut to an
            // integer, so 42.9 becomes "42".
            num = if (mType == "CO" || mType == "comprehensive") {
                type.toString()
            } else {
                type.toInt().toString()
            }
            normalEnable = false
            // The row is flagged when its city matches Constants.currentCity.
            currentEnable = Constants.currentCity == item.city
            // Positions start at zero, so rows 0, 2, 4 get oddEnable true.
            oddEnable = position % 2 == 0
            executePendingBindings()

        }
    }

    fun setPollutant(type: String) {
        mType = type
    }

    override fun getItemLayout(): Int {
        return R.layout.recycler_reckon_ranking
    }
}
