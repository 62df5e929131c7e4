package com.dorratia.standard.model.entity

data class ReckonAirBean(
    val title: String,
    val total: Double,
    var clickEnable: Boolean
)
