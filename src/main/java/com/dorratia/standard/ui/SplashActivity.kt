/*
 * Splash screen that asks for storage, phone-state and coarse-location permissions, then after a
 * delay of 1000 opens LoginActivity or MainActivity depending on the stored token.
 */
package com.dorratia.standard.ui

import android.os.Bundle
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.delayLaunch
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.databinding.ActivitySplashBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.login.LoginActivity
import org.jetbrains.anko.internals.AnkoInternals

class SplashActivity : BaseKtActivity<ActivitySplashBinding>() {

    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_PHONE_STATE",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initActivity(savedInstanceState: Bundle?) {
        // Navigation runs only inside the callback given to requestPermissions; whether it fires
        // after a denial is decided by BaseKtActivity.
        requestPermissions(permissions) {
            delayLaunch(1000){
                // The routing code is assigned to block inside delayLaunch's lambda, not run
                // directly.
                block = {
                    val keyToken = MMKVUtils.getString("keyToken")
                    if (keyToken.isEmpty()) {
                        AnkoInternals.internalStartActivity(
                            this@SplashActivity, LoginActivity::class.java, arrayOf()
                        )
                    } else {
                        // The token is stored globally before MainActivity opens; this path uses
                        // AnkoInternals directly, while PushActivity calls MainActivity.start with
                        // true.
                        Constants.TOKEN = keyToken
                        AnkoInternals.internalStartActivity(
                            this@SplashActivity, MainActivity::class.java, arrayOf()
                        )
                    }
                }
            }
        }
    }

    /**
     * Requests a transparent status bar from the base activity.
     */
    override fun needTransparentStatus(): Boolean = true
}
