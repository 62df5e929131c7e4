/*
 * Inflates a plain layout, runs initView when the view is created, and runs fetchData on the first
 * onResume only.
 */
package com.dorratia.standard.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 懒加载 Fragment 基类：首次可见时 fetchData
 */
abstract class BasePageLazyFragment : Fragment() {

    protected lateinit var mContext: Context

    /**
     * Kept on the instance, so a view rebuilt on the same fragment does not fetch again; a new
     * fragment instance fetches anew.
     */
    private var isLoaded = false

    abstract fun getLayoutId(): Int

    open fun initView(rootView: View, savedInstanceState: Bundle?) {
    }

    open fun fetchData() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated, so fetchData can use the views set up in initView.
        if (!isLoaded) {
            isLoaded = true
            fetchData()
        }
    }
}
