/*
 * Retrofit endpoint declarations for the pollution-log screen; each call returns an Observable of
 * the BaseBean-wrapped response.
 */
package com.dorratia.standard.ui.analyse.Pollutionlog

import com.dorratia.standard.model.body.CalendarBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.CalendarBean
import com.dorratia.standard.model.entity.PieSumBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PollutionlogApis {

    /**
     * 时间段内各空气质量等级天数与优良率
     */
    @GET("data-center/home/overview/air/quality/aqi")
    fun getquality(@Query("cityCode") cityCode: String, @Query("startTime") startTime: String,
                   @Query("endTime") endTime: String, @Query("timeType") timeType: String): Observable<BaseBean<PieSumBean>>

    /**
     * 日历：逐日空气质量
     */
    @POST("data-center/data/getCalendarData")
    fun getcalendar(@Body body: CalendarBody): Observable<BaseBean<ArrayList<CalendarBean>>>
}
