/*
 * Fetches update information for a version string from the update service, running the Retrofit
 * call on the IO dispatcher so that callers are not blocked.
 */
package com.dorratia.standard.ui.main

import com.dorratia.standard.common.RetrofitUpdate
import com.dorratia.standard.model.BasicService
import com.dorratia.standard.model.entity.UpdateVersionBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRepository {

    suspend fun requestVersion(version: String): UpdateVersionBean {
        return withContext(Dispatchers.IO) {
            RetrofitUpdate.createApi(BasicService::class.java).updateApp(version)
        }
    }
}
