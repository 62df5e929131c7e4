/*
 * Inflates the same plain layout for every row and lets the subclass fill it in bindData. The item
 * list is kept by reference, so changes the caller makes show only after a notify call.
 */
package com.dorratia.standard.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 普通布局列表的通用适配器：子类在 bindData 中填充条目
 */
abstract class RecyclerViewBaseAdapter<T>(private val layoutId: Int, private val items: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun bindData(itemView: View, dataBean: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindData(holder.itemView, items[position], position)

    override fun getItemCount(): Int = items.size
}
