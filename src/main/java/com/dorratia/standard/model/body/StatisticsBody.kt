package com.dorratia.standard.model.body

/**
 * 指数统计请求
 */
data class StatisticsBody(
    // 城市code
    var stationCode: String = "",
    var startTime: String = "",
    var endTime: String = ""
)
