/*
 * Binds one row of a city ranking list. Each row shows the selected pollutant's value, the rank, a
 * level colour set through setQuality, a current-city highlight and an alternating-row flag.
 * aqitype and mTimeType are changed through setPollutant and setTimeType. These setters do not
 * refresh the list, so new values only appear on rows bound after the change.
 */
package com.dorratia.standard.ui.analyse.rank

import com.dorratia.standard.MyApplication
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.getLevelType
import com.dorratia.standard.common.getType
import com.dorratia.standard.common.setQuality
import com.dorratia.standard.databinding.RecyclerCityRankBinding
import com.dorratia.standard.model.entity.RankMainBean
import com.dorratia.standard.ui.base.adapter.AutoLoadAdapter

class RankMainAdapter(val list: MutableList<RankMainBean>? = null, var aqitype: String) :
    AutoLoadAdapter<RankMainBean, RecyclerCityRankBinding>(list) {

    /**
     * Passed to getLevelType and mirrored into the binding as dayEnable. It is false until
     * setTimeType is called.
     */
    private var mTimeType = false

    override fun bindItems(binding: RecyclerCityRankBinding?, item: RankMainBean, position: Int) {
        binding?.apply {
            data = item
            placeHolder = "--"
            var type = item.getType(aqitype)

            when (aqitype) {
                "CO" -> {
                    // 999f is the no-data value and shows "--". CO keeps its decimal, so 0.8 shows
                    // as "0.8", and its text is white.
                    if (type == 999f) {
                        num = "--"
                    } else {
                        num = type.toString()
                    }
                    tvType.setTextColor(MyApplication.instance.resources.getColor(R.color.color_ffffff))
                }

                "airQualityIndex" -> {
                    // The index also keeps its decimal, but it is drawn in the darker 333333
                    // colour.
                    if (type == 999f) {
                        num = "--"
                    } else {
                        num = type.toString()
                    }
                    tvType.setTextColor(MyApplication.instance.resources.getColor(R.color.color_333333))
                }

                else -> {
                    if (type == 999f) {
                        num = "--"
                    } else {
                        // Other pollutants are truncated to whole numbers, so 35.6 shows as "35".
                        num = type.toInt().toString()
                    }
                    tvType.setTextColor(MyApplication.instance.resources.getColor(R.color.color_ffffff))
                }
            }

            // The level can be null, in which case setQuality receives null.
            val levelType = item.getLevelType(aqitype, mTimeType)
            dayEnable = mTimeType

            tvType.setQuality(levelType?.toDouble())


            rank = item.rank.toString()
            // The row is marked as the current city only when its cityName equals
            // Constants.currentCity exactly.
            currentEnable = Constants.currentCity == item.cityName

            // Positions start at zero, so rows 0, 2, 4 and so on set oddEnable to true.
            oddEnable = position % 2 == 0

            // Applies the bindings now, so a recycled row does not briefly show the previous
            // item's values.
            executePendingBindings()
        }
    }

    fun setPollutant(type: String) {
        aqitype = type
    }

    fun setTimeType(type: Boolean) {
        mTimeType = type
    }

    override fun getItemLayout() = R.layout.recycler_city_rank
}
