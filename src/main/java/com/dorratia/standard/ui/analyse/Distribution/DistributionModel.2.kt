package com.dorratia.standard.ui.analyse.Distribution

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.DIstrictModel
import com.dorratia.standard.model.entity.PicBean

import io.reactivex.rxjava3.core.Observable

import unnamed.SchedulerUtils

class DistributionModel {
    private val mPageSize = "15"

    private val modelNormal = "1"
    private val modelUpdate = "2"

    fun getDisLastTime(bound:String,piTypeId:Int): Observable<BaseBean<String>> {
        return RetrofitManager.createApi(DistributionApis::class.java, modelUpdate)
            .getDisLastTime(bound,piTypeId).compose(SchedulerUtils.ioToMain())
    }

    fun getSpacePic(bound:String,
                           startTime:String,
                           endTime:String,
                           factor:String,
                           picTypeId: Int ): Observable<BaseBean<List<PicBean>>> {
        return RetrofitManager.createApi(DistributionApis::class.java, modelUpdate)
            .getSpacePic(bound,startTime,endTime,factor,picTypeId).compose(SchedulerUtils.ioToMain())
    }

    fun getCityBounds(cityCode:String,
                        picTypeId: Int ): Observable<BaseBean<List<DIstrictModel>>> {
        return RetrofitManager.createApi(DistributionApis::class.java, modelUpdate)
            .getCityBounds(cityCode,picTypeId).compose(SchedulerUtils.ioToMain())
    }

    companion object {
        val instance: DistributionModel
            get() = BasicModelHolder.model
    }

    private object BasicModelHolder {
        val model = DistributionModel()
    }
}
