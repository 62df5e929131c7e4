/*
 * Robolectric tests: WebActivity, started from a TestActivity with a title and a test-server page,
 * shows that title, hands the URL to its WebView, hides the loading view at progress 90 and
 * finishes on the back icon; a bare TestActivity stays open with an empty layout.
 */
package com.dorratia.standard.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.dorratia.standard.AppTest
import com.dorratia.standard.R
import com.dorratia.standard.ui.TestActivity
import com.dorratia.standard.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class WebTest : AppTest() {

    @Test
    fun webPageOpensWithTitleHidesLoadingAndGoesBack() {
        val caller = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        WebActivity.startActivity(caller, "使用说明", server.url() + "help.html")
        val web = next<WebActivity>()
        ShadowLooper.idleMainLooper()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("使用说明", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(server.url() + "help.html", shadowOf(webView).lastLoadedUrl)
        // The shadow WebView loads nothing and reports no progress, so the test calls the
        // activity's chrome client itself.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 90)
        assertEquals(View.GONE, web.findViewById<View>(R.id.loading).visibility)
        web.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun testActivityOpensEmpty() {
        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertFalse(test.isFinishing)
        val content = test.findViewById<ViewGroup>(android.R.id.content)
        // Child 0 of android.R.id.content is the root of the layout the activity set, which must
        // hold no views.
        assertEquals(0, (content.getChildAt(0) as ViewGroup).childCount)
    }
}
