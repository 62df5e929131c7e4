package com.dorratia.standard.ui.home

import com.dorratia.standard.common.CoroutineCallback
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.util.LogUtils
import retrofit2.HttpException
import java.util.HashMap

internal class HomeViewModelRequestAllData (private val viewModel: HomeViewModel, private val cityStaMap: HashMap<*, *>, private val cityStandard: HashMap<*, *>, private val cityStandardYear: HashMap<*, *>, private val pollutantRateMonth: HashMap<*, *>, private val pollutantRateYear: HashMap<*, *>, private val cityTrend: HashMap<*, *>, private val monthTrendLast: HashMap<*, *>, private val monthTrendCur: HashMap<*, *>, private val cityStandardStateTimeType: String, private val pollutantRateTimeType: String): ((CoroutineCallback) -> Unit) {

    override fun invoke(p1: CoroutineCallback) {
        p1.block = HomeViewModelRequestAllDataBlock(this)
        p1.onError = {
            LogUtils.error(it.toString())
            // HTTP 403 means the login token is no longer valid
            if (it is HttpException && it.code() == 403) {
                viewModel.netState.postValue(NetworkState.TOKEN_INVALID)
            } else {
                viewModel.netState.postValue(NetworkState.error(it.message, 65296))
            }
        }
    }

}
