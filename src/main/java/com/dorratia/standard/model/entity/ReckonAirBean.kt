/*
 * Holds a title, a Double total and a changeable click flag.
 */
package com.dorratia.standard.model.entity

data class ReckonAirBean(
    val title: String,
    val total: Double,
    var clickEnable: Boolean
) {
    /**
     * Widens an Int total, so 3 is stored as 3.0.
     */
    constructor(title: String, total: Int, clickEnable: Boolean) : this(title, total.toDouble(), clickEnable)
}
