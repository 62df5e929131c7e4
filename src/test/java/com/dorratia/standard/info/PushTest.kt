/*
 * Simulates a tap on a push notification and checks where it leads. With a logged-in session the
 * tap opens MainActivity and then InfoActivity. Without a saved token it opens LoginActivity
 * instead. Both tests use clickNotification, which builds PushActivity and passes it the intent
 * through onMessage.
 */
package com.dorratia.standard.info

import android.content.Intent
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.ui.PushActivity
import com.dorratia.standard.ui.home.info.InfoActivity
import com.dorratia.standard.ui.login.LoginActivity
import org.junit.Test
import org.robolectric.Robolectric

class PushTest : AppTest() {

    /** What the vendor channel hands the click activity: the notification's UMessage JSON as "body". */
    private fun clickNotification() {
        val intent = Intent().putExtra("body", """{"msg_id":"m1","body":{"title":"空气质量","text":"南京昨日空气质量良。"}}""")
        Robolectric.buildActivity(PushActivity::class.java).setup().get().onMessage(intent)
    }

    @Test
    fun notificationClickOpensTheMessageListThroughTheMainScreen() {
        // Logging in first leaves the saved token that sends the tap through the main screen
        // rather than to login.
        loginAs<MainActivity>()
        clickNotification()
        next<MainActivity>()
        next<InfoActivity>()
    }

    @Test
    fun notificationClickWithoutASavedTokenOpensLogin() {
        clickNotification()
        next<LoginActivity>()
    }
}
