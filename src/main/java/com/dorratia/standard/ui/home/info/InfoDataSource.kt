/*
 * Feeds the Paging library with pages of InfoBean.Content from InfoRepository, using integer page
 * keys that start at 1. Each load runs in an IOScope coroutine through safeLaunch: block makes the
 * request, and onError handles thrown exceptions. Results reach the screen through initState:
 * LOADING, LOADED and LOAD_EMPTY, error code 65296 for initial-load failures, 65297 for later-page
 * exceptions, and TOKEN_INVALID for any HTTP 403.
 */
package com.dorratia.standard.ui.home.info

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dorratia.standard.common.IOScope
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.entity.InfoBean
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class InfoDataSource(private val repository: InfoRepository) : PageKeyedDataSource<Int, InfoBean.Content>(),
        CoroutineScope by IOScope() {

    /**
     * Written with postValue because block and onError run in background coroutines.
     */
    val initState: MutableLiveData<NetworkState> = MutableLiveData()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, InfoBean.Content>) {
        safeLaunch {
            block = {
                initState.postValue(NetworkState.LOADING)
                val bean = repository.requestInfo(1)
                LogUtils.error(bean.toString())
                if (bean.code == "100000") {
                    // first page loaded, the next page key is 2
                    if (bean.data!!.list.isNotEmpty()) {
                        // A null previous key marks page 1 as the start, so no earlier pages are
                        // requested.
                        callback.onResult(bean.data!!.list, null, 2)
                        initState.postValue(NetworkState.LOADED)
                    } else initState.postValue(NetworkState.LOAD_EMPTY)
                } else {
                    // Any response code other than "100000" posts an error with an empty message,
                    // which InfoActivity shows as the error view.
                    initState.postValue(NetworkState.error(msg = "", code = 65296))
                }
            }
            onError = { throwable ->
                LogUtils.error(throwable.toString())
                if (throwable is HttpException && throwable.code() == 403) {
                    initState.postValue(NetworkState.TOKEN_INVALID)
                } else
                    initState.postValue(NetworkState.error(msg = throwable.message, code = 65296))
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, InfoBean.Content>) {
        safeLaunch {
            block = {
                val bean = repository.requestInfo(params.key)
                if (bean.code == "100000" && bean.data!!.list.isNotEmpty()) {
                    // Only a successful, non-empty page calls back, and it passes key + 1 as the
                    // next key. For example, key 2 loads page 2 and passes 3.
                    callback.onResult(bean.data!!.list, params.key + 1)
                }
            }
            // This path uses code 65297 instead of 65296, so InfoActivity only shows a toast and
            // does not switch to the full error view.
            onError = {
                if (it is HttpException && it.code() == 403) {
                    initState.postValue(NetworkState.TOKEN_INVALID)
                } else initState.postValue(NetworkState.error(msg = it.message, code = 65297))
            }
        }
    }

    /**
     * Left empty because loadInitial gives a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, InfoBean.Content>) {}

}
