package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.R
import com.dorratia.standard.common.CoroutineCallback
import com.dorratia.standard.common.NetworkState

/**
 * 开始演算的启动操作标记
 * [cityCode] 细分城市CODE
 * [year] 年份
 */
class ReckonStartAction(private val model: ReckonViewModel,
                        private val cityCode: MutableList<*>,
                        private val year: MutableList<*>) : (CoroutineCallback) -> Unit {

    override fun invoke(callback: CoroutineCallback) {

        model.mReckonRankState.postValue(NetworkState.LOADING)

        callback.block = block@{

            val result = Net.getSplitCityScoreByCode(
                Key.reckon_id, Key.reckon_displayUid, Key.reckon_lookingFor,
                Key.reckon_belt, Key.reckon_mCurrentRanking,
                cityCode, year)

            if (result == null || !result.isSplitCitySuccess()) {
                model.mReckonRankState.postValue(NetworkState.error(result?.filterRequestMessage() ?: R.string.message_server_error))
                return@block
            }
            model.mReckonRankState.postValue(NetworkState.LOADED)
            model.initCityScore(result)
        }
        callback.onError = {
            it.printStackTrace()
            model.mReckonRankState.postValue(NetworkState.error(R.string.message_server_error))
        }
    }

}
