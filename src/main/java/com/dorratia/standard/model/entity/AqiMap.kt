package com.dorratia.standard.model.entity

/**
 * 各空气质量等级的天数（优 … 严重污染）
 */
data class AqiMap(
    val 优: Int,
    val 良: Int,
    val 轻度污染: Int,
    val 中度污染: Int,
    val 重度污染: Int,
    val 严重污染: Int
)
