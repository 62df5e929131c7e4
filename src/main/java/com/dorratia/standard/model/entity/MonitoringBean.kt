/*
 * Immutable record of one monitoring reading; only color, realChange and targetChange may be null,
 * and data-class equality compares every property.
 */
package com.dorratia.standard.model.entity

data class MonitoringBean(
        val color: String?,
        val concentration: Double,
        val controlValue: Double,
        val historyValue: Double,
        val message: String,
        val realChange: List<Int>?,
        val sameSpecific: String,
        val sameSpecificType: Boolean,
        val targetChange: List<Int>?,
        val targetConcentration: Double,
        val targetDifference: Double,
        val type: String
)
