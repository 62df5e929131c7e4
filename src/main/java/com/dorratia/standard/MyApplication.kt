/*
 * Sets up the whole process at start: it stores the shared instance, opens MMKV storage and copies
 * saved user, tenant and city values into Constants. It then starts Umeng statistics and push. The
 * push registration callback saves the device token in Constants.DEVICE_TOKEN, and a notification
 * click handler logs the custom content of a message.
 */
package com.dorratia.standard

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.DelegatesExt
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister

class MyApplication : Application() {

    companion object {
        var instance: MyApplication by DelegatesExt.notNullSingleValue()

        /**
         * This is computed lazily on first read, so instance must already be set; the value then
         * stays fixed for the life of the process.
         */
        val isDebug: Boolean by lazy { instance.isAppInDebug() }
    }


    override fun onCreate() {
        super.onCreate()
        // Set first, so companion members such as isDebug can reach the application.
        instance = this

        // MMKV has to be initialized before the MMKVUtils reads below.
        MMKV.initialize(this)

        //初始化 全局使用的 user,tenant
        Constants.username = MMKVUtils.getString("keyUsername")
        Constants.userId = MMKVUtils.getString("keyUserId")
        Constants.tenantId = MMKVUtils.getString("keyTenantId")
        Constants.currentCity = MMKVUtils.getString("keyCityName")
        Constants.cityCode = MMKVUtils.getString("keyCityCode")
        Constants.userPost = MMKVUtils.getString("keyPost")
        initUMSDK()
    }

    /**
     * 友盟 UmengMessageSDK 初始化
     */
    private fun initUMSDK() {
        //友盟统计+友盟推送 sdk初始化
        UMConfigure.init(
            this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"
        )
        val pushAgent = PushAgent.getInstance(this)

        // Stops push notifications from being shown while the app is in the foreground.
        pushAgent.setNotificaitonOnForeground(false)

        /**注册推送服务 每次调用register方法都会回调该接口 **/
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                // A null token keeps whatever value Constants.DEVICE_TOKEN already held.
                if (deviceToken != null) {
                    Constants.DEVICE_TOKEN = deviceToken
                }
                Log.e("MyApplication ", "注册成功 ----->" + " $deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                Log.e("MyApplication ", "注册失败 ----->$" + "$errCode"+"===" + "$errDesc")
            }
        })

        //自定义消息
        val messageHandler: UmengNotificationClickHandler =
            object : UmengNotificationClickHandler() {
                // Handles notifications whose click action is custom; it only logs msg.custom.
                override fun dealWithCustomAction(
                    context: Context?,
                    msg: UMessage
                ) {
                    LogUtils.error("您已收到推送" + msg.custom)
                }
            }
        pushAgent.setNotificationClickHandler(messageHandler)

        // 华为离线通道
        HuaWeiRegister.register(this)
    }

    internal fun isAppInDebug(): Boolean {
        // Tests the FLAG_DEBUGGABLE bit, so this is true only for an installed build marked
        // debuggable.
        return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
