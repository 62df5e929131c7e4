/*
 * Immutable pairing of a time string with a picture path.
 */
package com.dorratia.standard.model.entity

data class PicBean(
        val dataTime: String,
        val picPath: String
)
