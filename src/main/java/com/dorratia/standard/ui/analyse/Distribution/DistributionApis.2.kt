package com.dorratia.standard.ui.analyse.Distribution

import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.DIstrictModel
import com.dorratia.standard.model.entity.PicBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface DistributionApis {
    /**
     * 获取图片最新时间
     */
    @GET("model/getLastTime")
    fun getDisLastTime(
        @Query("bound") bound: String?,
        @Query("picTypeId") piTypeId: Int?
    ): Observable<BaseBean<String>>

    /**
    根据bound范围及时间范围查询图片信息
     */
    @GET("model/getSpacePic")
    fun getSpacePic(
        @Query("bound") bound: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("factor") factor: String?,
        @Query("picTypeId") picTypeId: Int?

    ): Observable<BaseBean<List<PicBean>>>

    /**
    根据城市编码查询城市边界
     */
    @GET("model/getCityBounds")
    fun getCityBounds(
        @Query("cityCode") cityCode: String?,
        @Query("picTypeId") picTypeId: Int?
    ): Observable<BaseBean<List<DIstrictModel>>>
}
