/*
 * Holds a district's code and name as two non-null strings.
 */
package com.dorratia.standard.model.entity

data class DIstrictModel(
    val code : String,
    val name : String
)
