package com.dorratia.standard.ui.analyse.Distribution

import android.util.Log

import com.dorratia.standard.ui.base.view.BaseViewPresenter

class DistributionPresenter: BaseViewPresenter<DistributionContract.View>(), DistributionContract.Presenter {
    // 延迟加载Module
    private val mBasicModel: DistributionModel by lazy {  DistributionModel.instance }


    override fun getDisLastTime(bound: String, piTypeId: Int) {
        val mMainModel = mRootView ?: return
        mBasicModel.getDisLastTime(bound,piTypeId).subscribe({
                mMainModel.hideLoading()
                Log.e("ChartPresenter", "${it.toString()}")
                if (it.code == "100000") {
                    mMainModel.showLastTimeSuccess(it)
                    Log.e("ChartPresenter", "${it.toString()}")
                } else {
                    mMainModel.showLastTimeError(it.message)
                }
            }, {
                mMainModel.hideLoading()
                Log.e("ChartPresenter", "${it.message.toString()}")
                mMainModel.showLastTimeError("neterror")
            })?.let { addSubscription(it) }
    }

    override fun getSpacePic(bound: String, startTime: String, endTime: String, factor: String, picTypeId: Int) {
        val mMainModel = mRootView ?: return

        mBasicModel.getSpacePic(bound, startTime, endTime, factor,picTypeId)?.subscribe({
                mMainModel.hideLoading()
                Log.e("ChartPresenter", "${it.toString()}")
                if (it.code == "100000") {
                    mMainModel.showSpacePicSuccess(it)
                    Log.e("ChartPresenter", "${it.toString()}")
                } else {
                    mMainModel.showSpacePicError(it.message)
                }
            }, {
                mMainModel.hideLoading()
                Log.e("ChartPresenter", "${it.message.toString()}")
            })?.let { addSubscription(it) }

    }

    override fun getCityBounds(cityCode: String, piTypeId: Int) {
        val mMainModel = mRootView ?: return

        mBasicModel.getCityBounds(cityCode, piTypeId)?.subscribe({
                mMainModel.hideLoading()
                Log.e("ChartPresenter", "${it.toString()}")
                if (it.code == "100000") {
                    mMainModel.getCityBoundsSuccess(it)
                    Log.e("ChartPresenter", "${it.toString()}")
                } else {
                    mMainModel.getCityBoundsError(it.message)
                }
            }, {
                mMainModel.hideLoading()
                Log.e("ChartPresenter", "${it.message.toString()}")
            })?.let { addSubscription(it) }

    }


}
