package com.dorratia.standard.ui.analyse.Distribution

import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.DIstrictModel
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.base.view.BasePresenter
import com.dorratia.standard.ui.base.view.BaseView

import java.text.ParseException

/**
 * Defines the presenter and view pair for the distribution screen. Each Presenter request has a
 * matching success and error callback on View, carrying the BaseBean result or an error message.
 * The Presenter takes non-null Int type ids, while DistributionApis accepts nullable ones.
 */
interface DistributionContract {
    interface Presenter : BasePresenter<View> {
        fun getDisLastTime(bound: String, piTypeId: Int)
        fun getSpacePic(bound: String, startTime: String, endTime: String, factor: String, picTypeId: Int)
        fun getCityBounds(cityCode: String, piTypeId: Int)
    }

    interface View : BaseView {
        /**
         * Lets the success handler throw ParseException, and makes Java callers handle it.
         */
        @Throws(ParseException::class)
        fun showLastTimeSuccess(lastTimeBean: BaseBean<String>)
        fun showLastTimeError(msg: String)
        fun showSpacePicSuccess(t: BaseBean<List<PicBean>>)
        fun showSpacePicError(msg: String)
        fun getCityBoundsSuccess(t: BaseBean<List<DIstrictModel>>)
        fun getCityBoundsError(msg: String)
    }
}
