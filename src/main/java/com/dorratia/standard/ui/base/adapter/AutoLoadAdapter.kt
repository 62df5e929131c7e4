/*
 * Keeps its own mutable copy of the items and binds each row through a data-binding layout that
 * the subclass picks. setItems and clearItems change the copy and redraw the whole list; row
 * clicks go to one optional listener.
 */
package com.dorratia.standard.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 数据绑定列表的通用适配器：子类给出条目布局与绑定方法
 */
abstract class AutoLoadAdapter<T, VB : ViewDataBinding>(list: List<T>? = null) :
    RecyclerView.Adapter<AutoLoadAdapter.BindingViewHolder>() {

    /**
     * A null constructor list gives an empty list; a non-null one is copied, so later changes to
     * the caller's list are not seen.
     */
    protected val mItems: MutableList<T> = list?.toMutableList() ?: mutableListOf()

    private var mItemClick: ((View, Int) -> Unit)? = null

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getItemLayout(): Int

    abstract fun bindItems(binding: VB?, item: T, position: Int)

    fun setItems(items: List<T>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mItems.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(click: (View, Int) -> Unit) {
        mItemClick = click
    }

    override fun getItemCount(): Int = mItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayout(), parent, false)
        )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Reads adapterPosition when the click happens rather than capturing position, so the
        // index stays right after rows move; it is NO_POSITION once the row has been removed.
        holder.itemView.setOnClickListener { view -> mItemClick?.invoke(view, holder.adapterPosition) }
        // The cast is unchecked and holds only when getItemLayout's layout binds to VB.
        bindItems(holder.binding as VB, mItems[position], position)
    }
}
