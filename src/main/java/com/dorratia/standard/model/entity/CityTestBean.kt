/*
 * Pairs a data time string with a list of MapData entries.
 */
package com.dorratia.standard.model.entity

data class CityTestBean(
    val dataTime : String,
    val mapData : List<MapData>
)
