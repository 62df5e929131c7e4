/*
 * Links a WeChat openId, received through the start intent, to an existing account by username and
 * password. A successful bind closes this screen and sends true on "event_bind", which
 * LoginActivity observes to finish itself. It then opens MainActivity, so the user lands there
 * with both login screens gone.
 */
package com.dorratia.standard.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.LiveDataEventBus
import com.dorratia.standard.databinding.ActivityLoginBindBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import org.jetbrains.anko.startActivity

/**
 * 第三方绑定
 */
class LoginBindActivity : BaseKtActivity<ActivityLoginBindBinding>() {

    //是否显示密码
    private var mShowPwd = false

    private val mViewModel by lazy {
        ViewModelProvider(this, LoginModelFactory(LoginRepository())).get(LoginViewModel::class.java)
    }

    /**
     * 第三方登录名称
     */
    private var mOpenId = ""

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this
        // A missing extra falls back to an empty string, so the request map below always has an
        // "openid" value.
        mOpenId = this.intent.getStringExtra(keyOpenId) ?: ""
    }

    /**
     * 返回上一页
     */
    fun back(view: View) {
        finish()
    }

    /**
     * 密码显示隐藏
     */
    fun visiblePwd(view: View) {
        mShowPwd = !mShowPwd
        if (mShowPwd) {
            mBinding.pwdVisibility = true
            mBinding.mEtPwd.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mBinding.mEtPwd.setSelection(mBinding.mEtPwd.text.toString().length)
        } else {
            mBinding.pwdVisibility = false
            mBinding.mEtPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mBinding.mEtPwd.setSelection(mBinding.mEtPwd.text.toString().length)
        }
    }

    /**
     * 登录
     */
    fun login(view: View) {
        val username = mBinding.mEtUsername.text.toString()
        val password = mBinding.mEtPwd.text.toString()
        // An empty field stops the request with the matching hint toast, and the username is
        // checked first.
        if (username.isEmpty()) {
            toast(this, R.string.hint_login_username)
            return
        }

        if (password.isEmpty()) {
            toast(this, R.string.hint_login_pwd)
            return
        }

        // The map holds the fixed type "wechat", the form values and the openId. A failure message
        // is shown as a toast.
        val map = mutableMapOf<String, String>()
        map["type"] = "wechat"
        map["username"] = username
        map["password"] = password
        map["openid"] = mOpenId
        mViewModel.loginBindUser(map, {
            finish()
            // LoginActivity observes this channel and finishes on true, so both login screens
            // close.
            LiveDataEventBus.sendStickiness("event_bind", true)
            startActivity<MainActivity>()
        }, { message -> toast(this, message) })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_bind
    }

    companion object {
        /**
         * The same key is used to write the extra in start and to read it in initActivity.
         */
        private const val keyOpenId = "openId"

        /**
         * Callers pass the openId here instead of building the intent themselves, and it is stored
         * under keyOpenId.
         */
        fun start(activity: Activity, openId: String) {
            activity.startActivity<LoginBindActivity>(
                keyOpenId to openId)
        }

    }
}
