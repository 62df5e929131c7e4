package com.dorratia.standard.model.entity.custom

/**
 * 空间分布图片：时间与地址
 */
class DistributionPicBeans(var time: String? = null, var url: String? = null)
