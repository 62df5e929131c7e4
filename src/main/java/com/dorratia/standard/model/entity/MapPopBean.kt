/*
 * Wraps a single non-null loginStatus string as an immutable value.
 */
package com.dorratia.standard.model.entity

data class MapPopBean(
    val loginStatus: String
)
