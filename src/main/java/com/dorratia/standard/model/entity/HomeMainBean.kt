/*
 * Holds one city's readings as immutable values: a top-level record with city identity,
 * observation time, rank and yearly figures, plus two nested records of identical shape. Every
 * figure is a String, so callers must parse before comparing or computing.
 */
package com.dorratia.standard.model.entity

/**
 * Equality, hashCode and copy cover all fifteen constructor properties; accumulative may be null,
 * while current never is.
 */
data class HomeMainBean(
    val accumulative: Accumulative?,
    val cityCode: String,
    val cityName: String,
    val current: Current,
    val obsTime: String,
    val rank: String,
    val rankCount: String,
    val yearCo: String,
    val yearCsi: String,
    val yearGds: String,
    val yearNo2: String,
    val yearO38h: String,
    val yearPm10: String,
    val yearPm25: String,
    val yearSo2: String
) {
    /**
     * Has the same seventeen field names as Current but is a separate type, so neither can be
     * passed where the other is expected.
     */
    data class Accumulative(
        val aqi: String,
        val co: String,
        val coIaqi: String,
        val no2: String,
        val no2Iaqi: String,
        val o3: String,
        val o38h: String,
        val o38hIaqi: String,
        val o3Iaqi: String,
        val pm10: String,
        val pm10Iaqi: String,
        val pm25: String,
        val pm25Iaqi: String,
        val priPoll: String,
        val priPollVal: String,
        val so2: String,
        val so2Iaqi: String
    )

    /**
     * Reachable from HomeMainBean without a null check, unlike Accumulative.
     */
    data class Current(
        val aqi: String,
        val co: String,
        val coIaqi: String,
        val no2: String,
        val no2Iaqi: String,
        val o3: String,
        val o38h: String,
        val o38hIaqi: String,
        val o3Iaqi: String,
        val pm10: String,
        val pm10Iaqi: String,
        val pm25: String,
        val pm25Iaqi: String,
        val priPoll: String,
        val priPollVal: String,
        val so2: String,
        val so2Iaqi: String
    )
}
