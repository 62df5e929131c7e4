/*
 * Inflates the subclass layout through data binding in onCreateView, then passes the view to
 * initFragment once the view has been created.
 */
package com.dorratia.standard.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 数据绑定的对话框基类
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView; being lateinit, reading it before then throws.
     */
    protected lateinit var mBinding: VB

    abstract val layoutId: Int

    abstract fun initFragment(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(view, savedInstanceState)
    }

    /**
     * 允许状态丢失地显示
     */
    fun showAllowStateLoss(manager: FragmentManager, tag: String) {
        // commitAllowingStateLoss does not throw after the host has saved its state, but the
        // dialog may then be lost if that state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
