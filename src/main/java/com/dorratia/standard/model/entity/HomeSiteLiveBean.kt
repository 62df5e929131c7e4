/*
 * Immutable record of four strings with data-class value equality.
 */
package com.dorratia.standard.model.entity

data class HomeSiteLiveBean(
    val siteName: String,
    val siteType: String,
    val siteAQI: String,
    val siteMain: String
)
