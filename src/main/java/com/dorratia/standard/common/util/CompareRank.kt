/*
 * Ascending comparator on the value that getType(type) returns for each bean, so the smallest
 * value sorts first.
 */
package com.dorratia.standard.common.util

import com.dorratia.standard.common.getType
import com.dorratia.standard.model.entity.RankMainBean

/**
 * 城市排名：按所选指标从小到大排序
 */
class CompareRank(private val type: String) : Comparator<RankMainBean> {
    override fun compare(o1: RankMainBean, o2: RankMainBean): Int = o1.getType(type).compareTo(o2.getType(type))
}
