/*
 * Loads a city ranking from RankRepository, rewrites certain pollutant values, ranks the cities
 * and publishes the results as LiveData. requestRank stores the response in mTimeList, the state
 * every method shares, then calls replaceMissingValues before sortTypeRankList, so the ranks are
 * computed on the rewritten values. Sorting runs on the IO dispatcher in its own coroutine and
 * posts results to mRankList and mRankBean, while mNetState reports status.
 */
package com.dorratia.standard.ui.analyse.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.getType
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.CompareRank
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.body.RankBody
import com.dorratia.standard.model.entity.RankMainBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 城市排名查询
 */
class RankViewModel(internal val repository: RankRepository) : ViewModel() {

    /**
     * Every method here sorts, reranks or reverses this list in place, and this same instance is
     * what gets posted to mRankList.
     */
    private var mTimeList = ArrayList<RankMainBean>()

    val mRankList = MutableLiveData<List<RankMainBean>>()
    val mRankBean = MutableLiveData<RankMainBean>()
    val mNetState = MutableLiveData<NetworkState>()

    fun requestRank(rankBody: RankBody, sortByAqi: Boolean) {
        viewModelScope.safeLaunch {
            block = {
                val bean = repository.requestRank(rankBody)
                if (bean.code == "100000") {
                    if (bean.data.isNotEmpty()) {

                        // Copying into a new ArrayList gives the in-place sort and reverse a
                        // mutable list owned here.
                        mTimeList = ArrayList(bean.data)
                        replaceMissingValues()
                        if (sortByAqi){
                            sortTypeRankList("AQI")
                        }else{
                            sortTypeRankList("airQualityIndex")
                        }
                        // LOADED is posted once sorting has been launched, not when it finishes,
                        // because sortTypeRankList starts a separate coroutine.
                        mNetState.postValue(NetworkState.LOADED)
                    } else {
                        mNetState.postValue(NetworkState.LOAD_EMPTY)
                    }
                } else {
                    mNetState.postValue(NetworkState.error(bean.message))
                }
            }

            onError = {
                LogUtils.error(it.toString())
                if (it is HttpException && it.code() == 403) {
                    mNetState.postValue(NetworkState.TOKEN_INVALID)
                } else {
                    mNetState.postValue(NetworkState.error(it.message, 65296))
                }
            }
        }
    }

    //排序的类型
    fun sortTypeRankList(type: String) {
        viewModelScope.safeLaunch {
            block = {
                withContext(Dispatchers.IO) {
                    var num: Float
                    //排序数据
                    if (mTimeList.isNotEmpty()) {
                        mTimeList.sortWith(CompareRank(type))
                        num = 0f
                        mTimeList.forEachIndexed { index, bean ->
                            if (index == 0 || bean.getType(type) > num) {
                                bean.rank = index + 1
                                num = bean.getType(type)
                            } else if (bean.getType(type) == num) {
                                bean.rank = mTimeList[index - 1].rank
                                num = bean.getType(type)
                            }
                            // If several entries match Constants.currentCity, each one is posted,
                            // and the last one is the value mRankBean holds afterwards.
                            if (bean.cityName == Constants.currentCity) {
                                mRankBean.postValue(bean)
                            }
                        }
                        mRankList.postValue(mTimeList)
                    }
                }

            }
        }
    }

    fun reverseList() {
        if (mTimeList.isNotEmpty()){
            mTimeList.reverse()
        }
        // The list is posted even when it is empty, so observers get an update either way.
        mRankList.postValue(mTimeList)
    }


    private fun replaceMissingValues() {
        mTimeList.forEach {
            // In each of these eight fields, a value of -999.0 or 0.0 becomes 999.0, so
            // CompareRank sees 999.0 instead.
            if (it.aqi == -999.0 || it.aqi == 0.0) {
                it.aqi = 999.0
            }
            if (it.pm25 == -999.0 || it.pm25 == 0.0) {
                it.pm25 = 999.0
            }
            if (it.pm10 == -999.0 || it.pm10 == 0.0) {
                it.pm10 = 999.0
            }
            if (it.o38 == -999.0 || it.o38 == 0.0) {
                it.o38 = 999.0
            }
            if (it.no2 == -999.0 || it.no2 == 0.0) {
                it.no2 = 999.0
            }
            if (it.so2 == -999.0 || it.so2 == 0.0) {
                it.so2 = 999.0
            }
            if (it.co == -999.0 || it.co == 0.0) {
                it.co = 999.0
            }
            if (it.airQualityIndex == -999.0  ||it.airQualityIndex ==0.0){
                it.airQualityIndex = 999.0
            }
        }
    }
}
