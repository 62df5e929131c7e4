package com.dorratia.standard.common.event

/**
 * 空间分布图片的查询条件（范围、起止时间、污染物、图片类型 19 小时 / 20 日均）
 */
class SpacePicEvent(val bound: String?, val startTime: String?, val endTime: String?, val factor: String?, val picTypeId: Int)
