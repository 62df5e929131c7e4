/*
 * Takes a picture response and passes it to the map view. Code "100000" sends the whole bean to
 * showSpacePicSuccess, and any other code sends its message to showSpacePicError.
 */
package com.dorratia.standard.ui.map

import android.util.Log

import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.PicBean

import io.reactivex.rxjava3.functions.Consumer

internal class SpacePicConsumer<T : Any>(private val view: MapContract.View, private val presenter: MapPresenter, val bound : String, private val startTime: String, private val endTime: String, private val factor: String,private val picTypeId: Int) :
    Consumer<T>{
    @Throws(Exception::class)
    override fun accept(t: T) {

        // This is an unchecked cast. Generic arguments are erased, so only BaseBean is checked at
        // runtime, and any other type throws ClassCastException.
        val bean = t as BaseBean<List<PicBean>>
        Log.e("ChartPresenter",bean.toString())
        if (bean.code == "100000") {
            view.showSpacePicSuccess(bean)
            Log.e("ChartPresenter", bean.toString())
        } else {
            view.showSpacePicError(bean.message)
            Log.e("ChartPresenterCUO", bean.message.toString())
        }
    }
}
