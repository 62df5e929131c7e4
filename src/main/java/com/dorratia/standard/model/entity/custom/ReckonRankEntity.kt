package com.dorratia.standard.model.entity.custom

/**
 * 用于展示是哪一年的实体类 & 果集展示用的城市集合
 */
data class ReckonRankEntity(
    val cityCodes:List<String>,
    val year:List<String>
)
