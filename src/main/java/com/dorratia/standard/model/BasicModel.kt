/*
 * Builds the login request as an RxJava Observable by creating a BasicService through
 * RetrofitManager and applying the SchedulerUtils.ioToMain transformer.
 */
package com.dorratia.standard.model

import com.dorratia.standard.common.RetrofitManager
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.LoginBean
import io.reactivex.rxjava3.core.Observable
import com.dorratia.standard.common.util.SchedulerUtils

object BasicModel {

    /**
     * The Observable is returned unsubscribed, so no request goes out until the caller subscribes.
     */
    fun getLogin(username: String, pwd: String): Observable<BaseResponse<LoginBean>> =
        RetrofitManager.createApi(BasicService::class.java, "2")
            .login(username, pwd).compose(SchedulerUtils.ioToMain())

}
