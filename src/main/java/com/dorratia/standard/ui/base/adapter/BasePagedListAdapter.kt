/*
 * Binds paged items into data-binding rows whose layout the subclass picks per view type, passing
 * each loaded item to setVariable.
 */
package com.dorratia.standard.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * 分页列表的通用适配器：子类给出条目布局与绑定方法
 */
abstract class BasePagedListAdapter<T, VB : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, BaseViewHolder<VB>>(diffCallback) {

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun setVariable(data: T, position: Int, holder: BaseViewHolder<VB>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such rows are skipped
        // and keep whatever they showed before.
        getItem(position)?.let {
            setVariable(it, position, holder)
            // Applies the new variables now rather than on the next frame, so the row is measured
            // with its current data.
            holder.binding.executePendingBindings()
        }
    }
}
