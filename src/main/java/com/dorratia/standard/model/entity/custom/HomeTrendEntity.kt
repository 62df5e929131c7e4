package com.dorratia.standard.model.entity.custom

import com.dorratia.standard.model.entity.HomeTrendBean

/**
 * 首页月度空气质量趋势
 */
data class HomeTrendEntity(
    // 上一次
    val lastList: List<HomeTrendBean>,
    // 当前
    val curList: List<HomeTrendBean>
)
