/*
 * Loads statistics for a request body and publishes the outcome as LiveData: a network state
 * (loading, loaded, empty, error or invalid token) plus the yearly lists. Each call starts a
 * coroutine in viewModelScope, the repository does the IO, and values are posted so main-thread
 * observers receive them.
 */
package com.dorratia.standard.ui.analyse.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.body.StatisticsBody
import com.dorratia.standard.model.entity.YearPri

import retrofit2.HttpException

class IndexStatisticsViewModel(val repository: IndexStatisticsRepository) : ViewModel() {
    /**
     * Set to LOADING at each request, then to one outcome state.
     */
    var netState = MutableLiveData<NetworkState>()
    val statisticsLevelList = MutableLiveData<List<YearPri>>()
    val statisticsMainList = MutableLiveData<List<YearPri>>()
    fun requestIndex(statisticsBody: StatisticsBody) {
        viewModelScope.safeLaunch {
            block = {
                netState.postValue(NetworkState.LOADING)
                val bean = repository.requestStatistics(statisticsBody)
                if (bean.code == "100000") {
                    // Only response code 100000 reaches here; both lists receive the same yearPri
                    // list, and only when it is non-empty, so on an empty result observers keep
                    // their previous values.
                    if (bean.data.yearPri.isNotEmpty()) {
                        statisticsLevelList.postValue(bean.data.yearPri)
                    }
                    if (bean.data.yearPri.isNotEmpty()) {
                        statisticsMainList.postValue(bean.data.yearPri)
                        netState.postValue(NetworkState.LOADED)
                    } else {
                        netState.postValue(NetworkState.LOAD_EMPTY)
                    }
                } else {
                    netState.postValue(
                        NetworkState.error(
                            bean.message,
                            65296
                        )
                    )
                }
            }
            // An HTTP 403 failure maps to TOKEN_INVALID; any other throwable becomes an error
            // state carrying its message.
            onError = {
                LogUtils.error(it.toString())
                if (it is HttpException && it.code() == 403) {
                    netState.postValue(NetworkState.TOKEN_INVALID)
                } else {
                    netState.postValue(
                        NetworkState.error(
                            it.message,
                            65296
                        )
                    )
                }

            }
        }
    }

}
