/*
 * Holds one immutable, non-null record of readings for a city, with its coordinates and obsTime
 * kept as strings; its only behaviour is what a Kotlin data class generates.
 */
package com.dorratia.standard.model.entity

/**
 * Equality, hashCode and copy cover all 25 properties; only aqi, pm10, pm25 and so2 are Int.
 */
data class CalendarBean(
        val aqi: Int,
        val cityCode: String,
        val cityName: String,
        val co: String,
        val coIaqi: String,
        val coo3: String,
        val csi: String,
        val lat: String,
        val lng: String,
        val no2: String,
        val no2Iaqi: String,
        val o3: String,
        val o38h: String,
        val o38hIaqi: String,
        val o3Iaqi: String,
        val obsTime: String,
        val pm10: Int,
        val pm10Iaqi: String,
        val pm25: Int,
        val pm25Iaqi: String,
        val pm25pm10: String,
        val priPoll: String,
        val so2: Int,
        val so2Iaqi: String,
        val so2o3: String
)
