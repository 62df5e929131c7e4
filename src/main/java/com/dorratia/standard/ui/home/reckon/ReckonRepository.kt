/*
 * Wraps the two network calls of the reckon screen as suspend functions that switch to the IO
 * dispatcher. Cluster data goes through RetrofitProductManager. Rankings go through
 * RetrofitManager with the extra argument "2", so the two requests are built by different API
 * managers.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.model.HomeService
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.CityClusterBean
import com.dorratia.standard.model.entity.ReckonRankingBean
import com.dorratia.standard.model.entity.custom.ReckonRankEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@Description:推算仓库类
 */
class ReckonRepository {

    /**
     * 请求城市簇数据
     * @param cityCode 城市code
     */
    suspend fun requestCluster(cityCode: String): BaseBean<List<CityClusterBean>> =
        withContext(Dispatchers.IO) {
            // The response is returned as-is, and any exception thrown by the call reaches the
            // caller through withContext.
            RetrofitProductManager.createApi(HomeService::class.java).requestCluster(cityCode)
        }

    /**
     * 查询推算排名
     * @param reckonRankEntity 推算请求参数
     */
    suspend fun requestReckonRanking(reckonRankEntity: ReckonRankEntity): BaseBean<List<ReckonRankingBean>> =
        withContext(Dispatchers.IO) {
            RetrofitManager.createApi(HomeService::class.java, "2")
                .requestReckonRanking(reckonRankEntity)
        }

}
