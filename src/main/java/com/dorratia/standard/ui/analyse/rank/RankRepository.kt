/*
 * Sends the city rank request through an AnalyseService made by RetrofitProductManager. The call
 * runs on Dispatchers.IO, so callers suspend without blocking the main thread.
 */
package com.dorratia.standard.ui.analyse.rank

import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.model.AnalyseService
import com.dorratia.standard.model.body.RankBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankRepository {
    suspend fun requestRank(rankBody: RankBody) = withContext(Dispatchers.IO) {
        RetrofitProductManager.createApi(AnalyseService::class.java).requestCityRank(rankBody)
    }

}
