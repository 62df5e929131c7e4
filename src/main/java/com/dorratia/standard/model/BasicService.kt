/*
 * Declares the Retrofit API for two kinds of login, binding checks, device token registration, an
 * OAuth2 token call and an app version check; only the form-encoded login returns an RxJava
 * Observable, and the rest are suspend functions.
 */
package com.dorratia.standard.model

import com.dorratia.standard.model.body.LoginDeviceBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.LoginBean
import com.dorratia.standard.model.entity.UpdateVersionBean
import com.dorratia.standard.model.entity.WxLoginBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BasicService {

    /**
     * The header is set explicitly and the map body is serialized as JSON; unlike login, the
     * result is a bare LoginBean with no response wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("saas/login")
    suspend fun coroutineLogin(@Body body: Map<String, String>): LoginBean

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/login/login")
    fun login(
        @Field("loginName") userName: String,
        @Field("pwd") password: String
    ): Observable<BaseResponse<LoginBean>>

    @POST("saas/userapi/bind")
    suspend fun bindWxUser(@Body map: Map<String, String>): LoginBean

    @GET("saas/userapi/hasbind")
    suspend fun inquiryWxBind(@QueryMap map: Map<String, String>): LoginBean

    @POST("/data-center/app/user/deviceToken")
    suspend fun loginDevice(@Body loginDeviceBody: LoginDeviceBody): BaseBean<String>

    /**
     * Paths that start with a slash, like this one, resolve from the base URL's host root, while
     * paths without one, such as saas/login, are appended to the base URL's path.
     */
    @GET("/sns/oauth2/access_token")
    suspend fun requestWxOpenId(@QueryMap map: Map<String, String>): WxLoginBean

    @GET("/app-manager-api/v/check/dabiaozhinanzhen-android-{versionName}")
    suspend fun updateApp(@Path("versionName") versionName: String): UpdateVersionBean

}
