/*
 * A SwipeRefreshLayout whose pull gesture calls onRefreshing on the listener. Nothing here ever
 * calls onLoadMore, and onComplete hides the spinner.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 下拉刷新布局，刷新时回调 [SuperRefreshLayoutListener]
 */
class RecyclerRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    interface SuperRefreshLayoutListener {
        fun onRefreshing()
        fun onLoadMore()
    }

    fun setSuperRefreshLayoutListener(listener: SuperRefreshLayoutListener) {
        setOnRefreshListener { listener.onRefreshing() }
    }

    fun onComplete() {
        isRefreshing = false
    }
}
