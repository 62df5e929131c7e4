/*
 * Inflates a data-binding layout bound to the view lifecycle and calls initFragment from
 * onViewCreated.
 */
package com.dorratia.standard.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 导航页面（底部导航各页）的 Fragment 基类
 */
abstract class BaseNavFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Valid from onCreateView on; being lateinit, a read before that throws.
     */
    protected lateinit var mBinding: VB

    abstract val layoutId: Int

    abstract fun initFragment(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData in the layout follow the view rather than the fragment, whose instance can
        // outlive its views.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(view, savedInstanceState)
    }
}
