/*
 * Adapts a list of DistributionPicBeans to rows inflated from item_distribution_pic. Each row
 * shows its entry's time in picTime and loads its url into pic, and clicks go to the listener set
 * through setRecycleOnclickListener. The list is read directly, so the caller must notify the
 * adapter after changing it.
 */
package com.dorratia.standard.ui.analyse.Distribution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.ui.base.widget.loadPicture
import com.dorratia.standard.ui.base.adapter.gridOnclickListener
import com.dorratia.standard.model.entity.custom.DistributionPicBeans

/**
 * 空间分布图片网格
 */
class DistributionRecycleAdapter(var context: Context, var data: ArrayList<DistributionPicBeans>) :
    RecyclerView.Adapter<DistributionRecycleAdapter.ViewHolder>() {
    private var listener: gridOnclickListener? = null

    fun setRecycleOnclickListener(l: gridOnclickListener) {
        listener = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_distribution_pic, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.time.text = data[position].time
        // url must not be null here, or the !! throws NullPointerException during binding.
        holder.pic.loadPicture(data[position].url!!)
        // Clicks made before a listener is set are dropped. The position passed on is the one
        // captured when this row was bound.
        holder.itemView.setOnClickListener { listener?.gridOnclickListener(position, it) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pic: ImageView = view.findViewById(R.id.pic)
        val time: TextView = view.findViewById(R.id.picTime)
    }
}
