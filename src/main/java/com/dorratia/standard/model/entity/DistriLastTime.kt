/*
 * Wraps one non-null string, held in the data field.
 */
package com.dorratia.standard.model.entity

data class DistriLastTime(
    val data : String
)
