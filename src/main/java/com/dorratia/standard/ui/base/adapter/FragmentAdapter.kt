/*
 * Feeds ViewPager2 from a fixed fragment list inside a parent fragment, so the pages live under
 * that fragment's child FragmentManager and lifecycle.
 */
package com.dorratia.standard.ui.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment 中 ViewPager2 的子 Fragment 适配器
 */
class FragmentAdapter(fragment: Fragment, private val list: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
