/*
 * Shows a yearly compliance view for one of four pollutants: a chart of real against target values
 * by month, a list of monthly rows, and a summary. Tabs choose the pollutant and store its key in
 * mMonthTrendType, then re-emit the ViewModel's cached list so its observer redraws without a new
 * request. The observer picks the bean for the current key and passes it to setBarChart, which
 * rebuilds the chart, list and summary. Network states from mNetState switch the binding's
 * loading, error and empty flags through injectState, and an INVALID state clears the token and
 * opens login.
 */
package com.dorratia.standard.ui.analyse.monitoring

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.DateValueFormatter
import com.dorratia.standard.common.State
import com.dorratia.standard.common.setStandard
import com.dorratia.standard.common.setStandardColor
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.model.entity.MonitoringBean
import com.dorratia.standard.model.entity.custom.MonitoringEntity
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.base.widget.status.ErrorReload
import com.dorratia.standard.ui.login.LoginActivity
import com.dorratia.standard.databinding.ActivityComplianceMonitoringBinding
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.startActivity

class ComplianceMonitoringActivity : BaseKtActivity<ActivityComplianceMonitoringBinding>() {

    private val mAdapter by lazy { MonitoringAdapter() }
    /**
     * Tab labels, added in this order, so tab position 0 to 3 maps to the keys PM2.5, PM10, SO2
     * and NO2 used below.
     */
    private val mMonthTrendTitle by lazy {
        arrayOf(
            AppUtils.getStringFromParameter("PM2.5"),
            AppUtils.getStringFromParameter("PM10"),
            AppUtils.getStringFromParameter("SO2"),
            AppUtils.getStringFromParameter("NO2"))
    }
    /**
     * Must equal one of the four keys the list observer switches on; it starts as "PM2.5" to match
     * the first tab.
     */
    private var mMonthTrendType: String = "PM2.5"
    /**
     * The ViewModel is built through ComplianceModelFactory with a new ComplianceRepository, and
     * created on first use.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, ComplianceModelFactory(
            ComplianceRepository()))[ComplianceViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_compliance_monitoring
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this
        mBinding.adapter = mAdapter
        mBinding.unit = "（单位：μg/m³）"
        mBinding.loadingStatus = true
        for (element in mMonthTrendTitle) {
            mBinding.tabCompliance.addTab(mBinding.tabCompliance.newTab().setText(element))
        }
        mBinding.tabCompliance.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> mMonthTrendType = "PM2.5"
                    1 -> mMonthTrendType = "PM10"
                    2 -> mMonthTrendType = "SO2"
                    3 -> mMonthTrendType = "NO2"
                }
                // Writing the current value back to the LiveData makes its observer run again with
                // the new pollutant key; if nothing has loaded yet the value is null and nothing
                // happens.
                mViewModel.mComplianceList.value?.let { mViewModel.mComplianceList.value = it }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        mViewModel.mComplianceList.observe(this) {
            LogUtils.error(it.toString())
            if (it.isNotEmpty()) {
                // The list is read by position, so item i must hold the pollutant of tab i; an
                // empty list leaves the chart as it was.
                when (mMonthTrendType) {
                    "PM2.5" -> setBarChart(it[0])
                    "PM10" -> setBarChart(it[1])
                    "SO2" -> setBarChart(it[2])
                    "NO2" -> setBarChart(it[3])
                }
            }
        }
        mViewModel.mNetState.observe(this) {
            when (it.state) {
                State.SUCCESS -> {
                    injectState(false, false, false)
                }
                State.FAILED -> {
                    injectState(false, true, false)
                }
                State.EMPTY -> {
                    injectState(false, false, true)
                }
                State.RUNNING -> {
                    injectState(true, false, false)
                }
                // Login-expired handling runs in order: notify, open LoginActivity, blank the
                // token both in MMKV storage and in Constants, then close this screen.
                State.INVALID -> {
                    toast("登录失效，请重新登录")
                    startActivity<LoginActivity>()
                    MMKVUtils.putString("keyToken", "")
                    Constants.TOKEN = ""
                    finish()
                }
                else -> {}
            }
        }

        // Built once with the yearly date type, so the reload handler below repeats exactly the
        // same request.
        val requestMap = hashMapOf(
            "dateType" to "y",
            "cityCode" to Constants.cityCode,
            "tenantId" to Constants.tenantId)

        mViewModel.requestMonitoring(requestMap)
        mBinding.errorReload = object : ErrorReload {
            override fun reload() {
                // Shows loading and hides the error and empty views before asking again.
                injectState(true, error = false, empty = false)
                mViewModel.requestMonitoring(requestMap)
            }
        }
    }

    private fun setBarChart(monitoringBean: MonitoringBean) {
        // With neither series present the method returns early and the chart, list and summary
        // keep their previous contents.
        if (null == monitoringBean.targetChange && null == monitoringBean.realChange) return
        val mMonitoringList = arrayListOf<MonitoringEntity>()
        mBinding.mBarChart.clear()
        //初始一个不包含数据的数据信息
        val mRealList: ArrayList<Entry> = ArrayList()
        val mTargetList: ArrayList<Entry> = ArrayList()
        val mTitle: ArrayList<String> = ArrayList()
        mTitle.clear()
        val xi = "月"
        monitoringBean.targetChange?.let {
            mBinding.mBarChart.xAxis.setLabelCount(it.size, false)
            // Leaves four spare units past the last point; with 12 months the x-axis ends at 16.
            mBinding.mBarChart.xAxis.axisMaximum = it.size + 4F
        }
        monitoringBean.targetChange?.let {
            // Each target month becomes a point at x = i + 0.5; a real point and a list row are
            // added only where realChange has a value at the same index. With 12 target values and
            // 5 real values this gives 12 target points, 5 real points, 5 rows and labels 1月 to
            // 12月.
            for (i in it.indices) {
                val data = it[i]
                mTargetList.add(BarEntry(i + 0.5F, data.toFloat()))
                if (monitoringBean.realChange?.getOrNull(i) != null) {
                    mRealList.add(BarEntry(i + 0.5F, monitoringBean.realChange[i].toFloat()))
                    mMonitoringList.add(MonitoringEntity(data,
                        monitoringBean.realChange[i],
                        "${(i + 1)}$xi"))
                }
                mTitle.add("${(i + 1)}$xi")
            }
        }

        val mTitleList = mTitle.toTypedArray()
        //设置X轴标签
        mBinding.mBarChart.xAxis.valueFormatter = DateValueFormatter(mTitleList)
        //设置自定义的IMarkerView镶嵌的布局文件
        val mMonitorMarkerView =
            MonitoringMarkerView(this, R.layout.layout_monitor_marker_view,
                mRealList, mTargetList,
                DataUtils.getYear().toString(), mMonthTrendType)
        //绑定
        mMonitorMarkerView.chartView = mBinding.mBarChart
        //将IMarkerView设置到图表中
        mBinding.mBarChart.marker = mMonitorMarkerView
        // A granularity of 1 keeps one label step per month.
        mBinding.mBarChart.xAxis.granularity = 1F
        val realDataSet = LineDataSet(mRealList, "")
        val targetDataSet = LineDataSet(mTargetList, "")
        realDataSet.lineWidth = 2F
        targetDataSet.lineWidth = 2F
        realDataSet.color = Color.rgb(88, 139, 227)
        targetDataSet.color = Color.rgb(243, 195, 0)
        realDataSet.setCircleColor(Color.parseColor("#588BE3"))
        targetDataSet.setCircleColor(Color.parseColor("#F3C300"))
        // Both series use the left axis so real and target values share one scale.
        realDataSet.axisDependency = YAxis.AxisDependency.LEFT
        targetDataSet.axisDependency = YAxis.AxisDependency.LEFT
        realDataSet.setDrawValues(false)
        targetDataSet.setDrawValues(false)
        //将两个dataset放到一个列表里，用来存放数据源
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(realDataSet)
        dataSets.add(targetDataSet)
        val lineData = LineData(dataSets)
        //设置数据
        mBinding.mBarChart.data = lineData
        // The x-axis starts at 0.5 to line up with the first point; the y-axis starts at 0.
        mBinding.mBarChart.xAxis.axisMinimum = 0.5F
        mBinding.mBarChart.axisLeft.axisMinimum = 0F
        // This replaces the label count set from the target size above.
        mBinding.mBarChart.xAxis.setLabelCount(9, false)
        // Shows at most 8 x-units at once, so longer series are scrolled.
        mBinding.mBarChart.setVisibleXRange(0f, 8f)
        mBinding.mBarChart.xAxis.setCenterAxisLabels(true)
        //刷新图表
        mBinding.mBarChart.invalidate()
        // The list is updated only when at least one month has both values; otherwise the previous
        // rows stay.
        if (mMonitoringList.isNotEmpty()) mAdapter.setItems(mMonitoringList)
        // The summary row holds the yearly target and actual concentration as whole numbers with
        // no month label.
        val data = MonitoringEntity(monitoringBean.targetConcentration.toInt(),
            monitoringBean.concentration.toInt(), "")
        mBinding.data = data
        // Text colour and standard label are only changed when the bean has a colour.
        monitoringBean.color?.let {
            mBinding.tvDisparityTotal.setStandardColor(it)
            mBinding.tvStandardType.setStandard(it)
        }
    }

    /**
     * Sets the three binding flags together, so only the chosen status is shown.
     */
    private fun injectState(loading: Boolean, error: Boolean, empty: Boolean) {
        mBinding.loadingStatus = loading
        mBinding.errorStatus = error
        mBinding.emptyStatus = empty
    }

    /**
     * Takes a View so the layout can bind it as a click handler through holder.
     */
    fun back(view: View) {
        finish()
    }
}
