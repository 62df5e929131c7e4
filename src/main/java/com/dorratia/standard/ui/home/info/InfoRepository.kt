/*
 * Runs the two home-info network calls on the IO dispatcher so callers can suspend without
 * blocking. Both requests send the user and tenant ids held in Constants.
 */
package com.dorratia.standard.ui.home.info

import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.model.HomeService
import com.dorratia.standard.model.RedPointBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InfoRepository  {

    suspend fun requestInfo(page: Int) = withContext(Dispatchers.IO) {
        // The page number is sent as a string.
        RetrofitManager.createApi(HomeService::class.java,"2")
            .requestInfo(Constants.userId, page.toString(), Constants.tenantId)
    }

    //取消小红点
    suspend fun requestCancelRed() = withContext(Dispatchers.IO){
        // Red-dot clearing goes through a different Retrofit manager than the list request.
        RetrofitProductManager.createApi(HomeService::class.java)
            .cancelRedPoint(RedPointBody(Constants.userId,Constants.tenantId))
    }

}
