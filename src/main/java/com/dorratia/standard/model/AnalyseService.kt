/*
 * Declares Retrofit suspend calls for analysis data: one GET built from a query map and two POSTs
 * that send a body object, each returning a BaseBean wrapper.
 */
package com.dorratia.standard.model

import com.dorratia.standard.model.body.RankBody
import com.dorratia.standard.model.body.StatisticsBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.MonitoringBean
import com.dorratia.standard.model.entity.RankMainBean
import com.dorratia.standard.model.entity.StatisticsBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AnalyseService {
    /**
     * Each map entry is sent as one query parameter, and the leading slash makes the path resolve
     * from the host root rather than from the base URL's path.
     */
    @GET("/data-center/targetResolve/cityResolveDetails")
    suspend fun requestMonitoring(@QueryMap map: Map<String, String>): BaseBean<List<MonitoringBean>>

    @POST("/data-center/data/getStaticsQueryDataToApp")
    suspend fun requestStatistics(@Body statisticsBody: StatisticsBody): BaseBean<StatisticsBean>

    @POST("/data-center/data/getCityOrderDataByPam")
    suspend fun requestCityRank(@Body rankBody: RankBody): BaseBean<List<RankMainBean>>
}
