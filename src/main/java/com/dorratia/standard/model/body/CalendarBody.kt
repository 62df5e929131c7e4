/*
 * Immutable request body with a list of city codes, a time range and a time type.
 */
package com.dorratia.standard.model.body

data class CalendarBody(
    val cityCodes: List<String>,
    val endTime: String,
    val startTime: String,
    val timeType: String
)
