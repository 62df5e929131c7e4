/*
 * Logs in as a user taken by name from the server's user list. Checks that the Mine tab shows that
 * user's name, post and city, with the city name looked up from its code, plus the app version.
 */
package com.dorratia.standard.mine

import android.widget.TextView
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class MineTest : AppTest() {

    @Test
    fun minePageShowsUserAndVersion() {
        val user = server.users().first { it.username() == "lisi" }
        val main = loginAs<MainActivity>(user.username(), user.password())
        main.findViewById<android.view.View>(R.id.item_nav_mine).performClick()
        // The tab switch lands through queued main-thread work, so the looper is drained before
        // the texts are read.
        ShadowLooper.idleMainLooper()
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        assertEquals(user.username(), text(R.id.tvUsername))
        assertEquals(user.post(), text(R.id.tvUserPost))
        assertEquals(server.cities().first { it.code() == user.city() }.name(), text(R.id.tvUserCity))
        assertEquals("V1.0.0", text(R.id.tvVersion))
    }
}
