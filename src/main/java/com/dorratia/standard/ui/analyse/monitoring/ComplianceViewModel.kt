/*
 * Turns a monitoring request into observable UI state. A coroutine in the view model scope calls
 * the repository and posts the list when the reply has data. It reports loaded, empty,
 * server-error or token-invalid through a separate network-state value.
 */
package com.dorratia.standard.ui.analyse.monitoring

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.entity.MonitoringBean
import retrofit2.HttpException

class ComplianceViewModel internal constructor(private val repository: ComplianceRepository) : ViewModel() {

    //合规率列表
    val mComplianceList = MutableLiveData<List<MonitoringBean>>()

    //网络状态
    val mNetState = MutableLiveData<NetworkState>()

    //请求合规率列表
    fun requestMonitoring(map: Map<String, String>) {
        viewModelScope.safeLaunch {
            block = {
                val monitoring = repository.requestMonitoring(map)
                if (monitoring.code == "100000") {
                    // When the reply has the success code but an empty list, only LOAD_EMPTY is
                    // posted, so any earlier list stays in mComplianceList.
                    if (monitoring.data.isNotEmpty()) {
                        mNetState.postValue(NetworkState.LOADED)
                        mComplianceList.postValue(monitoring.data)
                    } else {
                        mNetState.postValue(NetworkState.LOAD_EMPTY)
                    }
                } else {
                    mNetState.postValue(NetworkState.error(monitoring.message))
                }
            }
            onError = {
                LogUtils.error(it.toString())
                when {
                    // An HTTP 403 is reported as TOKEN_INVALID. Every other failure, including
                    // network errors, becomes a generic error that carries the exception message.
                    it is HttpException && it.code() == 403 -> {
                        mNetState.postValue(NetworkState.TOKEN_INVALID)
                    }
                    else -> {
                        mNetState.postValue(NetworkState.error(it.message, 65296))
                    }
                }
            }
        }
    }
}
