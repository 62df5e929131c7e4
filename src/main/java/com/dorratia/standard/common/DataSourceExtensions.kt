/*
 * Maps a pollutant key such as "PM2.5" or "O38h" to the matching numeric field of a home-trend,
 * ranking or ranking-calculation bean, and maps a level name to a chart color. Keys are matched
 * exactly, so case and spelling matter, and any key not listed yields zero. The same key can pick
 * different fields: "O3" reads o3 on HomeTrendBean, o31 in RankMainBean.getType, and o38h in
 * ReckonRankingBean.getTypeIAqi. setCityTrendType passes the chosen sub-index through
 * getQualityLevel and then getCityTrendColor. An unknown key goes through the same path with 0.0.
 */
package com.dorratia.standard.common

import android.graphics.Color

import com.dorratia.standard.model.entity.HomeTrendBean
import com.dorratia.standard.model.entity.RankMainBean
import com.dorratia.standard.model.entity.ReckonRankingBean

/**
 *首页城市状况
 */
fun HomeTrendBean.getType(type: String): Float =
    when (type) {
        "CO" -> co
        "O3" -> o3
        "AQI" -> aqi
        "NO2" -> no2
        "SO2" -> so2
        "PM10" -> pm10
        "PM2.5" -> pm25
        else -> 0.0
    }.toFloat()

/**
 *首页趋势图
 */
fun HomeTrendBean.getMonthType(type: String): Float =
    when (type) {
        "CO" -> co
        "AQI" -> aqi
        "NO2" -> no2
        "SO2" -> so2
        "O38h" -> o38h
        "PM10" -> pm10
        "PM2.5" -> pm25
        else -> 0.0
    }.toFloat()

/**
 *城市排名
 */
fun RankMainBean.getType(type: String): Float =
    when (type) {
        "CO" -> co
        "AQI" -> aqi
        "PM2.5" -> pm25
        "PM10" -> pm10
        "NO2" -> no2
        "SO2" -> so2
        "O3" -> o31
        "O38h" -> o38
        "airQualityIndex" -> airQualityIndex
        else -> 0.0
    }.toFloat()

/**
 *城市排名--计算
 */
fun ReckonRankingBean.getType(type: String): Double =
    when (type) {
        "CO" -> co
        "PM2.5" -> pm25.toDouble()
        "PM10" -> pm10.toDouble()
        "NO2" -> no2.toDouble()
        "SO2" -> so2.toDouble()
        "O3" -> o31.toDouble()
        "O38h" -> o38h.toDouble()
        "fine_day" -> goodDay.toDouble()
        "comprehensive" -> comprehensiveIndex
        "airQualityIndex" -> airQualityIndex
        else -> 0.0
    }

/**
 *城市排名
 */
fun ReckonRankingBean.getFloatType(type: String): Float =
    when (type) {
        "CO" -> co
        "PM2.5" -> pm25
        "PM10" -> pm10
        "NO2" -> no2
        "SO2" -> so2
        "O3" -> o31
        "O38h" -> o38h
        "fine_day" -> goodDay
        "comprehensive" -> comprehensiveIndex
        "airQualityIndex" -> airQualityIndex
        else -> 0
    }.toFloat()

/**
 *等级
 */
fun ReckonRankingBean.getTypeIAqi(type: String): Double =
    when (type) {
        "CO" -> co
        "PM2.5" -> pm25.toDouble()
        "PM10" -> pm10.toDouble()
        "NO2" -> no2.toDouble()
        "SO2" -> so2.toDouble()
        "O3" -> o38h.toDouble()
        "fine_day" -> goodDay.toDouble()
        "comprehensive" -> comprehensiveIndex
        else -> 0.0
    }

/**
 *城市排名
 */
fun RankMainBean.getLevelType(type: String, timeType: Boolean): Int? =
    when (type) {
        "CO" -> iaqiCo
        "AQI" -> aqi.toInt()
        "PM2.5" -> iaqiPm25
        "PM10" -> iaqiPm10
        "NO2" -> iaqi_no2
        "SO2" -> iaqi_so2
        "O3" -> iaqi_o3_1
        "O38h" -> iaqi_o3_8
        else -> 0
    }

/**
 *设置对应type数据
 */
fun HomeTrendBean.setCityTrendType(type: String): Int =
    when (type) {
        "AQI" -> aqi.getQualityLevel().getCityTrendColor()
        "PM2.5" -> pm25Iaqi.getQualityLevel().getCityTrendColor()
        "PM10" -> pm10Iaqi.getQualityLevel().getCityTrendColor()
        "NO2" -> no2Iaqi.getQualityLevel().getCityTrendColor()
        "SO2" -> so2Iaqi.getQualityLevel().getCityTrendColor()
        "CO" -> coIaqi.getQualityLevel().getCityTrendColor()
        "O3" -> o3Iaqi.getQualityLevel().getCityTrendColor()
        else -> 0.0.getQualityLevel().getCityTrendColor()
    }


/**
 * Turns a level name into an opaque ARGB color through Color.rgb, which sets alpha to 255. For
 * example, "pollutantLevelThree" gives rgb(253, 142, 0), which is 0xFFFD8E00. Any other string,
 * including an unknown level, falls back to gray.
 */
fun String.getCityTrendColor(): Int {
    return when (this) {
        "pollutantLevelOne" -> Color.rgb(86, 233, 86)//绿色
        "pollutantLevelTwo" -> Color.rgb(255, 221, 0)//黄色
        "pollutantLevelThree" -> Color.rgb(253, 142, 0)//橙色
        "pollutantLevelFour" -> Color.rgb(226, 72, 72)//红色
        "pollutantLevelFive" -> Color.rgb(174, 98, 173)//紫色
        "pollutantLevelSix" -> Color.rgb(129, 47, 47)//深红色
        else -> Color.rgb(156, 156, 156) //灰色
    }
}
