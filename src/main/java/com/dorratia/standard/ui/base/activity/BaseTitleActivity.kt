/*
 * Wraps each subclass's content in a shared title-bar layout. getLayoutId is fixed to the base
 * title layout, and onBindViewBefore inflates getContentLayoutId into mLayContent. initView then
 * sets the title, left icon and right icon. Swipe-back is enabled again after the parent hook
 * turns it off.
 */
package com.dorratia.standard.ui.base.activity

import android.view.View
import androidx.annotation.StringRes
import com.dorratia.standard.R
import kotlinx.android.synthetic.main.activity_base_title_layout.*

abstract class BaseTitleActivity : BaseAbstractActivity() {

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // The resource must be set before inflate. Inflating here, ahead of initView, means
        // subclass views exist when initView and initData run.
        mLayContent.setLayoutResource(getContentLayoutId())
        mLayContent.inflate()
        setSwipeBackEnable(true)
    }

    override fun initView() {
        super.initView()
        // A title resource of 0 means no title is set, so the bar keeps whatever its layout
        // defines.
        if (getTitleRes() != 0)
            mNavTitleBar.setTitle(getTitleRes())
        if (getLeftIconRes() == 0) {
            mNavTitleBar.setLeftIcon(R.drawable.ic_back)
        } else {
            mNavTitleBar.setLeftIcon(getLeftIconRes())
        }
        // Tapping the left icon finishes the activity.
        mNavTitleBar.setOnLeftIconClickListener(leftIconClickListener)
        mNavTitleBar.setRightIcon(getRightIconRes())
    }

    open fun getRightIconRes(): Int {
        return 0
    }

    protected abstract fun getContentLayoutId(): Int

    override fun getLayoutId(): Int {
        return R.layout.activity_base_title_layout
    }

    open fun getTitleRes(): Int {
        return 0
    }

    protected fun getLeftIconRes(): Int {
        return R.drawable.ic_back
    }

    fun setTitle(title: String) {
        mNavTitleBar.setTitleString(title)
    }

    fun setResTitle(@StringRes stringRes: Int) {
        mNavTitleBar.setTitle(stringRes)
    }

    // The getter builds a new listener object on each read.
    private val leftIconClickListener: View.OnClickListener
        get() = View.OnClickListener { finish() }

}
