package com.dorratia.standard.model.body

/**
 * 城市排名请求
 */
data class RankBody(
    // 当前城市code
    var stationCode: String = "",
    // area01 全省, area10 168城市, area09 337城市
    var rangeType: String = "",
    var startTime: String = "",
    var endTime: String = "",
    // -1 实时, 6 当日累计, 7 日/月/年
    var durationCode: String = ""
)
