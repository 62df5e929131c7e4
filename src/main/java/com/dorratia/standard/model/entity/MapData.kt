/*
 * Carries one map point's readings: Double concentrations paired with Int indexes, plus code,
 * name, coordinates.
 */
package com.dorratia.standard.model.entity

/**
 * o38h and o38hIaqi are typed Any, so check type before use.
 */
data class MapData(
    val aqci: Double,
    val aqi: Int,
    val co: Double,
    val coIaqi: Int,
    val code: String,
    val lat: Double,
    val lon: Double,
    val name: String,
    val no2: Double,
    val no2Iaqi: Int,
    val o3: Double,
    val o38h: Any,
    val o38hIaqi: Any,
    val o3Iaqi: Int,
    val pm10: Double,
    val pm10Iaqi: Int,
    val pm25: Double,
    val pm25Iaqi: Int,
    val so2: Double,
    val so2Iaqi: Int
)
