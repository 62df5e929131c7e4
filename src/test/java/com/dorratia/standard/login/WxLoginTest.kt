/*
 * Tests WeChat login without WeChat installed. On that device the login button reports that WeChat
 * is missing. Auth codes are handed straight to WXEntryActivity.onResp as a SendAuth response. The
 * code at index 0 of server.wechatCodes() logs in to the main screen. The code at index 1 opens
 * the bind screen, and binding there opens main and finishes both the bind and login screens. The
 * sticky event_wx and event_bind values are reset after each test, so one test's event does not
 * replay into the next.
 */
package com.dorratia.standard.login

import android.view.View
import android.widget.EditText
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.LiveDataEventBus
import com.dorratia.standard.ui.login.LoginActivity
import com.dorratia.standard.ui.login.LoginBindActivity
import com.dorratia.standard.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class WxLoginTest : AppTest() {

    /** WeChat hands the auth code to the callback activity. */
    private fun deliverAuthCode(code: String) {
        // errCode 0 is the WeChat SDK's success code, so the activity handles the response as a
        // granted authorisation carrying the code.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { this.code = code; errCode = 0 })
    }

    @After
    fun clearStickyEvents() {
        LiveDataEventBus.with<Any?>("event_wx").value = null
        LiveDataEventBus.with<Any?>("event_bind").value = null
    }

    @Test
    fun weChatButtonWithoutWeChatSaysSo() {
        launch<LoginActivity>().findViewById<View>(R.id.mBtnWxLogin).performClick()
        assertEquals("请您先安装微信", lastToast())
    }

    @Test
    fun boundAuthCodeLogsIn() {
        launch<LoginActivity>()
        // Index 0 is the code already tied to an account; index 1, used in the next test, is not.
        deliverAuthCode(server.wechatCodes()[0])
        next<MainActivity>()
        assertEquals("zhangsan", Constants.username)
    }

    @Test
    fun unboundAuthCodeOpensBindScreenWhichBindsAndOpensMain() {
        val login = launch<LoginActivity>()
        deliverAuthCode(server.wechatCodes()[1])
        val bind = next<LoginBindActivity>()
        bind.findViewById<EditText>(R.id.mEtUsername).setText("lisi")
        bind.findViewById<EditText>(R.id.mEtPwd).setText("Ls@123456")
        bind.findViewById<View>(R.id.mBtnBind).performClick()
        next<MainActivity>()
        // Both screens are finished by queued main-thread work, so the looper is drained before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(bind.isFinishing && login.isFinishing)
    }
}
