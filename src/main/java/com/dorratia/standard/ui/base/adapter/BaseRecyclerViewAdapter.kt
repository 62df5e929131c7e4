/*
 * Base for RecyclerView adapters that keep their rows in mItems. Replacing, appending or clearing
 * items redraws the whole list through notifyDataSetChanged, and getItemCount is the list size.
 */
package com.dorratia.standard.ui.base.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类：数据、状态与点击监听
 */
abstract class BaseRecyclerViewAdapter<M> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, itemId: Long)
    }

    protected val mItems = ArrayList<M>()

    /**
     * State value for subclasses; setState redraws only when isUpdate is true.
     */
    protected var mState = 0

    protected var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    /**
     * Returns null instead of throwing for an out-of-range position.
     */
    fun getItem(position: Int): M? = mItems.getOrNull(position)

    fun setState(state: Int, isUpdate: Boolean) {
        mState = state
        if (isUpdate) notifyDataSetChanged()
    }

    fun resetItem(items: List<M>) {
        mItems.clear()
        addAll(items)
    }

    fun addAll(items: List<M>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        mItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItems.size
}
