/*
 * Covers password login. A successful login stores the token, city code and username in MMKV and
 * opens the main screen, and a later launch with that token stays on MainActivity. A rejected
 * password shows the server's message as a toast and starts nothing. Blank fields show their hint
 * strings as toasts.
 */
package com.dorratia.standard.login

import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    @Test
    fun passwordLoginOpensMainAndTheSavedTokenSkipsLoginNextTime() {
        loginAs<MainActivity>()
        assertTrue(MMKVUtils.getString("keyToken").isNotEmpty())
        assertEquals("320100", MMKVUtils.getString("keyCityCode"))
        assertEquals("zhangsan", MMKVUtils.getString("keyUsername"))
        // Drops the activities queued by the login flow, so the relaunch below is judged on its
        // own.
        shadowOf(app).clearNextStartedActivities()
        launch<MainActivity>()
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val login = launch<LoginActivity>()
        typeLogin(login, "zhangsan", "wrong")
        // The rejection arrives from the network later, so the toast is polled for rather than
        // checked at once.
        await { ShadowToast.showedToast("用户名或密码错误") }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun emptyFieldsShowTheirPrompts() {
        val login = launch<LoginActivity>()
        typeLogin(login, "", "x")
        assertTrue(ShadowToast.showedToast(app.getString(R.string.hint_login_username)))
        typeLogin(login, "zhangsan", "")
        assertTrue(ShadowToast.showedToast(app.getString(R.string.hint_login_pwd)))
    }
}
