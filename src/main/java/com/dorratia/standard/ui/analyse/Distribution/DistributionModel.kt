/*
 * Gives the distribution screen one shared entry point to its three network calls. instance
 * returns a single DistributionModel, built lazily the first time BasicModelHolder is accessed.
 * Each method builds a DistributionApis client through RetrofitManager.createApi with the
 * modelUpdate key. It then applies SchedulerUtils.ioToMain() and returns the Observable without
 * subscribing, so no request is sent until the caller subscribes.
 */
package com.dorratia.standard.ui.analyse.Distribution

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.DIstrictModel
import com.dorratia.standard.model.entity.PicBean

import io.reactivex.rxjava3.core.Observable

import com.dorratia.standard.common.util.SchedulerUtils

class DistributionModel {


    companion object {
        val instance: DistributionModel
            get() = BasicModelHolder.INSTANCE
    }

    /**
     * The JVM initializes this holder object only on first access, so INSTANCE is created once and
     * on demand.
     */
    private object BasicModelHolder {
        val INSTANCE = DistributionModel()
    }

    private val modelNormal = "1"
    private val modelUpdate = "2"
    private val mPageSize = "15"


    /**
     * 获取最新生成图片的时间
     */
    fun getDisLastTime(bound: String, piTypeId: Int): Observable<BaseBean<String>>{
        // A new API client is requested on every call; modelUpdate selects which RetrofitManager
        // configuration is used.
        return  RetrofitManager.createApi(DistributionApis::class.java, modelUpdate).getDisLastTime(bound, piTypeId).compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取最新生成图片
     */
    fun getSpacePic(bound: String, startTime: String, endTime: String, factor: String, picTypeId: Int): Observable<BaseBean<List<PicBean>>>{
        return  RetrofitManager.createApi(DistributionApis::class.java, modelUpdate).getSpacePic(bound,startTime, endTime, factor, picTypeId).compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取城市边界
     */
    fun getCityBounds(cityCode: String, picTypeId: Int): Observable<BaseBean<List<DIstrictModel>>>{
        return  RetrofitManager.createApi(DistributionApis::class.java, modelUpdate).getCityBounds(cityCode,picTypeId).compose(SchedulerUtils.ioToMain())
    }


}
