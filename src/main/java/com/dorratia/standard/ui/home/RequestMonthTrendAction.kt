/*
 * Fetches the previous and current month trend data in parallel on the IO dispatcher, then posts
 * both together to the view model's mHomeTrendEntity.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.common.CoroutineCallback
import com.dorratia.standard.model.entity.custom.HomeTrendEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.HashMap

internal class RequestMonthTrendAction (private val viewModel: HomeViewModel, private val paramLast: HashMap<String, String>, private val paramCur: HashMap<String, String>): ((CoroutineCallback) -> Unit) {

    override fun invoke(callback: CoroutineCallback) {
        // invoke itself runs no request; it only sets the callback's block and onError.
        callback.block = {
            withContext(Dispatchers.IO) {
                // Both requests start before either await, so the two calls overlap instead of
                // running one after the other.
                val lastResult = async {
                    viewModel.repository.requestMonthTrend(paramLast)
                }

                val curResult = async {
                    viewModel.repository.requestMonthTrend(paramCur)
                }

                val resLast = lastResult.await()
                val resCur = curResult.await()

                // Runs only after both results arrive; last month's content goes first, the
                // current month's second.
                viewModel.mHomeTrendEntity.postValue(HomeTrendEntity(resLast.content, resCur.content))

            }
        }
        // failures are ignored
        callback.onError = {
        }
    }

}
