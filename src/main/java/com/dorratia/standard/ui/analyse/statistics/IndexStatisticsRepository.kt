/*
 * Fetches analysis statistics over the network for the statistics view model, returning the
 * service's wrapped response unchanged.
 */
package com.dorratia.standard.ui.analyse.statistics

import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.model.AnalyseService
import com.dorratia.standard.model.body.StatisticsBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.StatisticsBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IndexStatisticsRepository {

    /**
     * Runs the API call on the IO dispatcher, so callers may suspend from the main thread.
     */
    suspend fun requestStatistics(statisticsBody: StatisticsBody): BaseBean<StatisticsBean> = withContext(Dispatchers.IO) {
        RetrofitProductManager.createApi(AnalyseService::class.java)
            .requestStatistics(statisticsBody)
    }
}
