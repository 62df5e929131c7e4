/*
 * Retries a failed rank request from the error layout. It calls injectState(true) on the fragment,
 * then repeats the request with the saved RankBody and the fragment's mDayEnable.
 */
package com.dorratia.standard.ui.analyse.rank

import com.dorratia.standard.model.body.RankBody
import com.dorratia.standard.ui.base.widget.status.ErrorReload

/**

 * 异常布局重新加载

 */

class RankReload(private val rankBody: RankBody,private val fragment: RankFragment):ErrorReload {
    override fun reload() {
        fragment.injectState(true)
        fragment.mViewModel.requestRank(rankBody,fragment.mDayEnable)
    }
}
