/*
 * Exposes a delegate that can be set once and then read.
 */
package com.dorratia.standard.common

import kotlin.properties.ReadWriteProperty

//  变量委托
object DelegatesExt {
    fun <T> notNullSingleValue(): ReadWriteProperty<Any?, T> = NotNullSingleValueVar()
}
