/*
 * Loads the home screen's data from HomeRepository and exposes it as LiveData. requestAllData
 * fetches each section in turn and stores the month and year variants in plain fields. It then
 * posts NetworkState.LOADED and calls cityStandard and pollutantRate, which choose which variant
 * the screen sees. Those two selectors can be called again later to switch between month and year
 * without another request, and requestMonthTrend refreshes only the trend pair.
 */
package com.dorratia.standard.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.model.entity.HomeMainBean
import com.dorratia.standard.model.entity.HomePollutantRateBean
import com.dorratia.standard.model.entity.HomeStaFactBean
import com.dorratia.standard.model.entity.HomeTrendBean
import com.dorratia.standard.model.entity.MonitoringBean
import com.dorratia.standard.model.entity.custom.HomeTrendEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HomeViewModel(val repository: HomeRepository) : ViewModel() {
    val mHomeMainData = MutableLiveData<HomeMainBean>()
    /**
     * Filled only by requestAllData, so it stays null until that call succeeds; pollutantRate
     * posts it as it is.
     */
    var mHomePollutantRateMonth : HomePollutantRateBean? = null
    var mHomePollutantRateYear : HomePollutantRateBean? = null

    /**
     * 首页数据
     */

    val mHomeRedPoint = MutableLiveData<String>()

    /**
     * 首页 城市达标天数 月/年
     */
    var mHomeCityStandardList : java.util.ArrayList<MonitoringBean> = arrayListOf()
    /**
     * Cleared and refilled in place, so each call replaces the previous contents instead of
     * appending to them.
     */
    var mHomeCityStandardYearList : java.util.ArrayList<MonitoringBean> = arrayListOf()

    /**
     * Receives one of the two list fields itself, not a copy, so a later requestAllData changes
     * the list an observer already holds.
     */
    val mHomeCityStandard = MutableLiveData<List<MonitoringBean>>()

    /**
     * 首页 污染物占比 月/年
     */
    val mHomePollutantRate = MutableLiveData<HomePollutantRateBean>()
    /**
     * 环比 12月趋势
     */
    val mHomeCityTrendList = MutableLiveData<List<HomeTrendBean>>()

    val mHomeTrendEntity = MutableLiveData<HomeTrendEntity>()
    /**
     * 监测点 全要素
     */
    val mHomeStaFactList = MutableLiveData<List<HomeStaFactBean>>()

    /**
     * Reports the overall load state: LOADED after every step in requestAllData succeeds, or an
     * error carrying the failure's message.
     */
    var netState = MutableLiveData<NetworkState>()

    /**
     * 获取首页所有信息
     */
    fun requestAllData(
        cityStandard: HashMap<String, String>,
        cityStandardYear: HashMap<String, String>,
        cityStandardStateTimeType: String,
        pollutantRateMonth: HashMap<String, String>,
        pollutantRateYear: HashMap<String, String>,
        pollutantRateTimeType: String,
        cityTrend: HashMap<String, String>,
        monthTrendLast: HashMap<String, String>,
        monthTrendCur: HashMap<String, String>,
        cityStaMap: HashMap<String, String>,
    ) {
        // Every update below uses postValue, so it is correct whichever thread safeLaunch runs the
        // block on.
        viewModelScope.safeLaunch {
            block = {
                //主界面
                val mainData = repository.requestHomeMainData().data
                mainData.let{
                    mHomeMainData.postValue(it)
                    // The red-point request waits until the main data has been fetched.
                    mHomeRedPoint.postValue(repository.requestRedPoint().data)
                }

                //城市达标天数
                val cityStandardData = repository.requestMonitoring(cityStandard).data
                cityStandardData.let {
                    mHomeCityStandardList.clear()
                    it.forEach { std->
                        mHomeCityStandardList.add(std)
                    }
                }

                //城市达标天数_年
                val cityStandardYearData = repository.requestMonitoring(cityStandardYear).data
                cityStandardYearData.let {
                    mHomeCityStandardYearList.clear()
                    it.forEach { std->
                        mHomeCityStandardYearList.add(std)
                    }
                }

                //污染物占比
                val pollutantMonthData = repository.requestPollutantRate(pollutantRateMonth).data
                pollutantMonthData.let { mHomePollutantRateMonth = pollutantMonthData }

                //污染物占比_年
                val pollutantYearData = repository.requestPollutantRate(pollutantRateYear).data
                pollutantYearData.let { mHomePollutantRateYear = pollutantYearData }

                //环比 12月趋势
                val cityTrendData = repository.requestCityTrend(cityTrend).content
                cityTrendData.let { mHomeCityTrendList.postValue(cityTrendData) }

                //上期与本期趋势并行请求
                coroutineScope {
                    // Both requests start before either await, so they run at the same time, and
                    // coroutineScope does not return until both have finished.
                    val monthTrendLastData = async { repository.requestMonthTrend(monthTrendLast) }
                    val monthTrendCurData = async { repository.requestMonthTrend(monthTrendCur) }

                    val mapTrend = HashMap<String, List<HomeTrendBean>>()
                    val dateType = monthTrendLast["dateType"]
                    // A missing "dateType" key throws here, so nothing after this point runs.
                    mapTrend[dateType!!] = monthTrendLastData.await().content
                    val dateType2 = monthTrendCur["dateType"]
                    // If both maps have the same dateType, this overwrites the previous entry, and
                    // both HomeTrendEntity arguments get the current data. For example, "a" and
                    // "b" keep two entries, but "a" and "a" keep only one.
                    mapTrend[dateType2!!] = monthTrendCurData.await().content
                    val trend = HomeTrendEntity(mapTrend[dateType]!!, mapTrend[dateType2]!!)
                    mHomeTrendEntity.postValue(trend)
                }

                //监测点全要素
                val staFact = repository.requestStaFact(cityStaMap).content
                staFact.let { mHomeStaFactList.postValue(staFact) }

                netState.postValue(NetworkState.LOADED)
                this@HomeViewModel.cityStandard(cityStandardStateTimeType)
                pollutantRate(pollutantRateTimeType)
            }
            // If any step fails, the steps after it are skipped, so some fields may hold new data
            // while others keep old values.
            onError = {
                it.let {
                    netState.postValue(NetworkState.error(it.message))
                }
            }
        }
    }


    /**
     * 根据不同时间类型获取对应 达标天数
     */
    fun cityStandard(timeType: String = "month"){
        // Only the exact string "y" selects the year data. Any other value, including the default
        // "month", selects the month data.
        if ("y" == timeType){
            mHomeCityStandard.postValue(mHomeCityStandardYearList)
        } else {
            mHomeCityStandard.postValue(mHomeCityStandardList)
        }
    }

    /**
     * 根据不同时间类型获取对应 污染物占比
     */
    fun pollutantRate(timeType: String = "month"){
        // This follows the same "y" rule as cityStandard. Before requestAllData succeeds, it posts
        // null.
        if ("y" == timeType){
            mHomePollutantRate.postValue(mHomePollutantRateYear)
        } else {
            mHomePollutantRate.postValue(mHomePollutantRateMonth)
        }
    }

    /**
     * 环比 12月趋势
     */
    fun requestMonthTrend(paramLast: HashMap<String, String>, paramCur: HashMap<String, String>){
        // Refreshes only mHomeTrendEntity and leaves netState unchanged. No onError handler is
        // given here.
        viewModelScope.safeLaunch {
            block = {
                coroutineScope {
                    val monthTrendLastData = async { repository.requestMonthTrend(paramLast) }
                    val monthTrendCurData = async { repository.requestMonthTrend(paramCur) }

                    val mapTrend = HashMap<String, List<HomeTrendBean>>()
                    val dateType = paramLast["dateType"]
                    mapTrend[dateType!!] = monthTrendLastData.await().content
                    val dateType2 = paramCur["dateType"]
                    mapTrend[dateType2!!] = monthTrendCurData.await().content
                    // This uses the same dateType keying as requestAllData, so matching dateType
                    // values in paramLast and paramCur give both slots the current data.
                    mHomeTrendEntity.postValue(HomeTrendEntity(mapTrend[dateType]!!, mapTrend[dateType2]!!))
                }
            }
        }
    }


}
