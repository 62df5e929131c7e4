/*
 * Marks the ranking as loading, then fills the coroutine callback with a request block and an
 * error handler. Both report through the view model's rank-state LiveData, and the ranking list is
 * posted only on success.
 */
package com.dorratia.standard.ui.home.reckon

import com.dorratia.standard.common.CoroutineCallback
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.model.entity.custom.ReckonRankEntity

/**
 * 开始演算的启动操作标记
 * [cityCode] 细分城市CODE
 * [year] 年份
 */
class ReckonStartAction(private val model: ReckonViewModel,
                        private val cityCode: MutableList<String>,
                        private val year: MutableList<String>) : (CoroutineCallback) -> Unit {

    override fun invoke(callback: CoroutineCallback) {

        // LOADING is posted at once, before the request block is even assigned.
        model.mReckonRankState.postValue(NetworkState.LOADING)

        callback.block = block@{

            val result = ReckonRepository().requestReckonRanking(ReckonRankEntity(cityCode, year))

            // Any code other than "100000" posts the server message as an error and leaves the
            // ranking list untouched.
            if (result.code != "100000") {
                model.mReckonRankState.postValue(NetworkState.error(result.message))
                return@block
            }
            model.mReckonRankState.postValue(NetworkState.LOADED)
            model.mReckonRankingList.postValue(result.data)
        }
        callback.onError = {
            it.printStackTrace()
            model.mReckonRankState.postValue(NetworkState.error(it.message))
        }
    }

}
