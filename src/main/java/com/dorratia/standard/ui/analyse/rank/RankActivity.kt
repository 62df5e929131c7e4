/*
 * Shows the ranking screen as three tabs, each a RankMainFragment whose "rankState" argument is
 * rankProvince, rankHalf or rankAll. The fragments are placed in a ViewPager through
 * FragmentBaseAdapter, and TabLayoutMediator joins the pager to the tab bar and labels each tab by
 * its position.
 */
package com.dorratia.standard.ui.analyse.rank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorratia.standard.R
import com.dorratia.standard.common.putString
import com.dorratia.standard.databinding.ActivityRankBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.base.adapter.FragmentBaseAdapter
import com.google.android.material.tabs.TabLayoutMediator

class RankActivity : BaseKtActivity<ActivityRankBinding>() {

    private val mFragmentList = arrayListOf<Fragment>()

    override fun initActivity(savedInstanceState: Bundle?) {
        // Exposes this activity to the layout binding as holder, so the layout can reach methods
        // such as back.
        mBinding.holder = this
        setTabLayoutBind()
    }

    override fun getLayoutId() = R.layout.activity_rank

    private fun setTabLayoutBind() {
        mFragmentList.add(
            RankMainFragment().putString(
                "rankState" to "rankProvince"
            )
        )

        mFragmentList.add(RankMainFragment().putString("rankState" to "rankHalf"))
        mFragmentList.add(RankMainFragment().putString("rankState" to "rankAll"))

        mBinding.vpRank.adapter = FragmentBaseAdapter(this, mFragmentList)
        // Labels go by position, so their order must follow the order of the adds above. For
        // example, position 1 is the rankHalf fragment. A position above 2 would get no text.
        TabLayoutMediator(mBinding.tabRank, mBinding.vpRank) { tab, position ->
            when (position) {
                0 -> tab.text = "全省"
                1 -> tab.text = "168城市"
                2 -> tab.text = "337城市"
            }
        }.attach()
    }

    fun back(view: View) {
        finish()
    }

}
