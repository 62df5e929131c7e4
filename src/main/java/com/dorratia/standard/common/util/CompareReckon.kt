/*
 * For "fine_day" the operands are swapped, so goodDay sorts in descending order, for example 300
 * before 280. Any other type sorts its getFloatType value in ascending order.
 */
package com.dorratia.standard.common.util

import com.dorratia.standard.common.getFloatType
import com.dorratia.standard.model.entity.ReckonRankingBean

/**
 * 推算排名的排序：优良天数从多到少，其余指标从低到高
 */
class CompareReckon(private val type: String) : Comparator<ReckonRankingBean> {
    override fun compare(o1: ReckonRankingBean, o2: ReckonRankingBean): Int =
        if (type == "fine_day") o2.goodDay.compareTo(o1.goodDay)
        else o1.getFloatType(type).compareTo(o2.getFloatType(type))
}
