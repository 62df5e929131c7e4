package com.dorratia.standard.model.entity

/**
 * 汇总某区域所有优良天数、轻度、中度、重度、严重污染天数，优良、中度、重度、严重污染天数占比、总天数，以及各污染物，并进行同环比分析
 */
data class MonthLevel(
    val CO: Double,

    val NO2: Int,

    val O3_8H: Int,

    val PM10: Int,

    val PM25: Int,

    val Ratio: Int,

    val SO2: Int,

    val date: String,

    val heaPoll_airChainImprRatio: Int,

    val heaPoll_airYoyImprRatio: Int,

    val heaPoll_pollAir: Int,

    val heaPoll_supAirRatio: Double ,

    val poll3Day_airChainImprRatio: Int,

    val poll3Day_airYoyImprRatio: Int,

    val poll3Day_pollAir: Int,

    val poll3Day_supAirRatio: Double,

    val poll4Day_airChainImprRatio: Int,

    val poll4Day_airYoyImprRatio: Int,

    val poll4Day_pollAir: Int,

    val poll4Day_supAirRatio: Double,

    val poll5Day_airChainImprRatio: Int,

    val poll5Day_airYoyImprRatio: Int,

    val poll5Day_pollAir: Int,

    val poll5Day_supAirRatio: Double,

    val poll6Day_airChainImprRatio: Int,

    val poll6Day_airYoyImprRatio: Int,

    val poll6Day_pollAir: Int,

    val poll6Day_supAirRatio: Int,

    val poll_airChainImprRatio: Int,

    val poll_airYoyImprRatio: Int,

    val poll_pollAir: Int,

    val poll_supAirRatio: Double,

    val supAirData_airChainImprRatio: Double,

    val supAirData_airYoyImprRatio: Double,

    val supAirData_pollAir: Int,

    val supAirData_supAirRatio: Double,

    val supDay_airChainImprRatio: Int,

    val supDay_airYoyImprRatio: Int,

    val supDay_pollAir: Int,

    val supDay_supAirRatio: Double,

    val supLDay_airChainImprRatio: Int,

    val supLDay_airYoyImprRatio: Int,

    val supLDay_pollAir: Int,

    val supLDay_supAirRatio: Double,

    val total: Int
)
