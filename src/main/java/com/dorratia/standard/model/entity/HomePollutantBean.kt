/*
 * Holds name, num and level values, all kept as non-null strings.
 */
package com.dorratia.standard.model.entity

data class HomePollutantBean (val name: String, val num: String, val level: String)
