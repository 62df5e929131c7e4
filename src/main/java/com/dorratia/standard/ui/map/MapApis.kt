/*
 * Retrofit GET declarations for the environment data service, each returning an RxJava Observable
 * of a BaseResponse wrapping a list of ChartHourBean. Four of them fetch the latest station or
 * city data, hourly or daily, and four search between obsTime1 and obsTime2. Every call also sends
 * adm and pwd as query values. All parameters are nullable, and Retrofit leaves a null @Query
 * value out of the URL.
 */
package com.dorratia.standard.ui.map

import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MapApis {

    /**
     * The path is relative, so it resolves against the base URL of whichever Retrofit instance
     * creates this interface.
     */
    @GET("dataSup/getEnvLatestStaHourData")
    fun getSiteHour(
        @Query("city") city: String?,
        @Query("days") days: Int?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    /**
     * Unlike getSiteHour, this call sends its count as the hours parameter, not days.
     */
    @GET("dataSup/getEnvLatestCityHourData")
    fun getCityHour(
        @Query("city") city: String?,
        @Query("hours") hours: Int?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    /**
     * The daily variants send their count as days, as getSiteHour does.
     */
    @GET("dataSup/getEnvLatestStaDayData")
    fun getSiteDay(
        @Query("city") city: String?,
        @Query("days") days: Int?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    @GET("dataSup/getEnvLatestCityDayData")
    fun getCityDay(
        @Query("city") city: String?,
        @Query("days") days: Int?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    /**时均查询任务**/
    @GET("dataSup/getEnvObsStaHour")
    fun getStaHourSearch(
        @Query("obsTime1") obsTime1: String?,
        @Query("obsTime2") obsTime2: String?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    /**时均查询任务**/
    @GET("dataSup/getEnvObsCityHour")
    fun getCityHourSearch(
        @Query("obsTime1") obsTime1: String?,
        @Query("obsTime2") obsTime2: String?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    /**日均查询任务**/
    @GET("dataSup/getEnvObsStaDay")
    fun getStaDaySearch(
        @Query("obsTime1") obsTime1: String?,
        @Query("obsTime2") obsTime2: String?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>

    /**日均查询任务**/
    @GET("dataSup/getEnvObsCityDay")
    fun getCityDaySearch(
        @Query("obsTime1") obsTime1: String?,
        @Query("obsTime2") obsTime2: String?,
        @Query("adm") adm: String?,
        @Query("pwd") pwd: String?
    ): Observable<BaseResponse<List<ChartHourBean>>>
}
