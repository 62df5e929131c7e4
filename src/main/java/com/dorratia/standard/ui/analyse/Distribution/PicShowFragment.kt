/*
 * Shows one pollutant's spatial-distribution pictures in a two-column grid. Query conditions
 * arrive as SpacePicEvent on RxBus; the latest one is kept, and DistributionModel is queried
 * either at once when the view exists or later from initView. Each result becomes
 * DistributionPicBeans with a shortened time label and a full picture URL. When the host is
 * DistributionActivity, the list is also stored in its picbeanuser at this factor's position in
 * FACTORS. The grid then shows the list, or the empty label when nothing came back.
 */
package com.dorratia.standard.ui.analyse.Distribution

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.event.SpacePicEvent
import com.dorratia.standard.common.util.RxBus
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.base.fragment.BaseFragment
import com.dorratia.standard.ui.base.widget.XRecyclerView
import com.dorratia.standard.ui.base.adapter.gridOnclickListener
import com.dorratia.standard.model.entity.custom.DistributionPicBeans
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 一个污染物的空间分布图片：按 SpacePicEvent 的范围与时间段查询并显示
 */
class PicShowFragment : BaseFragment() {
    private var factor = "aqi"
    private var recycler: XRecyclerView? = null
    private var empty: TextView? = null
    private val disposables = CompositeDisposable()
    private var event: SpacePicEvent? = null

    // 页面视图可能晚于查询条件创建：条件先记下，视图建好后再查
    init {
        disposables.add(RxBus.rxBus.ofType(SpacePicEvent::class.java).subscribe {
            event = it
            if (view != null) getSpacePic(it)
        })
    }

    /**
     * Puts the factor into this instance's own arguments and returns the same instance, so call it
     * on a freshly constructed fragment before it is attached.
     */
    fun newInstance(factor: String): Fragment? = apply { arguments = Bundle().apply { putString("factor", factor) } }

    override fun getLayoutId() = R.layout.fragment_pic_show

    override fun initView(view: View, savedInstanceState: Bundle?) {
        factor = arguments?.getString("factor") ?: factor
        recycler = view.findViewById(R.id.picRecycler)
        empty = view.findViewById(R.id.picEmpty)
        recycler?.layoutManager = GridLayoutManager(context, 2)
        event?.let { getSpacePic(it) }
    }

    private fun getSpacePic(e: SpacePicEvent) {
        // The event's bound, startTime and endTime must be non-null here; a null throws.
        disposables.add(DistributionModel.instance.getSpacePic(e.bound!!, e.startTime!!, e.endTime!!, factor, e.picTypeId).subscribe({
            // Any response code other than "100000", and any failed request, shows an empty grid.
            showPics(if (it.code == "100000") it.data else listOf(), e.picTypeId)
        }, { showPics(listOf(), e.picTypeId) }))
    }

    private fun showPics(list: List<PicBean>, picTypeId: Int) {
        // Label length: with picTypeId 19 the first 16 characters of dataTime are kept, otherwise
        // the first 10.
        val pics = list.mapTo(ArrayList()) {
            DistributionPicBeans(if (picTypeId == 19) it.dataTime.take(16) else it.dataTime.take(10), Constants.address(PIC_HOST) + it.picPath)
        }
        (activity as? DistributionActivity)?.picbeanuser?.run {
            // Example: factor "o3" gives page 3; a shorter list is padded with empty lists until
            // index 3 exists, then that slot is replaced.
            val page = FACTORS.indexOf(factor)
            while (size <= page) add(ArrayList())
            set(page, pics)
        }
        // The hosting activity must implement gridOnclickListener, or this cast throws.
        recycler?.adapter = DistributionRecycleAdapter(requireContext(), pics).apply { setRecycleOnclickListener(activity as gridOnclickListener) }
        empty?.visibility = if (pics.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing also disposes the RxBus subscription made in init, so no later events reach
        // this fragment.
        disposables.clear()
    }

    companion object {
        const val PIC_HOST = "http://203.0.113.10:59007/"
        val FACTORS = listOf("aqi", "pm25", "pm10", "o3", "no2", "so2", "co")
    }
}
