/*
 * Gives the tab layout a fixed title; both icon resource ids are zero.
 */
package com.dorratia.standard.common.util

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle() = title
    override fun getTabSelectedIcon() = 0
    override fun getTabUnselectedIcon() = 0
}
