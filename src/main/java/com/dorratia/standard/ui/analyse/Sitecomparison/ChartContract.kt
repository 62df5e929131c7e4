/*
 * Pairs a chart view with its presenter. The presenter takes a city plus an hour or day count; the
 * view has one success callback carrying a ChartHourBean list and one error callback with a
 * nullable message.
 */
package com.dorratia.standard.ui.analyse.Sitecomparison

import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.base.view.BasePresenter
import com.dorratia.standard.ui.base.view.BaseView

interface ChartContract {
    interface View : BaseView {
        fun showMapCityHourSuccess(cityHourlyDataLastTimeList: BaseResponse<List<ChartHourBean>>)
        fun showMapCityHourError(msg: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getCityHour(city: String?, hours: Int)
        fun getCityDay(city: String?, days: Int)
    }
}
