/*
 * Loads the monitoring list from the remote analyse service for the compliance screen, running the
 * call on the IO dispatcher.
 */
package com.dorratia.standard.ui.analyse.monitoring

import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.model.AnalyseService
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.MonitoringBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComplianceRepository {

    /**
     * Creates a new service on each call and passes the map through unchanged as the request
     * parameters. Any exception thrown by the request reaches the caller.
     */
    suspend fun requestMonitoring(map: Map<String, String>): BaseBean<List<MonitoringBean>> {
        //切换线程
        return withContext(Dispatchers.IO) {
            //创建接口
            val service =
                RetrofitProductManager.createApi(
                    AnalyseService::class.java
                )
            //调用接口方法
            service.requestMonitoring(map)
        }
    }
}
