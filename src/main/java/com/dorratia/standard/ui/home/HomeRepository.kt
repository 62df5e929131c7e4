/*
 * Fetches home-screen data over Retrofit. Each suspend method switches to Dispatchers.IO, builds a
 * service proxy from one of two managers and returns the service's reply unchanged. Calls that
 * return BaseBean go through RetrofitProductManager, and calls that return BaseResponse go through
 * RetrofitDataManager. The class holds no state of its own; the city, user and tenant identifiers
 * come from Constants at call time.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.RetrofitDataManager
import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.model.AnalyseService
import com.dorratia.standard.model.HomeService
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.HomeMainBean
import com.dorratia.standard.model.entity.HomePollutantRateBean
import com.dorratia.standard.model.entity.HomeStaBean
import com.dorratia.standard.model.entity.HomeStaFactBean
import com.dorratia.standard.model.entity.HomeTrendBean
import com.dorratia.standard.model.entity.MonitoringBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepository {

    /*
    * 首页实时
    * */
    suspend fun requestHomeMainData(): BaseBean<HomeMainBean> = withContext(Dispatchers.IO) {
        // Constants.cityCode is read when the call runs, so a city set before calling is used
        // without recreating the repository.
        RetrofitProductManager.createApi(HomeService::class.java).requestHomeMainData(Constants.cityCode)
    }

    /**
     *  请求红点状态
     */
    suspend fun requestRedPoint(): BaseBean<String> = withContext(Dispatchers.IO) {
        // The user id is passed before the tenant id, and the red-point state comes back as the
        // String payload of the BaseBean.
        RetrofitProductManager.createApi(HomeService::class.java).requestRedPoint(Constants.userId, Constants.tenantId)
    }

    /*
    * 监测类型
    * */
    suspend fun requestMonitoring(map: Map<String, String>): BaseBean<List<MonitoringBean>> =
            withContext(
                    Dispatchers.IO
            ) {
                // This is the only call built on AnalyseService instead of HomeService. The map is
                // forwarded as given, so callers supply all query parameters.
                RetrofitProductManager.createApi(AnalyseService::class.java).requestMonitoring(map)
            }

    /*
    * 污染物种类占比
    * */
    suspend fun requestPollutantRate(param: HashMap<String, String>): BaseBean<HomePollutantRateBean> =
            withContext(Dispatchers.IO) {
                RetrofitProductManager.createApi(HomeService::class.java)
                        .requestPollutantRate(param)
            }

    /*
    * 城市污染物趋势
    * */
    suspend fun requestCityTrend(param: HashMap<String, String>): BaseResponse<List<HomeTrendBean>> =
            withContext(Dispatchers.IO) {
                // From here down the data manager is used and replies arrive in BaseResponse, a
                // different wrapper type from the BaseBean calls above.
                RetrofitDataManager.createApi(HomeService::class.java).requestCityTrend(param)
            }

    /*
    * 月均趋势
    * */
    suspend fun requestMonthTrend(param: HashMap<String, String>): BaseResponse<List<HomeTrendBean>> =
            withContext(Dispatchers.IO) {
                RetrofitDataManager.createApi(HomeService::class.java).requestMonthTrend(param)
            }

    /*
    * 城市统计数据
    * */
    suspend fun requestCitySta(param: HashMap<String, String>): BaseResponse<List<HomeStaBean>> =
            withContext(Dispatchers.IO) {
                RetrofitDataManager.createApi(HomeService::class.java).requestCitySta(param)
            }

    /*
    * 站点实况数据
    * */
    suspend fun requestStaFact(param: HashMap<String, String>): BaseResponse<List<HomeStaFactBean>> =
            withContext(Dispatchers.IO) {
                RetrofitDataManager.createApi(HomeService::class.java).requestStaFact(param)
            }
}
