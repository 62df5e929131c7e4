/*
 * Plain data holder for one city's air-quality figures, province name and ranking position.
 */
package com.dorratia.standard.model.entity

/**
 * Every property is read-only except rank, which can be reassigned after construction.
 */
data class ReckonRankingBean(
    val city: String,
    val cityCode: String,
    val co: Double,
    val comprehensiveIndex: Double,
    val goodDay: Int,
    val no2: Int,
    val o38h: Int,
    val o31: Int,
    val airQualityIndex: Double,
    val pm10: Int,
    val pm25: Int,
    val so2: Int,
    var rank: Int,
    val provinceName: String
)
