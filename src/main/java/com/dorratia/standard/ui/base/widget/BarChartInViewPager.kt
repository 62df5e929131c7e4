/*
 * Adds nothing to BarChart; the constructor lets XML inflate it with attributes.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

class BarChartInViewPager(context: Context, attrs: AttributeSet? = null) : BarChart(context, attrs)
