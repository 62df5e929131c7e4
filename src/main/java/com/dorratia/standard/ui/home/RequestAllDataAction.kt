/*
 * Builds the coroutine callback for the home screen's combined load. The work is done by
 * RequestAllDataIoBlock, which reads the maps and period codes held here, and failures are
 * reported to the view model's netState.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.common.CoroutineCallback
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.util.LogUtils
import retrofit2.HttpException
import java.util.HashMap

internal class RequestAllDataAction (val parent: HomeViewModel, val cityStaMap: HashMap<String, String>, val cityStandard: HashMap<String, String>, val cityStandardYear: HashMap<String, String>, val pollutantRateMonth: HashMap<String, String>, val pollutantRateYear: HashMap<String, String>, val cityTrend: HashMap<String, String>, val monthTrendLast: HashMap<String, String>, val monthTrendCur: HashMap<String, String>, val cityStandardStateTimeType: String, val pollutantRateTimeType: String): ((CoroutineCallback) -> Unit) {

    override fun invoke(callback: CoroutineCallback) {
        callback.block = { RequestAllDataIoBlock(this)() }
        // Every failure is logged. A 403 posts TOKEN_INVALID, and any other error posts its
        // message with the fixed code 65296.
        callback.onError = {
            LogUtils.error(it.toString())
            // HTTP 403 means the login token is no longer valid
            if (it is HttpException && it.code() == 403) {
                parent.netState.postValue(NetworkState.TOKEN_INVALID)
            } else {
                parent.netState.postValue(NetworkState.error(it.message, 65296))
            }
        }
    }

}
