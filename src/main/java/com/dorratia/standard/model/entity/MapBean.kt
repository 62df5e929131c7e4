package com.dorratia.standard.model.entity

/**
 * 地图点位信息窗口的数据
 */
data class MapBean(
    var city: String? = null,
    var staName: String? = null,
    var aqi: String? = null,
    var pm25: String? = null,
    var pm10: String? = null,
    var no2: String? = null,
    var o3: String? = null,
    var so2: String? = null,
    var co: String? = null
)
