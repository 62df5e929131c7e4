/*
 * A keyed registry of shared MutableLiveData channels, created on first use under a lock. A late
 * observer still receives the last value posted, which is what makes events sticky.
 */
package com.dorratia.standard.common.util

import androidx.lifecycle.MutableLiveData

/**
 * 以 LiveData 实现的事件总线，事件为粘性
 */
object LiveDataEventBus {
    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): MutableLiveData<T> =
        synchronized(bus) { bus.getOrPut(key) { MutableLiveData() } } as MutableLiveData<T>

    fun sendStickiness(key: String, value: Any) {
        with<Any?>(key).postValue(value)
    }
}
