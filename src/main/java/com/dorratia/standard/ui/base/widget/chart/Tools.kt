/*
 * Converts dp to pixels using the system display density.
 */
package com.dorratia.standard.ui.base.widget.chart

import android.content.res.Resources

object Tools {
    fun fromDpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
