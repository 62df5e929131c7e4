/*
 * Shows one city's charts in two tabs, "3天" and "30天", each backed by a fragment that receives the
 * city id from the launching intent. initView reads "Cityid", attaches the pager and its adapter,
 * wires the back button, then calls setupTabs. setupTabs keeps the tab strip and the pager in step
 * in both directions.
 */
package com.dorratia.standard.ui.analyse.Sitecomparison

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorratia.standard.R
import com.dorratia.standard.common.util.TabEntity
import com.dorratia.standard.ui.base.activity.BaseActivity
import com.dorratia.standard.ui.base.widget.NoScrollViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import java.text.SimpleDateFormat
import org.jetbrains.anko.internals.AnkoInternals

class SitecomparisonActivity : BaseActivity() {
    companion object {
        fun startActivity(activity: Activity) {
            // No extras are passed, so the "Cityid" read in initView is null when the screen is
            // started this way.
            AnkoInternals.internalStartActivity(activity, SitecomparisonActivity::class.java, emptyArray())
        }
    }

    private var tabLayout: CommonTabLayout? = null

    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyymmddHH")

    @SuppressLint("SimpleDateFormat")
    private val usesimpleDateFormat = SimpleDateFormat("yyyy-mm-dd HH:00")
    private var cityname: TextView? = null
    private var unit: TextView? = null
    private var time: TextView? = null
    private var AQI_num: TextView? = null
    private var pripollaqi: TextView? = null
    private var pripoll: TextView? = null
    private var back: RelativeLayout? = null
    private var cityid: String? = null
    private var mViewPager: NoScrollViewPager? = null

    override fun getLayoutId()= R.layout.activity_sitecomparison

    override fun initView() {
        // Read before the adapter is attached, because getItem copies cityid into each fragment's
        // arguments.
        cityid = intent.getStringExtra("Cityid")
        tabLayout = findViewById<CommonTabLayout>(R.id.tabs)
        mViewPager = findViewById<NoScrollViewPager>(R.id.viewpager)
        // A limit of 3 is more than the two pages, so both fragments stay alive once they are
        // created.
        mViewPager?.offscreenPageLimit = 3
        mViewPager?.adapter = MyPagerAdapter(supportFragmentManager)
        back = findViewById(R.id.back)
        // The !! means the layout must contain R.id.back, or this throws a NullPointerException.
        back!!.setOnClickListener {
            finish()
        }
        setupTabs()

    }


    // 设置标签页并与ViewPager联动
    private fun setupTabs() {
        // Tab order must match the adapter positions: index 0 is ChartFragment and index 1 is
        // MonthChartFragment.
        val mTabEntities = ArrayList<CustomTabEntity>()
        val tabs = arrayOf(
            "3天",
            "30天"
        )
        for (i in tabs.indices) {
            mTabEntities.add(TabEntity(tabs[i]))
        }
        tabLayout?.setTabData(mTabEntities)

        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {

            // A tab tap moves the pager to that page.
            override fun onTabSelect(position: Int) {
                mViewPager?.currentItem = position
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {

            }

        })
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A page change updates the selected tab, keeping both in sync whichever one the user
            // changes.
            override fun onPageSelected(position: Int) {
                tabLayout?.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The screen opens on the first (3-day) page.
        mViewPager?.currentItem = 0
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Position 0 builds a ChartFragment with id 0; any other position builds a
            // MonthChartFragment with id 1. Both fragments receive the same Cityid.
            if (position==0) {

                val fragment = ChartFragment()
                val bundle = Bundle()
                bundle.putInt("id", position)
                bundle.putString("Cityid", cityid)
                fragment.arguments = bundle
                return fragment
            } else {
                val fragment1 = MonthChartFragment()
                val bundle = Bundle()
                bundle.putInt("id", 1)
                bundle.putString("Cityid", cityid)
                fragment1.arguments = bundle
                return fragment1
            }

        }

        /**
         * This must equal the number of tabs set in setupTabs.
         */
        override fun getCount(): Int {
            return 2
        }
    }
}
