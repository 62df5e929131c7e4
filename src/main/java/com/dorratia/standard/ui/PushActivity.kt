/*
 * Handles a tapped push notification: after the base class processes the intent, it logs the
 * message body, waits one second, then opens login or the main screen depending on whether a token
 * is stored.
 */
package com.dorratia.standard.ui

import android.content.Intent
import com.dorratia.standard.MainActivity
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.ui.login.LoginActivity
import com.umeng.message.UmengNotifyClickActivity
import org.jetbrains.anko.internals.AnkoInternals

class PushActivity : UmengNotifyClickActivity() {

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        // A null intent does nothing, so no screen is opened.
        if (intent != null) {
            LogUtils.error(intent.getStringExtra("body"))
            Thread.sleep(1000)
            val keyToken = MMKVUtils.getString("keyToken")
            // An empty stored token means no session and leads to login; otherwise the token is
            // copied into Constants.TOKEN before MainActivity.start so later code can read it.
            if (keyToken.isEmpty()) {
                AnkoInternals.internalStartActivity(
                    this, LoginActivity::class.java, arrayOf()
                )
            } else {
                Constants.TOKEN = keyToken
                MainActivity.start(this, true)
            }
        }
    }
}
