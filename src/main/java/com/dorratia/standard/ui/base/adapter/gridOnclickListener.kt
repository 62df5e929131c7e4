/*
 * Callback taking a position and a view; PicShowFragment hands its activity to the grid adapter as
 * one.
 */
package com.dorratia.standard.ui.base.adapter

import android.view.View

interface gridOnclickListener {
    fun gridOnclickListener(position: Int, v: View)
}
