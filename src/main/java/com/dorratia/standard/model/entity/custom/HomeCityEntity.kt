package com.dorratia.standard.model.entity.custom

// 首页城市的时间实体类
data class HomeCityEntity(
    var time: String
)
