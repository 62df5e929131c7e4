/*
 * Describes an area that groups cities, with its boundary, member city codes, coordinates and sort
 * order.
 */
package com.dorratia.standard.model.entity

import com.dorratia.standard.ui.base.widget.picker.IPickerViewData

data class CityClusterBean (
    val areaCode : String,
    val areaName : String,
    val boundary : String,
    val cityCodes : List<String>,
    val lat : Double,
    val lng : Double,
    val orderNum : Int
) : IPickerViewData {
    /**
     * Picker lists show the area by its name alone.
     */
    override fun getPickerViewText(): String {
        return areaName
    }
}
