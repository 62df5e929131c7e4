/*
 * Pairs a code and message string with one nested Data payload.
 */
package com.dorratia.standard.model.entity

data class UpdateVersionBean(
    val `data`: Data,
    val code: String,
    val message: String
) {
    /**
     * Versions are plain strings and forceUpdate an Int; this class does no comparing.
     */
    data class Data(
        val allowLowestVersion: String,
        val description: String,
        val downloadUrl: String,
        val forceUpdate: Int,
        val version: String
    )
}
