/*
 * Walks the distribution screen through its pollutant pager, its district and time-type popups and
 * its picture dialog. Picture URLs are compared with paths the test builds from the server's
 * clock. Local helpers read the picture list of the current pager page, strip the server prefix
 * from each URL, and open a popup and collect its text rows. Every step waits with await because
 * the screen reloads asynchronously after each choice.
 */
package com.dorratia.standard.analyse

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorratia.standard.R
import com.dorratia.standard.ui.analyse.Distribution.DistributionActivity
import com.dorratia.standard.ui.analyse.Distribution.DistributionRecycleAdapter
import com.dorratia.standard.ui.analyse.Distribution.MyFragmentPagerAdapter
import com.dorratia.standard.ui.base.widget.PictureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.format.DateTimeFormatter

class DistributionTest : AnalyseTest() {

    @Test
    fun districtsHourOrDayAndPollutantChoosePicturesAndAPictureOpensInTheDialog() {
        val screen = openTile<DistributionActivity>(R.id.analyseDistribution)
        val pager = screen.findViewById<ViewPager>(R.id.noScrollViewPager)
        // The picture list of whichever page the pager shows, read afresh on each call because the
        // page changes.
        fun pics() = (pager.adapter as MyFragmentPagerAdapter).getItem(pager.currentItem).requireView().findViewById<RecyclerView>(R.id.picRecycler)
        // Empty while no adapter is set, so the await loops keep polling instead of failing.
        fun urls() = ((pics().adapter as? DistributionRecycleAdapter)?.data ?: listOf()).map { it.url!!.removePrefix(server.url()) }
        fun popup(anchor: Int): List<TextView> {
            screen.findViewById<View>(anchor).performClick()
            // The popup's rows are read through Robolectric's latest popup window.
            return (shadowOf(app).latestPopupWindow.contentView as ViewGroup).all(TextView::class.java)
        }
        // File names use yyyyMMddHH for daily pictures too, whose hour is 00.
        val hour = DateTimeFormatter.ofPattern("yyyyMMddHH")
        val last = server.now()
        // 小时：最新时间前两天至最新时间，每小时一张，首页为 AQI
        await { (pics().adapter?.itemCount ?: 0) > 0 }
        // 49 pictures, oldest first, running from 48 hours before the latest time up to that time
        // itself; e.g. with last at 12:00, the first is two days earlier at 12:00.
        assertEquals((0..48L).map { "model/pic/all/aqi/h${hour.format(last.minusHours(48 - it))}.png" }, urls())
        // 污染物：右箭头换到 PM2.5
        screen.findViewById<View>(R.id.right).performClick()
        assertEquals(1, pager.currentItem)
        await { urls().size == 49 && urls()[0].contains("/pm25/") }
        // 区域：服务器给的区域列表，选长三角
        val districts = ask("model/getCityBounds?cityCode=320100&picTypeId=19").asJsonArray.map { it.asJsonObject["name"].asString }.reversed()
        popup(R.id.district).also { l -> assertEquals(districts, l.map { it.text.toString() }) }.first { it.text == "长三角" }.performClick()
        // After choosing 长三角 the path holds CSJ, while the pollutant stays pm25.
        await { urls().firstOrNull()?.startsWith("model/pic/CSJ/pm25/") == true }
        // 日均：回到全国，最近三天每天一张
        popup(R.id.timetype).first { it.text == "日均" }.performClick()
        val day = last.toLocalDate().atStartOfDay()
        // The daily view has three pictures, three, two and one days before today, each stamped at
        // midnight.
        await { urls() == (2 downTo 0L).map { "model/pic/all/pm25/d${hour.format(day.minusDays(1 + it))}.png" } }
        assertEquals("全国", screen.findViewById<View>(R.id.click).text(R.id.district))
        // The start field shows the date of the first of those pictures.
        assertEquals(day.minusDays(3).toLocalDate().toString(), screen.findViewById<TextView>(R.id.starttime).text.toString())
        // 点一张图，对话框从这一张开始显示本页的图
        pics().rows()[1].performClick()
        await { screen.supportFragmentManager.fragments.any { it is PictureDialog } }
        val dialog = screen.supportFragmentManager.fragments.first { it is PictureDialog }
        // The dialog receives the page's full URLs and starts at the tapped position.
        assertEquals(urls().map { server.url() + it }, dialog.requireArguments().getStringArrayList("urls"))
        assertEquals(1, dialog.requireArguments().getInt("position"))
        await { dialog.requireView().all(ImageView::class.java).any { it.drawable != null } }
        // A loaded image carries its full URL as the view tag.
        assertTrue(dialog.requireView().all(ImageView::class.java).first { it.drawable != null }.tag.toString().startsWith(server.url()))
    }
}
