/*
 * Hides loading first, then branches on the status. Status 200 sends the response to
 * showMapStaHourSuccess, and any other status sends msg to showMapCityHourError instead of the
 * StaHour error method.
 */
package com.dorratia.standard.ui.map

import android.util.Log

import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean

import io.reactivex.rxjava3.functions.Consumer

internal class StaDaySearchConsumer<T : Any>(private val view: MapContract.View, private val presenter: MapPresenter, val obsTime1 : String, private val obsTime2: String) :
    Consumer<T>{
    @Throws(Exception::class)
    override fun accept(t: T) {

        // Only BaseResponse is checked at runtime, because the list element type is erased.
        val bean = t as BaseResponse<List<ChartHourBean>>
        view.hideLoading()
        Log.e("login_presenter",bean.toString())
        if (bean.status == 200) {
            view.showMapStaHourSuccess(bean)
            Log.e("login_presenter", bean.toString())
        } else {
            view.showMapCityHourError(bean.msg)
        }
    }
}
