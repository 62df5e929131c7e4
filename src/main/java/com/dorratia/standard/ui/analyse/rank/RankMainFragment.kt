/*
 * Shows the rankings for one region scope, taken from the "rankState" argument, across five time
 * periods. A WheelView lists the period titles, and a ViewPager holds one RankFragment per period,
 * each with its own rankTimeState. Picking a wheel item moves the pager straight to the matching
 * page, and mCurrentPosition records the page shown so that a repeated pick does nothing. The left
 * and right buttons step the wheel by one item within its range.
 */
package com.dorratia.standard.ui.analyse.rank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorratia.standard.R
import com.dorratia.standard.common.putStringMap
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.databinding.FragmentMainRankBinding
import com.dorratia.standard.ui.base.adapter.FragmentAdapter
import com.dorratia.standard.ui.base.fragment.BaseKtFragment
import com.dorratia.standard.ui.base.widget.WheelView

class RankMainFragment : BaseKtFragment<FragmentMainRankBinding>() {

    /**
     * Index of the page now shown. It starts at 0 and is only updated by the wheel listener.
     */
    var mCurrentPosition = 0

    private var mRankState = ""

    /**
     * Titles pair with mFragmentList index by index, so both lists must keep the same order and
     * length.
     */
    private val mTitleArray = arrayListOf("实时", "当日", "昨日", "月度", "年度")

    private val mFragmentList = arrayListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_main_rank


    override fun initFragment(view: View, savedInstanceState: Bundle?) {

        // If the argument is missing, an empty string is passed on to every child fragment.
        mRankState = (arguments?.getString("rankState") ?: "")

        mBinding?.apply {
            holder = this@RankMainFragment
            // With five pages and a limit of 5, every page stays within the offscreen range and is
            // kept alive.
            viewPager.offscreenPageLimit = 5

            wheelView.setItems(mTitleArray.toList())

            wheelView.setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectedListener {
                override fun onWheelItemSelected(position: Int) {
                    LogUtils.error("position：" + position + "===============mCurrentPosition：" + mCurrentPosition)
                    if (position != mCurrentPosition) {
                        mCurrentPosition = position
                        // Passing false jumps straight to the page without a scroll animation.
                        viewPager.setCurrentItem(position,false)
                    }
                }
            })

            // Each child gets its time period plus the same region scope, in the same order as
            // mTitleArray.
            mFragmentList.add(
                RankFragment().putStringMap(
                    "rankTimeState" to "realTimeDay",
                    "rankState" to mRankState
                )
            )

            mFragmentList.add(
                RankFragment().putStringMap(
                    "rankTimeState" to "today",
                    "rankState" to mRankState
                )
            )

            mFragmentList.add(
                RankFragment().putStringMap(
                    "rankTimeState" to "realTime",
                    "rankState" to mRankState
                )
            )


            mFragmentList.add(
                RankFragment().putStringMap(
                    "rankTimeState" to "month",
                    "rankState" to mRankState
                )
            )

            mFragmentList.add(
                RankFragment().putStringMap(
                    "rankTimeState" to "year",
                    "rankState" to mRankState
                )
            )
            // The adapter is set only after all five fragments have been added.
            viewPager.adapter = FragmentAdapter(
                this@RankMainFragment,
                mFragmentList
            )
        }

    }

    fun clickWheelLeft(view: View) {
        mBinding?.apply {
            // Does nothing when the first item is already selected.
            if (wheelView.selectedPosition > 0) {
                wheelView.smoothSelectIndex(wheelView.selectedPosition - 1)
            }
        }
    }

    fun clickWheelRight(view: View) {
        mBinding?.apply {
            // 4 is the last index of the five titles and must change if titles are added or
            // removed.
            if (wheelView.selectedPosition < 4) {
                wheelView.smoothSelectIndex(wheelView.selectedPosition + 1)
            }
        }
    }

}
