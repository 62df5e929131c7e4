/*
 * Checks the main screen. Bottom navigation swaps the ViewPager2 page inside MainFragment. A newer
 * server version shows the update dialog, tagged "update_app". Its update button queues one
 * DownloadManager request and closes the dialog, its cancel button closes it without a download,
 * and the dialog comes back after the activity is recreated. The page helper finds the current
 * page fragment by the tag ViewPager2's adapter gives it. updateDialog waits for the dialog's
 * view, because the version check answers asynchronously.
 */
package com.dorratia.standard.main

import android.app.DownloadManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.dorratia.standard.ui.analyse.AnalyseFragment
import com.dorratia.standard.ui.home.HomeFragment
import com.dorratia.standard.ui.main.MainDialog
import com.dorratia.standard.ui.main.MainFragment
import com.dorratia.standard.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class MainTest : AppTest() {

    private fun MainActivity.page(): Fragment? {
        val main = supportFragmentManager.findFragmentById(R.id.mainFragment) as MainFragment
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position when ids are not overridden; item 2 is therefore "f2".
        return main.childFragmentManager.findFragmentByTag("f" + findViewById<ViewPager2>(R.id.mainPage).currentItem)
    }

    private fun MainActivity.updateDialog(): MainDialog {
        // Waits for the view, not just the fragment, because callers read the dialog's fields
        // through requireView right after.
        await { (supportFragmentManager.findFragmentByTag("update_app") as MainDialog?)?.view != null }
        return supportFragmentManager.findFragmentByTag("update_app") as MainDialog
    }

    @Test
    fun bottomNavigationSwitchesPages() {
        val main = loginAs<MainActivity>()
        assertTrue(main.page() is HomeFragment)
        // The loop ends on Home, so switching back to the first page is checked too.
        for ((item, page) in listOf(R.id.item_nav_analyse to AnalyseFragment::class, R.id.item_nav_mine to MineFragment::class,
            R.id.item_nav_home to HomeFragment::class)) {
            main.findViewById<View>(item).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(page.isInstance(main.page()))
        }
    }

    @Test
    fun newerVersionShowsUpdateDialogAndUpdateNowDownloads() {
        server.setLatestVersion("9.9.9", "修复已知问题")
        val dialog = loginAs<MainActivity>().updateDialog()
        assertEquals("V9.9.9", dialog.requireView().findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("修复已知问题", dialog.requireView().findViewById<TextView>(R.id.tvContent).text.toString())
        dialog.requireView().findViewById<View>(R.id.btnUpdate).performClick()
        ShadowLooper.idleMainLooper()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("dabiaozhinanzhen-9.9.9.apk"))
        assertEquals("后台正在更新", lastToast())
        // Either state passes, since the dismissal may still be in progress when the check runs.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun updateDialogComesBackWhenTheScreenIsRecreated() {
        server.setLatestVersion("9.9.9", "修复已知问题")
        loginAs<MainActivity>()
        // A separately built controller is used so that recreate() can tear the activity down and
        // rebuild it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().updateDialog()
        main.recreate()
        assertEquals("修复已知问题", main.get().updateDialog().requireView().findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun cancelClosesUpdateDialog() {
        // No version is set here, so the dialog appears only if the server's default version is
        // already newer than the app's.
        val main = loginAs<MainActivity>()
        main.updateDialog().requireView().findViewById<View>(R.id.btnCancel).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("update_app"))
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }
}
