/*
 * Hides loading and logs the throwable's message without reporting the error to the view.
 */
package com.dorratia.standard.ui.map

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal class StaHourErrorConsumer<T : Throwable>(
    private val view: MapContract.View,
    private val presenter: MapPresenter,
    private val city: String,
    private val hours: Int
) :
    Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        view.hideLoading()
        Log.e("login_presenter", t.message.toString())
    }
}
