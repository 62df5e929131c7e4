/*
 * Asks the repository for the latest app version and posts the result to mUpdateApp only when the
 * reply has code "200" and a version different from the one passed in; any failure is only logged.
 */
package com.dorratia.standard.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.model.entity.UpdateVersionBean
import kotlinx.coroutines.launch

class MainViewModel(private val repository: MainRepository) : ViewModel() {

    val mUpdateApp = MutableLiveData<UpdateVersionBean>()

    fun updateAppVersion(version: String) {
        viewModelScope.safeLaunch {
            block = {
                val bean = repository.requestVersion(version)
                if (bean.code == "200") {
                    // A matching version means the app is current, so observers receive nothing.
                    if (bean.data.version != version) {
                        mUpdateApp.postValue(bean)
                    }
                }
            }
            onError = {
                LogUtils.error(it.toString())
            }
        }
        viewModelScope.launch { }
    }
}
