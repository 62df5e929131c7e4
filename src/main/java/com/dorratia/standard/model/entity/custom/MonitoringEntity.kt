package com.dorratia.standard.model.entity.custom

/**
 * 考核监测数据
 */
data class MonitoringEntity(
    val target: Int,
    val real: Int,
    val month:String
)
