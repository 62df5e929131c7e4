/*
 * Immutable record whose two coordinates are Float while the other six fields are String; equality
 * compares all eight.
 */
package com.dorratia.standard.model.entity

data class HomeStaBean(
        val staCode: String,
        val staName: String,
        val staLvl: String,
        val city: String,
        val province: String,
        val latitude: Float,
        val longitude: Float,
        val cityCode: String
)
