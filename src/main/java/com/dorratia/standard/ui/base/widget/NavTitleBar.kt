/*
 * Lays out a horizontal bar on the primary colour: a left icon, a centred title and a right icon.
 * Each icon is a 48 dp square, and the title fills the space between them at the same height. This
 * class exposes a click listener only for the left icon.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dorratia.standard.R

/**
 * 标题栏：左图标、标题、右图标
 */
class NavTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * 48 dp converted to pixels. It sets both the icon size and the row height, since the title
     * gets the same height.
     */
    private val size = (48 * resources.displayMetrics.density).toInt()
    private val mLeftIcon = ImageView(context)
    private val mTitle = TextView(context)
    private val mRightIcon = ImageView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        mTitle.gravity = Gravity.CENTER
        mTitle.textSize = 18f
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        addView(mLeftIcon, LayoutParams(size, size))
        // Width 0 with weight 1 gives the title all the width left after both icons, so it stays
        // centred between them.
        addView(mTitle, LayoutParams(0, size, 1f))
        addView(mRightIcon, LayoutParams(size, size))
    }

    fun setTitle(@StringRes title: Int) = mTitle.setText(title)

    fun setTitleString(title: String) {
        mTitle.text = title
    }

    fun setLeftIcon(icon: Int) = mLeftIcon.setImageResource(icon)

    fun setRightIcon(icon: Int) = mRightIcon.setImageResource(icon)

    fun setOnLeftIconClickListener(listener: View.OnClickListener) = mLeftIcon.setOnClickListener(listener)
}
