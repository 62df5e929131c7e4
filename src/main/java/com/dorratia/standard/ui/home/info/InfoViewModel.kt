/*
 * Holds the paged info list and its initial-load network state for the UI. requestInfo builds both
 * from a new InfoSourceFactory, so getMInfoList and getNetState return null until it has run. Each
 * call to requestInfo replaces both LiveData objects, so observers must subscribe again.
 * requestCancelRed sends the red-dot clear request in viewModelScope and only logs the result or
 * the error.
 */
package com.dorratia.standard.ui.home.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dorratia.standard.common.NetworkState
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.entity.InfoBean

class InfoViewModel(private val repository: InfoRepository) : ViewModel() {


    private var mInfoList: LiveData<PagedList<InfoBean.Content>>? = null
    private var netState: LiveData<NetworkState>? = null

    fun getNetState(): LiveData<NetworkState>? {
        return netState
    }

    fun setNetState(netState: LiveData<NetworkState>?) {
        this.netState = netState
    }

    fun getMInfoList(): LiveData<PagedList<InfoBean.Content>>? {
        return mInfoList
    }

    fun setMInfoList(value: LiveData<PagedList<InfoBean.Content>>?) {
        this.mInfoList = value
    }

    fun requestInfo(empty: () -> Unit) {

        val infoSourceFactory = InfoSourceFactory(repository)

        // switchMap tracks whichever data source the factory created last, so after an
        // invalidation the state comes from the new source's initState.
        netState = Transformations.switchMap(infoSourceFactory.sourceLiveData) {
            it.initState
        }

        val pageConfig = PagedList.Config.Builder().setPageSize(10)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .build()
        mInfoList = LivePagedListBuilder(infoSourceFactory, pageConfig)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<InfoBean.Content>() {
                // Paging calls this when a load returns no items at all, which is the only path to
                // the caller's empty callback.
                override fun onZeroItemsLoaded() {//加载的时候数据为0
                    empty()
                }
            })
            .build()

    }

    //取消小红点
    fun requestCancelRed(){
        viewModelScope.safeLaunch{
            block = {
                LogUtils.error(repository.requestCancelRed())
            }

            onError = {
                LogUtils.error(it)
            }
        }
    }


}
