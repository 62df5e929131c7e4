/*
 * Plain immutable data holders with no logic: the outer record carries two nested records plus
 * three strings, and the data class supplies value equality and copy.
 */
package com.dorratia.standard.model.entity

data class HomePollutantRateBean(
        val aqiMap: AqiMap,
        val contribute: Contribute,
        val csi: String,
        val gds: String,
        val gdsTarget: String
) {
    /**
     * Six non-nullable Int fields whose property names are non-ASCII identifiers, kept exactly as
     * declared.
     */
    data class AqiMap(
            val 严重污染: Int,
            val 中度污染: Int,
            val 优: Int,
            val 良: Int,
            val 轻度污染: Int,
            val 重度污染: Int
    )

    /**
     * Pollutant values are typed as String, so any arithmetic needs parsing first.
     */
    data class Contribute(
            val CO: String,
            val NO2: String,
            val O3: String,
            val O38H: String,
            val PM10: String,
            val PM25: String,
            val SO2: String
    )
}
