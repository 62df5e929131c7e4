/*
 * Handles a failed picture request by hiding the loading indicator and logging the throwable's
 * message. The view gets no error callback.
 */
package com.dorratia.standard.ui.map

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal class SpacePicErrorConsumer<T : Throwable>(
    private val view: MapContract.View,
    private val presenter: MapPresenter,
    val bound : String,
    private val startTime: String,
    private val endTime: String,
    private val factor: String,
    private val picTypeId: Int
) :
    Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        view.hideLoading()
        // A null message is logged as the text null.
        Log.e("ChartPresenterCUOWU", t.message.toString())
    }
}
