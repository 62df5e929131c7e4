/*
 * Login screen that fills the form with saved credentials, logs in with an RSA-encrypted username
 * and password, and starts WeChat authorization. The WeChat path runs through two event-bus
 * channels. A non-empty string on "event_wx" is exchanged for an openId, and the
 * WxOpenIdLoginBlock callbacks then open MainActivity or pass that openId to LoginBindActivity. A
 * true on "event_bind" makes this screen finish. Credentials are written to MMKV only from the
 * success callback of login.
 */
package com.dorratia.standard.ui.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.ApplicationUtils
import com.dorratia.standard.common.util.LiveDataEventBus
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.common.util.RSAUtil
import com.dorratia.standard.databinding.ActivityLoginBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.jetbrains.anko.startActivity

/**
 * 登录主页面
 */
class LoginActivity : BaseKtActivity<ActivityLoginBinding>() {

    //是否显示密码
    private var mShowPwd = false

    /**
     * Built lazily on first access, through a factory that supplies a new LoginRepository.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, LoginModelFactory(LoginRepository())).get(LoginViewModel::class.java)
    }

    /**
     * 微信登录认证
     */
    private var mWXApi: IWXAPI? = null

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this

        val username = MMKVUtils.getString("keyUsername")
        val password = MMKVUtils.getString("keyPassWorld")

        // The form is filled only when both values were stored; if either is empty, both fields
        // keep their layout values.
        if (username.isNotEmpty() && password.isNotEmpty()) {
            mBinding.username = username
            mBinding.passWorld = password
        }

        //微信登录
        LiveDataEventBus.with<Any?>("event_wx").observe(this,
            Observer {
                // Payloads that are not a string, or are empty, are ignored, so only a non-empty
                // code reaches requestOpenId.
                if (it is String && it.isNotEmpty()) {
                    requestOpenId(it)
                }
            })

        //监听绑定结果
        LiveDataEventBus.with<Any?>("event_bind").observe(this,
            Observer {
                // LoginBindActivity sends true on this channel after a successful bind, and this
                // screen then closes.
                if (it is Boolean && it) {
                    LogUtils.error("微信登录监听我执行了吗")
                    finish()
                }
            })
    }

    /**
     * 用微信授权code获取openId
     */
    private fun requestOpenId(code: String) {
        val map = mutableMapOf<String, String>()
        map["appid"] = "YOUR_WX_APP_ID"
        map["secret"] = "YOUR_WX_APP_SECRET"
        map["code"] = code
        map["grant_type"] = "authorization_code"
        // The block gets three callbacks. The first toasts a message, the second opens
        // MainActivity and closes this screen, and the third hands the returned openId to
        // LoginBindActivity.
        mViewModel.viewModelScope.safeLaunch(WxOpenIdLoginBlock(mViewModel, map, {
            toast(this, it)
        }, {
            startActivity<MainActivity>()
            finish()
        }, { openId ->
            LogUtils.error(openId)
            LoginBindActivity.start(this, openId)
        }))
    }

    /**
     * 登录
     */
    fun login(view: View) {

        //请求接口
        val username = RSAUtil.publicEncrypt(mBinding.mEtUsername.text.toString(), RSAUtil.getPublicKey(AppUtils.pub))
        // Both fields are encrypted with the same public key built from AppUtils.pub. The plain
        // text is read again below for the empty checks and for saving.
        val password = RSAUtil.publicEncrypt(mBinding.mEtPwd.text.toString(), RSAUtil.getPublicKey(AppUtils.pub))
        if (mBinding.mEtUsername.text.isEmpty()) {
            toast(this, R.string.hint_login_username)
            return
        }

        if (mBinding.mEtPwd.text.isEmpty()) {
            toast(this, R.string.hint_login_pwd)
            return
        }

        // On success the plain field text, not the encrypted values, is saved under the same keys
        // initActivity reads, so the next launch fills the form.
        mViewModel.login(username, password,
            {
                startActivity<MainActivity>()
                MMKVUtils.putString("keyUsername", mBinding.mEtUsername.text.toString())
                MMKVUtils.putString("keyPassWorld", mBinding.mEtPwd.text.toString())
                finish()
            }, { message -> toast(this, message) })
    }

    /**
     * 密码显示 or 隐藏
     */
    fun visiblePwd(view: View) {
        // Each tap flips the flag and switches the input type between visible and hidden password.
        // The cursor is then placed at the end of the text.
        mShowPwd = !mShowPwd
        if (mShowPwd) {
            mBinding.pwdVisibility = true
            mBinding.mEtPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mBinding.mEtPwd.setSelection(mBinding.mEtPwd.text.toString().length)
        } else {
            mBinding.pwdVisibility = false;
            mBinding.mEtPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mBinding.mEtPwd.setSelection(mBinding.mEtPwd.text.toString().length)
        }
    }

    /**
     * 微信授权登录
     */
    fun weChartLogin(view: View) {
        // A new API instance is created and registered on each tap and kept in mWXApi.
        mWXApi = WXAPIFactory.createWXAPI(this, null)
        mWXApi?.registerApp("YOUR_WX_APP_ID")
        // The auth request is sent only when this check passes; otherwise the user is told to
        // install WeChat.
        if (ApplicationUtils.isWxAppInstalledAndSupported(this, this.mWXApi)) {
            //调起微信
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "diandi_wx_login"
            mWXApi?.sendReq(req)
        } else {
            toast(this, "请您先安装微信")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun needTransparentStatus(): Boolean {
        return true
    }
}
