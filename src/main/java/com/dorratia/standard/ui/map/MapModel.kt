/*
 * Builds RxJava streams for the map screen: city and site series by hour and by day, their
 * time-range searches, and the distribution image with its latest time. Each call creates its API
 * through RetrofitManager with modelUpdate and composes SchedulerUtils.ioToMain onto the result.
 * The series calls also send adm and pwd, and callers share the companion instance.
 */
package com.dorratia.standard.ui.map

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.analyse.Distribution.DistributionApis
import io.reactivex.rxjava3.core.Observable
import com.dorratia.standard.common.util.SchedulerUtils

/**
 * 地图的城市、站点数据与空间分布图片
 */
class MapModel {
    private val modelUpdate = "2"
    private val adm = "ADM_PLACEHOLDER"
    private val pwd = "PWD_PLACEHOLDER"

    /**
     * A new API object is requested from RetrofitManager on every call; nothing is cached here.
     */
    private fun api() = RetrofitManager.createApi(MapApis::class.java, modelUpdate)

    /**
     * Every method returns through this, so subscribers get the ioToMain scheduling from
     * SchedulerUtils.
     */
    private fun <T : Any> Observable<T>.io(): Observable<T> = compose(SchedulerUtils.ioToMain())

    fun getMapCityHour(city: String, hours: Int): Observable<BaseResponse<List<ChartHourBean>>>? = api().getCityHour(city, hours, adm, pwd).io()

    fun getMapCityDay(city: String, days: Int): Observable<BaseResponse<List<ChartHourBean>>>? = api().getCityDay(city, days, adm, pwd).io()

    fun getMapStaHour(city: String, hours: Int): Observable<BaseResponse<List<ChartHourBean>>>? = api().getSiteHour(city, hours, adm, pwd).io()

    fun getMapStaDay(city: String, days: Int): Observable<BaseResponse<List<ChartHourBean>>>? = api().getSiteDay(city, days, adm, pwd).io()

    /**
     * The search calls pass their two observation times on as given, with no parsing or ordering
     * check.
     */
    fun getCityHourSearch(obsTime1: String, obsTime2: String): Observable<BaseResponse<List<ChartHourBean>>>? =
        api().getCityHourSearch(obsTime1, obsTime2, adm, pwd).io()

    fun getStaHourSearch(obsTime1: String, obsTime2: String): Observable<BaseResponse<List<ChartHourBean>>>? =
        api().getStaHourSearch(obsTime1, obsTime2, adm, pwd).io()

    fun getCityDaySearch(obsTime1: String, obsTime2: String): Observable<BaseResponse<List<ChartHourBean>>>? =
        api().getCityDaySearch(obsTime1, obsTime2, adm, pwd).io()

    fun getStaDaySearch(obsTime1: String, obsTime2: String): Observable<BaseResponse<List<ChartHourBean>>>? =
        api().getStaDaySearch(obsTime1, obsTime2, adm, pwd).io()

    /**
     * 获取空间分布图最新时间（与空间分布同一接口）
     */
    fun getDisLastTime(bound: String, piTypeId: Int): Observable<BaseBean<String>> =
        RetrofitManager.createApi(DistributionApis::class.java, modelUpdate).getDisLastTime(bound, piTypeId).io()

    /**
     * The distribution calls go through DistributionApis instead and send no adm or pwd.
     */
    fun getSpacePic(bound: String, startTime: String, endTime: String, factor: String, picTypeId: Int): Observable<BaseBean<List<PicBean>>>? =
        RetrofitManager.createApi(DistributionApis::class.java, modelUpdate).getSpacePic(bound, startTime, endTime, factor, picTypeId).io()

    companion object {
        val instance = MapModel()
    }
}
