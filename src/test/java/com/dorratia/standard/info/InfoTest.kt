package com.dorratia.standard.info

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.ui.base.widget.status.StatusEmpty
import com.dorratia.standard.ui.base.widget.status.StatusError
import com.dorratia.standard.ui.home.info.InfoActivity
import com.dorratia.standard.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InfoTest : AppTest() {

    /** Taps the message icon of the Home tab. */
    private fun MainActivity.openInfo(): InfoActivity {
        (findViewById<View>(R.id.ivInfo).parent as View).performClick()
        // Returns the activity started by the tap.
        return next()
    }

    /**
     * Depth first, including the view itself.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    /**
     * The first view of the type that is actually shown.
     */
    private fun InfoActivity.shown(type: Class<out View>): View? = window.decorView.views().firstOrNull { type.isInstance(it) && it.isShown }

    private val InfoActivity.list: RecyclerView get() = window.decorView.views().filterIsInstance<RecyclerView>().first()

    @Test
    fun messageIconOpensTheMessagesPagedNewestFirstAndClearsTheRedDot() {
        val main = loginAs<MainActivity>()
        val redDot = main.findViewById<View>(R.id.viewRedDot)
        await { redDot.isShown }
        val info = main.openInfo()
        // The first page holds at least 10 messages.
        await { info.list.isShown && info.list.adapter!!.itemCount >= 10 }
        // Scrolling to the tenth loads the next page, 12 in all.
        info.list.scrollToPosition(9)
        await { info.list.adapter!!.itemCount == 12 }
        info.list.scrollToPosition(0)
        await { info.list.findViewHolderForAdapterPosition(0) != null }
        val first = info.list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Newest first.
        assertEquals("2026-12-10 08:05:12", first.findViewById<TextView>(R.id.tvTime).text.toString())
        // The message text is the row's second child.
        assertEquals("南京昨日空气质量良。", (first.getChildAt(1) as TextView).text.toString())
        // Opening the list marks everything read on the server and hides the red dot.
        await { server.unreadMessages("zhangsan") == 0L && !redDot.isShown }
    }

    @Test
    fun emptyInboxShowsTheEmptyState() {
        // wangwu has no messages.
        val info = loginAs<MainActivity>("wangwu", "Ww@123456").openInfo()
        await { info.shown(StatusEmpty::class.java) != null }
        assertEquals(null, info.shown(StatusError::class.java))
    }

    @Test
    fun unreachableServerShowsReloadAndReloadLoadsTheList() {
        val main = loginAs<MainActivity>()
        // Nothing is expected to listen on port 1 here, so loading fails.
        Constants.server = "http://127.0.0.1:1/"
        val info = main.openInfo()
        await { info.shown(StatusError::class.java) != null }
        Constants.server = server.url()
        info.shown(StatusError::class.java)!!.performClick()
        await { info.list.isShown && info.list.adapter!!.itemCount >= 10 }
        assertEquals(null, info.shown(StatusError::class.java))
    }

    @Test
    fun rejectedTokenSendsTheUserBackToLogin() {
        val main = loginAs<MainActivity>()
        Constants.TOKEN = "expired"
        val info = main.openInfo()
        next<LoginActivity>()
        assertEquals("登录失效，请重新登录", lastToast())
        // The message screen closes behind login.
        assertTrue(info.isFinishing)
    }
}
