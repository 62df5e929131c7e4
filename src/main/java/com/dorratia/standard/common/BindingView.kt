/*
 * Binding adapters that let layout XML set RecyclerView, ImageView, SwipeRefreshLayout and
 * StatusError properties through bind: attributes. Data binding calls each function with the view
 * and the new value whenever the bound expression changes, and each function writes straight to
 * the view without keeping state of its own.
 */
package com.dorratia.standard.common

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorratia.standard.ui.base.widget.status.ErrorReload
import com.dorratia.standard.ui.base.widget.status.StatusError

@BindingAdapter("bind:hasFixedSize")
fun bindRecyclerHasFixedSize(recyclerView: RecyclerView, hasFixedSize: Boolean) {
    recyclerView.setHasFixedSize(hasFixedSize)
}

@BindingAdapter("bind:gridSpanCount")
fun bindRecyclerGridLayoutManager(recyclerView: RecyclerView, spanCount: Int) {
    // Builds a new vertical grid manager on every call, replacing whatever manager the list had,
    // rather than changing the span count of the existing one.
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
}

/**
 * 加载动画的开始与停止
 */
@BindingAdapter("bind:imageAnim")
fun bindImageAnim(imageView: ImageView, start: Boolean) {
    (imageView.drawable as? AnimationDrawable)?.let { if (start) it.start() else it.stop() }
}

@BindingAdapter("bind:imageChange")
fun bindImageChange(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

/**
 * 下拉刷新：颜色资源、刷新状态与刷新回调
 */
@BindingAdapter(value = ["bind:refreshColor", "bind:refreshing", "bind:onRefresh"], requireAll = false)
fun bindRefreshColor(
    refreshLayout: SwipeRefreshLayout, color: Int, refreshing: Boolean,
    listener: SwipeRefreshLayout.OnRefreshListener?
) {
    // With requireAll = false, an omitted Int arrives as 0, so the layout's existing colors are
    // kept. An omitted refreshing arrives as false and an omitted onRefresh as null, so leaving
    // out onRefresh clears any listener set in code.
    if (color != 0) refreshLayout.setColorSchemeResources(color)
    refreshLayout.isRefreshing = refreshing
    refreshLayout.setOnRefreshListener(listener)
}

@BindingAdapter("bind:reload")
fun bindReloadHandler(statusError: StatusError, errorReload: ErrorReload?) {
    statusError.errorReload = errorReload
}
