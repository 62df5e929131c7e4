/*
 * Presents distribution-analysis data: each request method calls the shared DistributionModel,
 * subscribes to the returned stream, and forwards the outcome to the attached view. A response
 * counts as success only when its code equals "100000"; any other code passes the response message
 * to the matching error callback, while a stream error hides loading and logs the message. Every
 * subscription goes to addSubscription on the base presenter, and a method does nothing when no
 * view is attached.
 */
package com.dorratia.standard.ui.analyse.Distribution

import android.util.Log

import com.dorratia.standard.ui.base.view.BaseViewPresenter

class DistributionPresenter: BaseViewPresenter<DistributionContract.View>(), DistributionContract.Presenter {
    // 延迟加载Module
    private val mBasicModel: DistributionModel by lazy {  DistributionModel.instance }


    /**
     * Both callbacks hide loading first; a stream failure reaches the view as the fixed text
     * "neterror" rather than the exception message.
     */
    override fun getDisLastTime(bound: String, piTypeId: Int) {
        val view = mRootView ?: return
        mBasicModel.getDisLastTime(bound,piTypeId).subscribe({
                view.hideLoading()
                Log.e("ChartPresenter", "${it.toString()}")
                if (it.code == "100000") {
                    view.showLastTimeSuccess(it)
                    Log.e("ChartPresenter", "${it.toString()}")
                } else {
                    view.showLastTimeError(it.message)
                }
            }, {
                view.hideLoading()
                Log.e("ChartPresenter", "${it.message.toString()}")
                view.showLastTimeError("neterror")
            })?.let { addSubscription(it) }
    }

    /**
     * The model call is null-safe here, so a null stream means no subscription and no view
     * callback at all.
     */
    override fun getSpacePic(bound: String, startTime: String, endTime: String, factor: String, picTypeId: Int) {
        val view = mRootView ?: return

        mBasicModel.getSpacePic(bound, startTime, endTime, factor,picTypeId)?.subscribe({
                view.hideLoading()
                Log.e("ChartPresenter", "${it.toString()}")
                if (it.code == "100000") {
                    view.showSpacePicSuccess(it)
                    Log.e("ChartPresenter", "${it.toString()}")
                } else {
                    view.showSpacePicError(it.message)
                }
            }, {
                view.hideLoading()
                Log.e("ChartPresenter", "${it.message.toString()}")
            })?.let { addSubscription(it) }

    }

    /**
     * Same flow as getSpacePic, but the result goes to the view's city-bounds callbacks.
     */
    override fun getCityBounds(cityCode: String, piTypeId: Int) {
        val view = mRootView ?: return

        mBasicModel.getCityBounds(cityCode, piTypeId)?.subscribe({
                view.hideLoading()
                Log.e("ChartPresenter", "${it.toString()}")
                if (it.code == "100000") {
                    view.getCityBoundsSuccess(it)
                    Log.e("ChartPresenter", "${it.toString()}")
                } else {
                    view.getCityBoundsError(it.message)
                }
            }, {
                view.hideLoading()
                Log.e("ChartPresenter", "${it.message.toString()}")
            })?.let { addSubscription(it) }

    }


}
