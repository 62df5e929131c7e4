/*
 * Runs five login requests, each a suspend function that moves to the IO dispatcher and makes one
 * call on a BasicService built by one of three Retrofit managers. The caller must be in a
 * coroutine, and each call returns the parsed result.
 */
package com.dorratia.standard.ui.login

import com.dorratia.standard.common.RetrofitKtManager
import com.dorratia.standard.common.RetrofitProductManager
import com.dorratia.standard.common.RetrofitWxManager
import com.dorratia.standard.model.BasicService
import com.dorratia.standard.model.body.LoginDeviceBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.LoginBean
import com.dorratia.standard.model.entity.WxLoginBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository {

    /**
     * Sends the credentials as a two-entry map keyed username and password. Any exception from the
     * call reaches the caller.
     */
    suspend fun login(username: String, password: String): LoginBean =
        withContext(Dispatchers.IO) {
            RetrofitKtManager.createApi(BasicService::class.java)
                .coroutineLogin(mapOf("username" to username, "password" to password))
        }

    /**
     * This is the only method that builds its service through RetrofitProductManager.
     */
    suspend fun loginDeviceToken(loginDeviceBody: LoginDeviceBody): BaseBean<String> =
        withContext(Dispatchers.IO) {
            RetrofitProductManager.createApi(BasicService::class.java)
                .loginDevice(loginDeviceBody)
        }

    /**
     * The map is passed on unchanged, so the caller supplies every request key.
     */
    suspend fun wxSuccessRequest(map: Map<String, String>): WxLoginBean =
        withContext(Dispatchers.IO) {
            RetrofitWxManager.createApi(BasicService::class.java)
                .requestWxOpenId(map)
        }

    /**
     * This shares RetrofitKtManager with login and bindLogin and returns the same LoginBean type.
     */
    suspend fun inquiryBindWx(map: Map<String, String>): LoginBean =
        withContext(Dispatchers.IO) {
            RetrofitKtManager.createApi(BasicService::class.java)
                .inquiryWxBind(map)
        }

    suspend fun bindLogin(map: Map<String, String>): LoginBean =
        withContext(Dispatchers.IO) {
            RetrofitKtManager.createApi(BasicService::class.java)
                .bindWxUser(map)
        }

}
