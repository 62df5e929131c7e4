/*
 * Declares the Retrofit suspend API for home data: rankings, station and city readings, trends,
 * pollutant rates, clusters, and a paged message list with read-status calls. Each call returns
 * either a BaseBean or a BaseResponse wrapper.
 */
package com.dorratia.standard.model

import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.CityClusterBean
import com.dorratia.standard.model.entity.HomeMainBean
import com.dorratia.standard.model.entity.HomePollutantRateBean
import com.dorratia.standard.model.entity.HomeStaBean
import com.dorratia.standard.model.entity.HomeStaFactBean
import com.dorratia.standard.model.entity.HomeTrendBean
import com.dorratia.standard.model.entity.InfoBean
import com.dorratia.standard.model.entity.ReckonRankingBean
import com.dorratia.standard.model.entity.custom.ReckonRankEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeService {

    @POST("/data-center/targetResolve/cityRank")
    suspend fun requestReckonRanking(@Body body: ReckonRankEntity): BaseBean<List<ReckonRankingBean>>

    /**
     * The four dataSup calls return BaseResponse, while the data-center calls return BaseBean, so
     * the two groups come back in different wrapper types.
     */
    @GET("/dataSup/getEnvSta")
    suspend fun requestCitySta(@QueryMap map: Map<String, String>): BaseResponse<List<HomeStaBean>>

    @GET("/dataSup/getEnvLatestStaHourData")
    suspend fun requestStaFact(@QueryMap map: Map<String, String>): BaseResponse<List<HomeStaFactBean>>

    @GET("/dataSup/getEnvLatestCityHourData")
    suspend fun requestCityTrend(@QueryMap map: Map<String, String>): BaseResponse<List<HomeTrendBean>>

    @GET("/dataSup/getEnvStaQualityAvg")
    suspend fun requestMonthTrend(@QueryMap map: Map<String, String>): BaseResponse<List<HomeTrendBean>>

    /**
     * Because encoded is true, map keys and values are sent as given, so callers have to
     * percent-encode any special characters themselves.
     */
    @GET("/data-center/home/overview/air/quality/aqi")
    suspend fun requestPollutantRate(@QueryMap(encoded = true) map: Map<String, String>): BaseBean<HomePollutantRateBean>

    @GET("/data-center/home/overview/app/air/quality")
    suspend fun requestHomeMainData(@Query("cityCode") cityCode: String): BaseBean<HomeMainBean>

    @GET("/data-center/targetResolve/getArea")
    suspend fun requestCluster(@Query("cityCode") cityCode: String): BaseBean<List<CityClusterBean>>

    @GET("/data-center/app/getReadStatus")
    suspend fun requestRedPoint(
        @Query("userId") userId: String,
        @Query("tenantId") tenantId: String
    ): BaseBean<String>

    /**
     * The page number is sent as a string query parameter named pageNo, alongside userId and
     * tenantId.
     */
    @GET("/data-center/app/pushMsgPage")
    suspend fun requestInfo(
        @Query("userId") userId: String,
        @Query("pageNo") page: String,
        @Query("tenantId") tenantId: String
    ): BaseBean<InfoBean>

    /**
     * Sends a RedPointBody holding userId and tenantId as the request body, while requestRedPoint
     * passes the same pair as query parameters.
     */
    @POST("/data-center/app/readMsg")
    suspend fun cancelRedPoint(@Body body: RedPointBody): BaseBean<String>
}
