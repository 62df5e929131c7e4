/*
 * Holds one year label with a mutable selection flag, initially false.
 */
package com.dorratia.standard.model.entity.custom

data class ReckonTimeEntity(
    val year:String,
    var selected:Boolean = false
)
