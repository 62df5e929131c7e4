/*
 * Signs a user in through three routes (password, a WeChat openId lookup, and binding then logging
 * in), each in viewModelScope via safeLaunch with a block and an onError handler. Each route
 * fetches the user from LoginRepository, then registers the device with loginDeviceToken, and only
 * when that returns code "100000" does it write the user, tenant, city and role into MMKV and the
 * Constants singleton. Results go back only through the callbacks passed in. The global state is
 * shared: loginBindUser saves "keyUsername", which requestOpenId later reads back into
 * Constants.username.
 */
package com.dorratia.standard.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.model.body.LoginDeviceBody

/**
 * Holds no state of its own; every result is written to Constants and MMKV or passed to the
 * callers' callbacks.
 */
class LoginViewModel(internal val repository: LoginRepository) : ViewModel() {

    /**
     * Password login: success runs only after both the login and the device registration succeed
     * and a non-empty token came back; otherwise fail gets the server message or a fixed text.
     */
    fun login(
        username: String,
        password: String,
        success: () -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block = {
                val bean = repository.login(username, password)
                if (bean.code == 200) {
                    // The device registration body is built from the freshly returned user and
                    // tenant plus the device token already held in Constants.
                    val loginDeviceBody = LoginDeviceBody()
                    loginDeviceBody.userId = bean.data.userid
                    loginDeviceBody.tenantId = bean.data.tenant.id
                    loginDeviceBody.deviceToken = Constants.DEVICE_TOKEN
                    // belongCity is a comma-separated list and the second entry is used, so
                    // "440000,440100" yields "440100"; belongCityName is split the same way and
                    // indexed alike.
                    val cityCodes = bean.data.belongCity.split(",")
                    loginDeviceBody.belongCityCode = cityCodes[1]
                    val cityNames = bean.data.belongCityName.split(",")
                    // The token is put into Constants before loginDeviceToken runs, so it is
                    // already set during that request.
                    bean.token?.let { Constants.TOKEN = it }
                    val loginDeviceToken = repository.loginDeviceToken(loginDeviceBody)
                    // This response code is compared as the string "100000", unlike the integer
                    // 200 checked on the login response.
                    if (loginDeviceToken.code == "100000") {
                        // 存一些用户信息
                        bean.token?.let {
                            Constants.TOKEN = it
                            MMKVUtils.putString("keyToken", it)
                        }
                        MMKVUtils.putString("keyUserId", bean.data.userid)
                        MMKVUtils.putString("keyTenantId", bean.data.tenant.id)
                        MMKVUtils.putString("fullname", bean.data.fullname)
                        MMKVUtils.putString("keyCityName", cityNames[1])
                        MMKVUtils.putString("keyCityCode", cityCodes[1])
                        Constants.username = bean.data.username
                        Constants.userId = bean.data.userid
                        Constants.tenantId = bean.data.tenant.id
                        Constants.currentCity = cityNames[1]
                        Constants.cityCode = cityCodes[1]
                        // Only the first role's name becomes the user's post; a null or empty role
                        // list leaves the earlier Constants.userPost and "keyPost" untouched.
                        bean.data.roles?.let {
                            if (it.isNotEmpty()) {
                                Constants.userPost = bean.data.roles[0].name
                                MMKVUtils.putString("keyPost", bean.data.roles[0].name)
                            }
                        }

                        // The token check comes after the user data has been saved, so the fail
                        // path here still leaves those values in Constants and MMKV.
                        if (bean.token.isNullOrEmpty()) {
                            fail("token不能为空")
                        } else {
                            success()
                        }
                    } else {
                        fail(loginDeviceToken.message)
                    }
                } else {
                    fail(bean.msg)
                }
            }

            // Handler given to safeLaunch for errors from the block: the caller gets a generic
            // network message and the error text goes to the log.
            onError = {
                fail("登录过程出错啦~请检查网络")
                LogUtils.error(it.toString())
            }
        }
    }

    /**
     * WeChat login: inquiryBindWx reports whether the openId is tied to an account; wxBind "1"
     * continues as in login, any other value calls failBind so the caller can start binding
     * instead.
     */
    fun requestOpenId(
        map: Map<String, String>,
        fail: (String) -> Unit,
        failBind: (String) -> Unit,
        success: () -> Unit
    ) {
        viewModelScope.safeLaunch {
            block = {
                val login = repository.inquiryBindWx(map)
                if (login.code == 200) {
                    // 登录成功
                    if (login.data.wxBind == "1") {
                        // Same device registration as in login, using the data returned by the
                        // openId lookup.
                        val loginDeviceBody = LoginDeviceBody()
                        loginDeviceBody.userId = login.data.userid
                        loginDeviceBody.tenantId = login.data.tenant.id
                        loginDeviceBody.deviceToken = Constants.DEVICE_TOKEN
                        val cityCodes = login.data.belongCity.split(",")
                        loginDeviceBody.belongCityCode = cityCodes[1]
                        val cityNames = login.data.belongCityName.split(",")

                        login.token?.let { Constants.TOKEN = it }
                        val loginDeviceToken = repository.loginDeviceToken(loginDeviceBody)
                        if (loginDeviceToken.code == "100000") {
                            // 存一些用户信息
                            login.token?.let {
                                Constants.TOKEN = it
                                MMKVUtils.putString("keyToken", it)
                            }
                            MMKVUtils.putString("keyUserId", login.data.userid)
                            MMKVUtils.putString("keyTenantId", login.data.tenant.id)
                            MMKVUtils.putString("fullname", login.data.fullname)
                            MMKVUtils.putString("keyCityName", cityNames[1])
                            MMKVUtils.putString("keyCityCode", cityCodes[1])
                            // Unlike login, the username is not taken from the response but from
                            // "keyUsername", which loginBindUser stores, so it stays whatever that
                            // key last held.
                            Constants.username = MMKVUtils.getString("keyUsername")
                            Constants.userId = login.data.userid
                            Constants.tenantId = login.data.tenant.id
                            Constants.currentCity = cityNames[1]
                            Constants.cityCode = cityCodes[1]
                            login.data.roles?.let {
                                if (it.isNotEmpty()) {
                                    Constants.userPost = login.data.roles[0].name
                                    MMKVUtils.putString("keyPost", login.data.roles[0].name)
                                }
                            }

                            // As in login, success also needs a non-empty token, checked only
                            // after everything has been saved.
                            if (login.token.isNullOrEmpty()) {
                                fail("token不能为空")
                            } else {
                                success()
                            }
                        } else {
                            fail(loginDeviceToken.message)
                        }
                    } else {
                        // 未绑定用户
                        failBind("openId 未绑定用户")
                    }
                } else {
                    fail(login.msg)
                }
            }
            onError = {
                fail("登录过程出错啦~请检查网络")
                LogUtils.error(it.toString())
            }
        }
    }

    /**
     * Binds an account and logs in with the given map; after device registration it also saves the
     * map's "username" and "password" entries, if present, for later sign-ins.
     */
    fun loginBindUser(
        map: Map<String, String>,
        success: () -> Unit,
        fail: (String) -> Unit
    ) {
        viewModelScope.safeLaunch {
            block = {
                val bean = repository.bindLogin(map)
                if (bean.code == 200) {
                    val loginDeviceBody = LoginDeviceBody()
                    loginDeviceBody.userId = bean.data.userid
                    loginDeviceBody.tenantId = bean.data.tenant.id
                    loginDeviceBody.deviceToken = Constants.DEVICE_TOKEN
                    val cityCodes = bean.data.belongCity.split(",")
                    loginDeviceBody.belongCityCode = cityCodes[1]
                    val cityNames = bean.data.belongCityName.split(",")
                    // The token reaches Constants only through this line in this route; the
                    // success branch below writes it just to MMKV.
                    bean.token?.let { Constants.TOKEN = it }
                    val loginDeviceToken = repository.loginDeviceToken(loginDeviceBody)
                    if (loginDeviceToken.code == "100000") {
                        // 存一些用户信息
                        bean.token?.let {
                            MMKVUtils.putString("keyToken", it)
                        }
                        MMKVUtils.putString("keyUserId", bean.data.userid)
                        MMKVUtils.putString("keyTenantId", bean.data.tenant.id)
                        MMKVUtils.putString("keyCityName", cityNames[1])
                        MMKVUtils.putString("keyCityCode", cityCodes[1])
                        // This is the only place that writes "keyUsername", which requestOpenId
                        // relies on to fill Constants.username.
                        map["username"]?.let {
                            MMKVUtils.putString("keyUsername", it)
                            Constants.username = it
                        }
                        map["password"]?.let {
                            MMKVUtils.putString("keyPassWorld", it)
                        }
                        Constants.userId = bean.data.userid
                        Constants.tenantId = bean.data.tenant.id
                        Constants.currentCity = cityNames[1]
                        Constants.cityCode = cityCodes[1]
                        bean.data.roles?.let {
                            if (it.isNotEmpty()) {
                                Constants.userPost = bean.data.roles[0].name
                                MMKVUtils.putString("keyPost", bean.data.roles[0].name)
                            }
                        }

                        // Token check as in the other routes: stored data stays even when fail
                        // runs here.
                        if (bean.token.isNullOrEmpty()) {
                            fail("token不能为空")
                        } else {
                            success()
                        }
                    } else {
                        fail(loginDeviceToken.message)
                    }
                } else {
                    fail(bean.msg)
                }
            }
            // Same generic failure message and logging as the other two routes.
            onError = {
                fail("登录过程出错啦~请检查网络")
                LogUtils.error(it.toString())
            }
        }
    }
}
