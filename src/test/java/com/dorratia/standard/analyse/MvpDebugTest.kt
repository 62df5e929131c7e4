package com.dorratia.standard.analyse

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorratia.standard.R
import com.dorratia.standard.ui.analyse.Distribution.DistributionActivity
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class MvpDebugTest : AnalyseTest() {
    @Test
    fun debug() {
        val screen = openTile<DistributionActivity>(R.id.analyseDistribution)
        val t0 = System.currentTimeMillis()
        for (i in 0..300) { ShadowLooper.idleMainLooper(); Thread.sleep(30)
            val n = screen.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.picRecycler)?.adapter?.itemCount
            if (i % 10 == 0) println("DBG t=" + (System.currentTimeMillis() - t0) + " n=" + n + " use=" + screen.findViewById<View>(R.id.use).visibility) }
        val pager = screen.findViewById<ViewPager>(R.id.noScrollViewPager)
        println("DBG use=" + screen.findViewById<View>(R.id.use).visibility + " err=" + screen.findViewById<View>(R.id.mIvError).visibility
            + " start=" + screen.findViewById<TextView>(R.id.starttime).text + " end=" + screen.findViewById<TextView>(R.id.endtime).text
            + " frags=" + screen.supportFragmentManager.fragments + " pagerChildren=" + pager.childCount + " w=" + pager.width)
        screen.supportFragmentManager.fragments.forEach { println("DBG " + it + " view=" + it.view + " rv=" + it.view?.findViewById<RecyclerView>(R.id.picRecycler)?.adapter?.itemCount) }
    }
}
