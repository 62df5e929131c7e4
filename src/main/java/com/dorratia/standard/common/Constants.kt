/*
 * Process-wide mutable session values read by other code, plus address(), which replaces any
 * hard-coded base URL with the dorratia.server system property whenever that property is set.
 */
package com.dorratia.standard.common

import com.dorratia.standard.MyApplication

/**
 * 全局使用的用户信息与配置
 */
object Constants {
    var TOKEN = ""
    var DEVICE_TOKEN = ""
    var username = ""
    var userId = ""
    var tenantId = ""
    var currentCity = ""
    var cityCode = ""
    var userPost = ""

    val isDebug: Boolean get() = MyApplication.isDebug

    /**
     * 服务器地址设置（系统属性 dorratia.server）：设置后，代码里写死的每个服务器地址都改用它，未设置时各用原地址
     */
    var server: String? = System.getProperty("dorratia.server")

    fun address(url: String): String = server ?: url
}
