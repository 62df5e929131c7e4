/*
 * Sets up the home screen. initMain gives a ViewPager2 one page per factory in mainPages with
 * swiping turned off, so each pager position is that factory's index in the list. init forwards
 * each bottom-navigation selection to a callback as the item id.
 */
package com.dorratia.standard.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorratia.standard.ui.analyse.AnalyseFragment
import com.dorratia.standard.ui.home.HomeFragment
import com.dorratia.standard.ui.map.MapFragment
import com.dorratia.standard.ui.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 首页各功能页，按底部导航的顺序
 */
private val mainPages = listOf<() -> Fragment>(::HomeFragment, ::AnalyseFragment, ::MapFragment, ::MineFragment)

/**
 * 首页的 ViewPager2：不可滑动，页面为 [mainPages]
 */
fun initMain(viewPager: ViewPager2, fragment: Fragment) {
    viewPager.isUserInputEnabled = false
    viewPager.adapter = object : FragmentStateAdapter(fragment) {
        // Calls the factory on each request, so FragmentStateAdapter receives a new fragment
        // instance instead of a shared one.
        override fun createFragment(position: Int): Fragment = mainPages[position]()
        override fun getItemCount(): Int = mainPages.size
    }
}

/**
 * 底部导航：选中某项时以其 id 回调
 */
fun init(view: BottomNavigationView, action: (Int) -> Unit) {
    view.setOnItemSelectedListener {
        action(it.itemId)
        // Returning true marks the tapped item as selected.
        true
    }
}
