/*
 * Serves fragments from the given list by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the shown page is resumed, so a BasePageLazyFragment page fetches its data when it is first
 * selected.
 */
package com.dorratia.standard.ui.analyse.Distribution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyFragmentPagerAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int) = fragments[position]
    override fun getCount() = fragments.size
}
