/*
 * Delegate whose value can be assigned once, with either a read before assignment or a second
 * assignment throwing IllegalStateException.
 */
package com.dorratia.standard.common

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 功能：变量委托
 */
internal class NotNullSingleValueVar<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} not initialized")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Assigning null leaves the value unset, so reads still throw and a later assignment is
        // still allowed.
        this.value = if (this.value == null) value
        else throw IllegalStateException("${property.name} already initialized")
    }
}
