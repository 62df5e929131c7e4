/*
 * Fills item_pop_type rows with strings for the sort popup. Only non-empty strings get their text
 * and a click listener, and the listener passes the tapped string to the callback set through
 * onItemClick.
 */
package com.dorratia.standard.ui.analyse.rank

import android.view.View
import android.widget.TextView
import com.dorratia.standard.R
import com.dorratia.standard.ui.base.adapter.RecyclerViewBaseAdapter

/**

 * 排序弹框数据适配器

 */

class RankTypeAdapter (items:MutableList<String>):RecyclerViewBaseAdapter<String>(R.layout.item_pop_type, items) {

    /**
     * Must be set through onItemClick before any row is tapped, or the access throws.
     */
    private lateinit var itemClick: (String)-> Unit

    override fun bindData(itemView: View, dataBean: String, position: Int) {
        dataBean.run {
            // Empty strings skip binding entirely, getting neither text nor a click listener.
            if (length>0){
                val tv = itemView.findViewById<TextView>(R.id.tv_content)
                tv.text = dataBean
                itemView.setOnClickListener {
                    itemClick.invoke(dataBean)
                }

            }
        }
    }
    /**

     * 点击事件

     */
    fun onItemClick(click:(String)->Unit){
        itemClick = click
    }
}
