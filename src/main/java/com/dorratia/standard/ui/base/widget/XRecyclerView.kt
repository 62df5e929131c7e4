/*
 * A RecyclerView subclass adding no behaviour; its two-argument constructor lets layouts inflate
 * it.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class XRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
