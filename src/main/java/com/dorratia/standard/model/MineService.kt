/*
 * Declares one Retrofit suspend call that fetches site data wrapped in BaseResponse.
 */
package com.dorratia.standard.model

import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.HomeSiteLiveBean
import retrofit2.http.GET

interface MineService {
    @GET("clearApp/map/obs/city")
    suspend fun requestSite(): BaseResponse<HomeSiteLiveBean>
}
