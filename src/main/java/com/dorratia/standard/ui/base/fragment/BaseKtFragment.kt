/*
 * Inflates a data-binding layout, ties it to the view lifecycle and runs initFragment once the
 * view exists. The fragment is also a main-thread coroutine scope, which is cancelled in onDestroy
 * together with unbinding.
 */
package com.dorratia.standard.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 数据绑定的 Fragment 基类
 */
abstract class BaseKtFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    protected var mBinding: VB? = null

    abstract fun getLayoutId(): Int

    abstract fun initFragment(view: View, savedInstanceState: Bundle?)

    /**
     * Runs inside onCreateView after the binding and its lifecycle owner are set, before
     * onViewCreated and initFragment.
     */
    open fun actionsOnViewInflate() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // With the view lifecycle as owner, LiveData in layout expressions stops updating when the
        // view is destroyed.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        actionsOnViewInflate()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope stays cancelled afterwards, so coroutines launched on this instance no longer
        // run.
        cancel()
        mBinding?.unbind()
    }
}
