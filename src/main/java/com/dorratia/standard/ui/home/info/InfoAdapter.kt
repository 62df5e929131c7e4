/*
 * Binds each InfoBean.Content of a paged list to the recycler_info layout by setting it as the row
 * binding's data variable.
 */
package com.dorratia.standard.ui.home.info

import androidx.recyclerview.widget.DiffUtil
import com.dorratia.standard.R
import com.dorratia.standard.databinding.RecyclerInfoBinding
import com.dorratia.standard.model.entity.InfoBean
import com.dorratia.standard.ui.base.adapter.BasePagedListAdapter
import com.dorratia.standard.ui.base.adapter.BaseViewHolder

class InfoAdapter : BasePagedListAdapter<InfoBean.Content, RecyclerInfoBinding>(DIFF_CALLBACK) {

    override fun getLayoutId(viewType: Int): Int = R.layout.recycler_info

    override fun setVariable(data: InfoBean.Content, position: Int, holder: BaseViewHolder<RecyclerInfoBinding>) {
        holder.binding.data = data
    }

    companion object {
        /**
         * Both checks compare the whole item with ==. An edited item therefore counts as a
         * different item, and DiffUtil shows it as a removal plus an insertion rather than an
         * in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InfoBean.Content>() {
            override fun areItemsTheSame(oldItem: InfoBean.Content, newItem: InfoBean.Content): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: InfoBean.Content, newItem: InfoBean.Content): Boolean = oldItem == newItem

        }
    }

}
