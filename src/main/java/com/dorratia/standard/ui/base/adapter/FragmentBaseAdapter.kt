/*
 * Feeds ViewPager2 from a fixed fragment list, hosting the pages in the activity's FragmentManager
 * and lifecycle; createFragment hands back the list's instance at that position.
 */
package com.dorratia.standard.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Activity 中 ViewPager2 的 Fragment 适配器
 */
class FragmentBaseAdapter(activity: FragmentActivity, private val list: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
