/*
 * Fetches a city's latest hourly or daily ChartHourBean series through MapApis, built by
 * RetrofitManager with modelUpdate as its second argument. Both calls send the fixed adm and pwd
 * fields with the request and apply SchedulerUtils.ioToMain() before returning.
 */
package com.dorratia.standard.ui.analyse.Sitecomparison

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.map.MapApis
import io.reactivex.rxjava3.core.Observable
import com.dorratia.standard.common.util.SchedulerUtils

/**
 * 城市最近逐时、逐日数据
 */
class ChartModel {
    private val modelUpdate = "2"
    private val adm = "ADM_PLACEHOLDER"
    private val pwd = "PWD_PLACEHOLDER"

    fun getChartCityHour(cityId: String, hours: Int): Observable<BaseResponse<List<ChartHourBean>>>? =
        RetrofitManager.createApi(MapApis::class.java, modelUpdate).getCityHour(cityId, hours, adm, pwd).compose(SchedulerUtils.ioToMain())

    fun getChartCityDay(cityId: String, days: Int): Observable<BaseResponse<List<ChartHourBean>>>? =
        RetrofitManager.createApi(MapApis::class.java, modelUpdate).getCityDay(cityId, days, adm, pwd).compose(SchedulerUtils.ioToMain())

    companion object {
        private val INSTANCE = ChartModel()

        // JvmStatic exposes the shared instance to Java callers as a plain static method.
        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
