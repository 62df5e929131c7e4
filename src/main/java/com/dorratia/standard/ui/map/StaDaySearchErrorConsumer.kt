/*
 * Hides loading, then logs the throwable's message. A null message appears as the text null.
 */
package com.dorratia.standard.ui.map

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal class StaDaySearchErrorConsumer<T : Throwable>(
    private val view: MapContract.View,
    private val presenter: MapPresenter,
    private val obsTime1: String,
    private val obsTime2: String
) :
    Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        view.hideLoading()
        Log.e("login_presenter", t.message.toString())
    }
}
