package com.semc.aqi.general

import android.view.View

interface gridOnclickListener {
    fun gridOnclickListener(position: Int, v: View)
}
