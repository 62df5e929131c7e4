/*
 * Creates a fresh InfoDataSource each time paging asks for one, and publishes it so observers
 * follow the latest source.
 */
package com.dorratia.standard.ui.home.info

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.dorratia.standard.model.entity.InfoBean

class InfoSourceFactory(private val repository: InfoRepository) :
        DataSource.Factory<Int, InfoBean.Content>() {

        val sourceLiveData = MutableLiveData<InfoDataSource>()

        override fun create(): DataSource<Int, InfoBean.Content> {
            val source = InfoDataSource(repository)
            // postValue is used because paging may call create off the main thread.
            sourceLiveData.postValue(source)
            return source
        }

}
