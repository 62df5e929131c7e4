/*
 * Sends any object to every current subscriber of one shared subject; late subscribers miss
 * earlier events. Subscriptions are grouped per subscriber key, so one unregisterFromBus call
 * disposes all of them.
 */
package com.dorratia.standard.common.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * 事件总线
 */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    val rxBus: Observable<Any> get() = bus

    fun send(event: Any) = bus.onNext(event)
}

private val subscriptions = HashMap<Any, CompositeDisposable>()

/**
 * 按订阅者登记订阅
 */
fun Disposable.registerInBus(subscriber: Any) {
    subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(this)
}

/**
 * 注销订阅者登记的全部订阅
 */
fun unregisterFromBus(subscriber: Any) {
    // For a subscriber that was never registered, nothing happens.
    subscriptions.remove(subscriber)?.dispose()
}
