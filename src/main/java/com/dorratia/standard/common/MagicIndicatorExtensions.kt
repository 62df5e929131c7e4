/*
 * Builds a CommonNavigator for a tab strip that drives a ViewPager, with one bold title for each
 * entry of titleList and a line indicator under the selected tab. The navigator is returned and is
 * not attached to the receiving MagicIndicator. The receiver only supplies resources for the
 * indicator's dimensions, and the navigator itself is created with the application instance as its
 * context.
 */
package com.dorratia.standard.common

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.dorratia.standard.MyApplication
import com.dorratia.standard.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 自定义ViewPager导航类
 */
fun MagicIndicator.getCustomIndicator(viewPager: ViewPager, titleList: List<String>): CommonNavigator =
    CommonNavigator(MyApplication.instance).apply {
        scrollPivotX = 0.65f
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll.
        isAdjustMode = true

        adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    paint.isFakeBoldText = true
                    // index stays in range because getCount reports titleList.size.
                    text = titleList[index]
                    setNormalColor(ContextCompat.getColor(context, R.color.color_888888))
                    setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    setOnClickListener {
                        // Selects the page at the same position as the tapped title, so titleList
                        // must be in the same order as the pager's pages.
                        viewPager.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth rather than at the width
                    // of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Dimensions are read from the MagicIndicator's resources, while colors are
                    // read from the context that the adapter receives.
                    lineHeight = this@getCustomIndicator.resources.getDimension(R.dimen.dimens_2)
                    lineWidth = this@getCustomIndicator.resources.getDimension(R.dimen.dimens_20)
                    roundRadius = this@getCustomIndicator.resources.getDimension(R.dimen.dimens_5)
                    // The start edge accelerates and the end edge decelerates, so the line
                    // stretches and then catches up as it moves between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator()
                    setColors(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }

            // An empty titleList gives no tabs.
            override fun getCount(): Int = titleList.size
        }
    }
