/*
 * A HorizontalScrollView subclass adding no behaviour; its two-argument constructor lets layouts
 * inflate it.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class MyHorizontalScrollView(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs)
