package com.dorratia.standard.model.entity

//总数饼状图对象
data class PieSumBean(
        val aqiMap: AqiMap,//首要污染物分布比例
        val gds: String,
        val gdsRate: String
)
