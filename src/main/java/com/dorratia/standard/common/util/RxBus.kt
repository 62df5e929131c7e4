package com.dorratia.standard.common.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 事件总线
 */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    val rxBus: Observable<Any> get() = bus

    fun send(o: Any) = bus.onNext(o)
}
