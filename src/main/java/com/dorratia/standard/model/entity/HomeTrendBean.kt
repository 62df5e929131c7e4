/*
 * Holds one city's air-quality reading: overall index values, each pollutant's value beside its
 * own index, the city's location and an observation time.
 */
package com.dorratia.standard.model.entity

/**
 * Every property is a non-null val, so each one must be supplied at construction, and data-class
 * equality compares all of them.
 */
data class HomeTrendBean(

    val airQuality: String,
    val airQualityIndex: Double,
    val aqi: Double,
    val city: String,
    val cityCode: String,
    val co: Double,
    val coIaqi: Double,
    val count_index: Int,
    val latitude: Double,
    val longitude: Double,
    val no2: Double,
    val no2Iaqi: Double,
    val o3: Double,
    val o38h: Double,
    val o3Iaqi: Double,
    val obsTime: Long,
    val pm10: Double,
    val pm10Iaqi: Double,
    val pm25: Double,
    val pm25Iaqi: Double,
    val priPoll: String,
    val province: String,
    val row: String,
    val so2: Double,
    val so2Iaqi: Double
)
