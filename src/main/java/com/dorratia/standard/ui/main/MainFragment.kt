/*
 * Builds the home screen from a ViewPager2 of pages and a bottom navigation bar. initMain sets up
 * the pager for this fragment. The lambda passed to init maps each menu item id to a page index
 * and switches the pager to that page without animation.
 */
package com.dorratia.standard.ui.main

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.dorratia.standard.R
import com.dorratia.standard.common.init
import com.dorratia.standard.common.initMain
import com.dorratia.standard.databinding.FragmentMainBinding
import com.dorratia.standard.ui.base.fragment.BaseNavFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * @description 首页功能模块
 */
class MainFragment : BaseNavFragment<FragmentMainBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_main

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        val navigation = requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // A null tint list shows the icons in their own colours instead of tinting them by state.
        navigation.itemIconTintList = null

        val main = requireView().findViewById<ViewPager2>(R.id.mainPage)
        initMain(main, this)
        val bottomNavigationView =
            requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        init(bottomNavigationView) {
            // The indices are home 0, analyse 1, map 2 and mine 3, so they follow the order of
            // pages in the pager; any other id changes nothing.
            when (it) {
                R.id.item_nav_home -> {
                    val mainPage = requireView().findViewById<ViewPager2>(R.id.mainPage)
                    // Passing false jumps straight to the page with no scroll animation.
                    mainPage.setCurrentItem(0, false)
                }
                R.id.item_nav_analyse -> {
                    val mainPage = requireView().findViewById<ViewPager2>(R.id.mainPage)
                    mainPage.setCurrentItem(1, false)
                }
                R.id.item_nav_map -> {
                    val mainPage = requireView().findViewById<ViewPager2>(R.id.mainPage)
                    mainPage.setCurrentItem(2, false)
                }
                R.id.item_nav_mine -> {
                    val mainPage = requireView().findViewById<ViewPager2>(R.id.mainPage)
                    mainPage.setCurrentItem(3, false)
                }
            }
        }
    }


}
