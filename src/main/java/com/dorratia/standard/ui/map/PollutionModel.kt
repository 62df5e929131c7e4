/*
 * Wraps two PollutionlogApis endpoints as RxJava Observables and exposes one shared PollutionModel
 * through a lazily created holder. Each call builds the API from the same base URL, then applies
 * SchedulerUtils.ioToMain, so subscribers receive results on the scheduler that helper selects.
 */
package com.dorratia.standard.ui.map

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.model.body.CalendarBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.CalendarBean
import com.dorratia.standard.model.entity.PieSumBean
import com.dorratia.standard.ui.analyse.Pollutionlog.PollutionlogApis

import io.reactivex.rxjava3.core.Observable

import com.dorratia.standard.common.util.SchedulerUtils

import java.util.ArrayList

//数据请求接口
class PollutionModel{

    /**
     * The arguments pass through unchanged, in the order the API method declares. Nothing here
     * formats or validates them.
     */
    fun getquality(cityCode: String, startTime: String, endTime: String, timeType: String): Observable<BaseBean<PieSumBean>> {
        return RetrofitManager.createApi(PollutionlogApis::class.java,"http://203.0.113.10:59007/")
            .getquality(cityCode,startTime,endTime,timeType)
            .compose(SchedulerUtils.ioToMain())
    }
    fun getcalendar(body: CalendarBody): Observable<BaseBean< ArrayList<CalendarBean>>> {
        return RetrofitManager.createApi(PollutionlogApis::class.java,"http://203.0.113.10:59007/")
            .getcalendar(body)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The holder object keeps the single instance, and Kotlin creates it the first time instance
     * is read.
     */
    private object BasicModelHolder {
        val INSTANCE = PollutionModel()
    }
    companion object {
        val instance: PollutionModel
            get() = BasicModelHolder.INSTANCE
    }
}
