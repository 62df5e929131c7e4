/*
 * Runs the WeChat sign-in as a block handed to a CoroutineCallback. It trades the WeChat reply map
 * for an openid, asks the backend whether that openid is bound, and logs this device in for the
 * bound user. It then stores the user's details in both MMKV and Constants. Results go to three
 * lambdas: failBind receives the openid when no binding is found, fail receives a message, and
 * success runs after everything is saved. invoke only assigns the callback's block and onError and
 * does not run them itself.
 */
package com.dorratia.standard.ui.login

import com.dorratia.standard.common.CoroutineCallback
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.model.body.LoginDeviceBody

/**
 * @description 获取微信返回的openid，再去向后台发送再去查询用户信息，查询成功后写入信息，再登录
 */
internal class WxOpenIdLoginBlock(
    private val model: LoginViewModel, private val map: Map<String, String>,
    private val fail: (String) -> Unit,
    private val success: () -> Unit,
    private val failBind: (String) -> Unit,
) : (CoroutineCallback) -> Unit {

    override fun invoke(callback: CoroutineCallback) {
        callback.block = {
            val repository = model.repository
            val wxBean = repository.wxSuccessRequest(map)
            //如果请求成功后，openId是空的，那么不再继续
            if (wxBean.openid.isNotEmpty()) {
                //openId不是空的，调用接口去核对查找是否已经绑定了，查找的条件就是openId和类型
                val bean = repository.inquiryBindWx(
                    hashMapOf(
                        "openid" to wxBean.openid, "type" to "wechat"
                    )
                )

                // Any code other than 200 is treated as not bound, and the openid is handed to
                // failBind.
                if (bean.code != 200) {//若还是没有绑定，则回调未绑定
                    failBind.invoke(wxBean.openid)
                } else {
                    val body = LoginDeviceBody()
                    body.userId = bean.data.userid
                    body.tenantId = bean.data.tenant.id
                    body.deviceToken = Constants.DEVICE_TOKEN
                    // belongCity is a comma-separated string, and only its second entry is used,
                    // so "110000,110100" gives the code "110100"; belongCityName is split the same
                    // way to get the display name.
                    val cityCodes = bean.data.belongCity.split(",")
                    body.belongCityCode = cityCodes[1]
                    val cityNames = bean.data.belongCityName.split(",")
                    //保存Token
                    bean.token?.let { Constants.TOKEN = it }

                    //根据userId和设备id登录设备并且传递到后台服务中
                    val baseBean = repository.loginDeviceToken(body)

                    // The device login reports success with the string code "100000", unlike the
                    // numeric 200 from the bind lookup.
                    if (baseBean.code == "100000") {
                        bean.token?.let { MMKVUtils.putString("keyToken", it) }
                        MMKVUtils.putString("keyUsername", bean.data.username)
                        MMKVUtils.putString("keyUserId", bean.data.userid)
                        MMKVUtils.putString("keyTenantId", bean.data.tenant.id)
                        MMKVUtils.putString("keyCityName", cityNames[1])/**城市中文名字**/
                        MMKVUtils.putString("keyCityCode", cityCodes[1])/**城市的CODE编码**/
                        Constants.username = bean.data.username
                        Constants.userId = bean.data.userid
                        Constants.tenantId = bean.data.tenant.id
                        Constants.currentCity = cityNames[1]
                        Constants.cityCode = cityCodes[1]

                        if (!bean.data.roles.isNullOrEmpty()) {
                            Constants.userPost = bean.data.roles[0].name
                            MMKVUtils.putString("keyPost", bean.data.roles[0].name)
                        }

                        // The token is checked only after all the user values are written, so an
                        // empty token still leaves them stored before fail runs.
                        if (bean.token.isNullOrEmpty()) {
                            fail.invoke("token不能为空")
                        } else {
                            success.invoke()
                        }
                    } else {//登录设备失败
                        fail.invoke(baseBean.message)
                    }
                }

            }
        }
        // Errors reported through onError reach fail as this fixed network message, not as their
        // own text.
        callback.onError = { fail.invoke("登录过程出错啦~请检查网络") }
    }

}
