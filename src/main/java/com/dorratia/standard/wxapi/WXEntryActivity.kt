/*
 * Receives callbacks from the WeChat SDK. onCreate hands the launching intent to the SDK, which
 * then calls onReq or onResp on this activity. Only a successful login authorisation posts its
 * code, through sendStickiness under event_wx. Every request and every response ends by closing
 * the activity.
 */
package com.dorratia.standard.wxapi

import android.app.Activity
import android.os.Bundle
import com.dorratia.standard.common.util.LiveDataEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调：授权成功后把 code 发给登录页（"event_wx"）
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataEventBus.sendStickiness("event_wx", resp.code)
        }
        finish()
    }
}
