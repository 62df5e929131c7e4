/*
 * Callback interface taking a position and the tapped view.
 */
package com.dorratia.standard.ui.base.adapter

import android.view.View

interface popOnclickListener {
    fun popOnclickListener(position: Int, view: View)
}
