/*
 * Loads city-cluster air-quality rankings from the repository and publishes the results and their
 * load states through LiveData for the UI. requestCluster fetches the clusters for
 * Constants.cityCode and then ranks the cities of the first cluster, while startReckon ranks a
 * given list of city codes. Both store the ranking rows in mTempList, which sortList,
 * setPollutantData and reverseList then sort, rank or reverse in place. setPollutantData and
 * reverseList only have rows to work on after an earlier ranking request succeeded, and each posts
 * the same mutable list rather than a copy.
 */
package com.dorratia.standard.ui.home.reckon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.getFloatType
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.CompareReckon
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.entity.CityClusterBean
import com.dorratia.standard.model.entity.ReckonAirBean
import com.dorratia.standard.model.entity.ReckonRankingBean
import com.dorratia.standard.model.entity.custom.ReckonRankEntity
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ReckonViewModel(
    private val repository: ReckonRepository
) : ViewModel() {

    val mReckonAirList = MutableLiveData<List<ReckonAirBean>>()
    val mClusterList = MutableLiveData<List<CityClusterBean>>()
    val mReckonRankingList = MutableLiveData<List<ReckonRankingBean>>()
    val mReckonRank = MutableLiveData<ReckonRankingBean>()
    /**
     * Rows from the last successful ranking request. Each request replaces them, and each later
     * sort or reversal reorders them in place, so their order and rank fields always reflect the
     * most recent call.
     */
    private var mTempList = arrayListOf<ReckonRankingBean>()
    /**
     * mReckonState tracks the cluster request and mReckonRankState tracks the ranking request,
     * though failures thrown during requestCluster's ranking step are reported here too.
     */
    val mReckonState = MutableLiveData<NetworkState>()
    val mReckonRankState = MutableLiveData<NetworkState>()

    // 城市群排名计算
    fun requestCluster(year: List<String>) {
        viewModelScope.safeLaunch {
            block = {
                withContext(Dispatchers.IO) {
                    val clusterBean = repository.requestCluster(Constants.cityCode)
                    // "100000" marks success. Any other code posts the server message as an error
                    // and skips the ranking step entirely.
                    if (clusterBean.code != "100000") {
                        mReckonState.postValue(NetworkState.error(clusterBean.message))
                        return@withContext
                    }
                    if (clusterBean.data.isEmpty()) {
                        mReckonState.postValue(NetworkState.LOAD_EMPTY)
                        return@withContext
                    }
                    mReckonState.postValue(NetworkState.LOADED)
                    mClusterList.postValue(clusterBean.data)

                    // Only the first cluster's city codes are ranked. The empty check above
                    // guarantees that index 0 exists.
                    val reckonRankEntity = ReckonRankEntity(clusterBean.data[0].cityCodes, year)
                    mReckonRankState.postValue(NetworkState.LOADING)
                    val recRankBean = repository.requestReckonRanking(reckonRankEntity)
                    if (recRankBean.code == "100000") {
                        if (recRankBean.data.isNotEmpty()) {
                            mReckonRankState.postValue(NetworkState.LOADED)
                            // The cast needs the repository to return an ArrayList. Any other list
                            // type throws ClassCastException, which reaches onError.
                            mTempList = recRankBean.data as ArrayList<ReckonRankingBean>
                            mReckonRankingList.postValue(sortList())
                            // 将当前城市的数据显示在界面上
                            recRankBean.data.forEach {
                                // The eight indicator entries are built only for the row whose
                                // city equals Constants.currentCity, with the comprehensive entry
                                // flagged true. If no row matches, mReckonAirList keeps its old
                                // value; if several match, the last one posted wins.
                                if (it.city == Constants.currentCity) {
                                    val mReckonList = arrayListOf<ReckonAirBean>()
                                    mReckonList.add(ReckonAirBean("comprehensive", it.comprehensiveIndex, true))
                                    mReckonList.add(ReckonAirBean("fine_day", it.goodDay, false))
                                    mReckonList.add(ReckonAirBean("PM2.5", it.pm25, false))
                                    mReckonList.add(ReckonAirBean("PM10", it.pm10, false))
                                    mReckonList.add(ReckonAirBean("O3", it.o38h, false))
                                    mReckonList.add(ReckonAirBean("NO2", it.no2, false))
                                    mReckonList.add(ReckonAirBean("SO2", it.so2, false))
                                    mReckonList.add(ReckonAirBean("CO", it.co, false))
                                    mReckonAirList.postValue(mReckonList)
                                }
                            }
                        } else {
                            mReckonRankState.postValue(NetworkState.LOAD_EMPTY)
                        }
                    } else {
                        mReckonRankState.postValue(NetworkState.error(recRankBean.message))
                    }
                }
            }
            // Any exception from either request in this launch, including the ranking call, lands
            // on mReckonState. HTTP 403 maps to TOKEN_INVALID.
            onError = {
                LogUtils.error(it.toString())
                if (it is HttpException && it.code() == 403) {
                    mReckonState.postValue(NetworkState.TOKEN_INVALID)
                } else {
                    mReckonState.postValue(NetworkState.error(it.message, 65296))
                }
            }
        }
    }

    // 开始计算（选中其他城市群）
    fun startReckon(year: List<String>, cityCode: List<String>) {
        viewModelScope.safeLaunch {
            // Unlike requestCluster, this block runs without switching to Dispatchers.IO and posts
            // no LOADING state before the call.
            block = {
                val reckonRankEntity = ReckonRankEntity(cityCode, year)
                val recRankBean = repository.requestReckonRanking(reckonRankEntity)
                if (recRankBean.code == "100000") {
                    if (recRankBean.data.isNotEmpty()) {
                        mReckonRankState.postValue(NetworkState.LOADED)
                        mTempList = recRankBean.data as ArrayList<ReckonRankingBean>
                        mReckonRankingList.postValue(sortList())
                        recRankBean.data.forEach {
                            if (it.city == Constants.currentCity) {
                                val mReckonList = arrayListOf<ReckonAirBean>()
                                mReckonList.add(ReckonAirBean("comprehensive", it.comprehensiveIndex, true))
                                mReckonList.add(ReckonAirBean("fine_day", it.goodDay, false))
                                mReckonList.add(ReckonAirBean("PM2.5", it.pm25, false))
                                mReckonList.add(ReckonAirBean("PM10", it.pm10, false))
                                mReckonList.add(ReckonAirBean("O3", it.o38h, false))
                                mReckonList.add(ReckonAirBean("NO2", it.no2, false))
                                mReckonList.add(ReckonAirBean("SO2", it.so2, false))
                                mReckonList.add(ReckonAirBean("CO", it.co, false))
                                mReckonAirList.postValue(mReckonList)
                            }

                        }
                    } else {
                        mReckonRankState.postValue(NetworkState.LOAD_EMPTY)
                    }
                } else {
                    mReckonRankState.postValue(NetworkState.error(recRankBean.message))
                }
            }
            // Failures here are reported on mReckonRankState, and the error carries no extra
            // numeric argument.
            onError = {
                LogUtils.error(it.toString())
                if (it is HttpException && it.code() == 403) {
                    mReckonRankState.postValue(NetworkState.TOKEN_INVALID)
                } else {
                    mReckonRankState.postValue(NetworkState.error(it.message))
                }
            }
        }
    }

    /**
     * Sorts by the given [type] and assigns ranks; equal values share a rank.
     */
    fun setPollutantData(type: String) {
        var tempData = 0f
        // Starting at 999 lets the first good-day count below it take rank 1.
        var dataDay = 999
        if (mTempList.isNotEmpty()) {
            Collections.sort(mTempList, CompareReckon(type))
            for (i in 0..mTempList.lastIndex) {
                // Ranks follow the comparator's order. For good days 300, 300, 250 the ranks are
                // 1, 1, 3: a tie reuses the previous rank, and the next distinct value takes its
                // position i + 1, so the ranks skip a number.
                if (type == "fine_day") {
                    if (mTempList[i].goodDay < dataDay) {
                        mTempList[i].rank = i + 1
                        dataDay = mTempList[i].goodDay
                    } else if (mTempList[i].goodDay == dataDay) {
                        mTempList[i].rank = mTempList[i - 1].rank
                        dataDay = mTempList[i].goodDay
                    }
                } else {
                    // The i == 0 test gives the first row rank 1 whatever tempData holds. For
                    // values 10, 10, 12 the ranks are 1, 1, 3. A row that is neither above nor
                    // equal to the previous value keeps the rank it already had.
                    if (i == 0 || mTempList[i].getFloatType(type) > tempData) {
                        mTempList[i].rank = i + 1
                        tempData = mTempList[i].getFloatType(type)
                    } else if (mTempList[i].getFloatType(type) == tempData) {
                        mTempList[i].rank = mTempList[i - 1].rank
                        tempData = mTempList[i].getFloatType(type)
                    }
                }
                // The current city's row is re-posted after its rank is set, so the UI sees its
                // position under the chosen type.
                if (mTempList[i].city == Constants.currentCity) {
                    mReckonRank.postValue(mTempList[i])
                }
            }
            // The posted list is mTempList itself, so any later in-place sort or reverse changes
            // what observers already hold.
            mReckonRankingList.postValue(mTempList)
        }
    }

    /** Sorts by the comprehensive index and assigns ranks; equal values share a rank. */
    private fun sortList(): List<ReckonRankingBean> {
        var tempValue = 0f
        if (mTempList.isNotEmpty()) {
            Collections.sort(mTempList, CompareReckon("comprehensive"))
            for (i in 0..mTempList.lastIndex) {
                // This uses the same tie rule as setPollutantData, fixed to the comprehensive
                // index. The value is compared via toFloat() but stored via getFloatType, so both
                // must agree for ties to be detected.
                if (i == 0 || mTempList[i].comprehensiveIndex.toFloat() > tempValue) {
                    mTempList[i].rank = i + 1
                    tempValue = mTempList[i].getFloatType("comprehensive")
                } else if (mTempList[i].getFloatType("comprehensive") == tempValue) {
                    mTempList[i].rank = mTempList[i - 1].rank
                    tempValue = mTempList[i].getFloatType("comprehensive")
                }
                if (mTempList[i].city == Constants.currentCity) {
                    mReckonRank.postValue(mTempList[i])
                }
            }
        }
        // Returns the shared list itself, and it is posted as such to mReckonRankingList.
        return mTempList
    }

    /** 翻转 */
    fun reverseList() {
        if (mTempList.isNotEmpty()) {
            // Reversal only flips the order and leaves every rank field untouched. For example,
            // rows ranked 1, 2, 3 are shown as 3, 2, 1.
            mTempList.reverse()
        }
        // The list is posted even when empty, so observers are notified after every reversal call.
        mReckonRankingList.postValue(mTempList)
    }
}
