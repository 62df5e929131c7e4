/*
 * Holds one list of YearPri entries and no other data.
 */
package com.dorratia.standard.model.entity

data class StatisticsBean(
    val yearPri: List<YearPri>
)
