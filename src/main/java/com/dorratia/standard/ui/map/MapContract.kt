/*
 * Declares the map screen's contract: View receives a success or error callback for spatial
 * pictures, for the latest distribution time, and for station or city data, hourly or daily, while
 * Presenter declares the matching requests. Requests take either a count or an obsTime1 to
 * obsTime2 range. Results arrive wrapped in BaseBean or BaseResponse.
 */
package com.dorratia.standard.ui.map

import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.base.view.BasePresenter
import com.dorratia.standard.ui.base.view.BaseView
import java.text.ParseException

interface MapContract {
    interface View : BaseView {
        fun showSpacePicSuccess(t: BaseBean<List<PicBean>>)

        fun showSpacePicError(msg: String)

        fun showMapStaHourSuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>)

        fun showMapStaHourError(msg: String)

        fun showMapCityHourSuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>)

        fun showMapCityHourError(msg: String)

        fun showMapStaDaySuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>)

        fun showMapStaDayError(msg: String)

        fun showMapCityDaySuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>)

        fun showMapCityDayError(msg: String)

        /**
         * Declared to throw ParseException, so Java callers must handle it, while Kotlin
         * implementations may let it propagate.
         */
        @Throws(ParseException::class)
        fun showLastTimeSuccess(cityForecastMapBean: BaseBean<String>)

        fun showLastTimeError(msg: String)
    }

    /**
     * BasePresenter is parameterised with View, which ties a presenter to this screen's callbacks.
     */
    interface Presenter : BasePresenter<View> {
        fun getSpacePic(
            bound: String,
            startTime: String,
            endTime: String,
            factor: String,
            picTypeId: Int
        )

        /**
         * Count-based requests; the search variants below take a start and end time string
         * instead.
         */
        fun getStaHour(city: String, hours: Int)
        fun getCityHour(city: String, hours: Int)
        fun getStaDay(city: String, days: Int)
        fun getCityDay(city: String, days: Int)

        //按时间查询
        fun getStaHourSearch(obsTime1: String, obsTime2: String)
        fun getCityHourSearch(obsTime1: String, obsTime2: String)
        fun getStaDaySearch(obsTime1: String, obsTime2: String)
        fun getCityDaySearch(obsTime1: String, obsTime2: String)

        //获取空间图分发最新时间
        fun getDisLastTime(bound: String, piTypeId: Int)
    }
}
