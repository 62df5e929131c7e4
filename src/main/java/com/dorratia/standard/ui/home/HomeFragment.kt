/*
 * Drives the home screen. It binds the layout, sends one combined load of every home section
 * through RequestAllDataAction, and redraws each section when the matching HomeViewModel LiveData
 * changes. The chart redraws read the view model's latest value together with the selected tab, so
 * the tab listener and the data observers call the same setCityTrend and setMonthTrend. The chosen
 * standard period and comparison year are kept in fields, so a pull-to-refresh keeps them. Network
 * state toggles the refresh, loading and error views, and a rejected login sends the user back to
 * login.
 */
package com.dorratia.standard.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.DateValueFormatter
import com.dorratia.standard.common.State
import com.dorratia.standard.common.getMonthType
import com.dorratia.standard.common.getType
import com.dorratia.standard.common.safeLaunch
import com.dorratia.standard.common.setCityTrendType
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.AirQualityUtils
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LiveDataEventBus
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.databinding.FragmentHomeBinding
import com.dorratia.standard.model.entity.HomeMainBean
import com.dorratia.standard.model.entity.HomePollutantBean
import com.dorratia.standard.model.entity.HomePollutantRateBean
import com.dorratia.standard.model.entity.custom.HomeCityEntity
import com.dorratia.standard.ui.analyse.rank.RankActivity
import com.dorratia.standard.ui.base.fragment.BaseKtFragment
import com.dorratia.standard.ui.base.widget.status.ErrorReload
import com.dorratia.standard.ui.home.info.InfoActivity
import com.dorratia.standard.ui.home.reckon.ReckonActivity
import com.dorratia.standard.ui.login.LoginActivity
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 首页：城市空气质量概况、达标情况、污染物贡献率、24小时趋势、月均同比与站点实况
 */
class HomeFragment : BaseKtFragment<FragmentHomeBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider, so the factory and its new HomeRepository
     * are only used when no HomeViewModel is stored for this fragment yet.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this, HomeModelFactory(HomeRepository())).get(HomeViewModel::class.java)
    }
    private val mHomeMainDataAdapter by lazy(HomeMainDataAdapterProvider)
    private val mHomeCityStandardAdapter by lazy(HomeCityStandardAdapterProvider)
    private val mHomeSiteLiveAdapter by lazy(HomeSiteLiveAdapterProvider)
    /**
     * The tabs take their titles from these lists, but the charts pick a type by indexing
     * mCityTrendType or mMonthTrendType with the selected tab position. Each title list must
     * therefore keep the order of its type array and hold no more entries.
     */
    private val mCityTrendTitle by lazy(CityTrendTitleProvider)
    private val mMonthTrendTitle by lazy(MonthTrendTitleProvider)

    private val mCityTrendType = arrayOf("AQI", "PM2.5", "PM10", "O3", "NO2", "SO2", "CO")
    private val mMonthTrendType = arrayOf("PM2.5", "PM10", "O38h", "NO2", "SO2", "CO")
    /**
     * These are the period codes sent with the standard and pollutant-rate requests: "m" for
     * month, "y" for year, and for the rate also "d", which requestAllData turns back into "m".
     */
    private var mCityStandardTimeType = "m"
    private var mPollutantRateTimeType = "m"
    private var mSecondYear = DataUtils.getYear()

    /**
     * Both tab layouts share this listener, so a tab change in either one redraws both charts from
     * the data the view model already holds, with no new request.
     */
    private val mTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            setCityTrend()
            setMonthTrend()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            holder = this@HomeFragment
            loadingStatus = true
            refreshColor = R.color.colorAccent
            // Shows the spinner at once; the next SUCCESS or FAILED state calls injectStates,
            // whose default refreshFlag of false hides it again.
            refreshListener = SwipeRefreshLayout.OnRefreshListener {
                refreshing = true
                requestAllData()
            }
            errorReload = object : ErrorReload {
                override fun reload() {
                    injectStates(loadFlag = true)
                    requestAllData()
                }
            }
            pollutantAdapter = mHomeMainDataAdapter
            standardAdapter = mHomeCityStandardAdapter
            siteAdapter = mHomeSiteLiveAdapter
            untilPollutionTime = "截至${DataUtils.getMouthAndDay(-1)}"
            yearPm25Title = "今年" + AppUtils.getStringFromParameter("PM2.5")
            pollutantTotalUnit = "单位：μg/m³（CO：mg/m³）"
            setYears()
            mCityTrendTitle.forEach { tabLayoutCityTrend.addTab(tabLayoutCityTrend.newTab().setText(it)) }
            mMonthTrendTitle.forEach { tabLayoutMonthTrend.addTab(tabLayoutMonthTrend.newTab().setText(it)) }
            // The listeners are attached only after the tabs exist, so adding the tabs does not
            // call the chart redraws.
            tabLayoutCityTrend.addOnTabSelectedListener(mTabListener)
            tabLayoutMonthTrend.addOnTabSelectedListener(mTabListener)
            // A period change reloads only the standard section, and the choice is also kept for
            // the next requestAllData.
            rgCityStandardTime.setOnCheckedChangeListener { _, checkedId ->
                mCityStandardTimeType = if (checkedId == R.id.rbStandardYear) "y" else "m"
                mViewModel.cityStandard(mCityStandardTimeType)
            }
            rgPollutantRateTime.setOnCheckedChangeListener { _, checkedId ->
                mPollutantRateTimeType = when (checkedId) {
                    R.id.rbPollutantRateDay -> "d"
                    R.id.rbPollutantRateYear -> "y"
                    else -> "m"
                }
                // The previous-day rate goes through requestPollutantRateDay, while month and year
                // go to the view model's pollutantRate with their code.
                if (mPollutantRateTimeType == "d") requestPollutantRateDay() else mViewModel.pollutantRate(mPollutantRateTimeType)
            }
        }
        initObserve()
        requestAllData()
    }

    private fun initObserve() {
        // SUCCESS and FAILED both reset the refreshing and loading flags, and only FAILED shows
        // the error view. Other states leave the views as they are.
        mViewModel.netState.observe(viewLifecycleOwner) {
            when (it.state) {
                State.SUCCESS -> injectStates()
                State.FAILED -> injectStates(isError = true)
                // A rejected login clears the saved token both in MMKV and in Constants, opens
                // LoginActivity and finishes the host activity.
                State.INVALID -> {
                    requireActivity().toast("登录失效，请重新登录")
                    requireActivity().startActivity<LoginActivity>()
                    MMKVUtils.putString("keyToken", "")
                    Constants.TOKEN = ""
                    requireActivity().finish()
                }
                else -> {}
            }
        }
        mViewModel.mHomeMainData.observe(viewLifecycleOwner) { setHomeMain(it) }
        // The red-dot count arrives as a string: "3" shows the dot, while "0", an empty value or a
        // non-numeric value hides it.
        mViewModel.mHomeRedPoint.observe(viewLifecycleOwner) { mBinding?.redEnable = (it.toIntOrNull() ?: 0) > 0 }
        // 消息列表打开后（消息已读）去掉红点
        LiveDataEventBus.with<Boolean>("event_info").observe(viewLifecycleOwner) { mBinding?.redEnable = false }
        mViewModel.mHomeCityStandard.observe(viewLifecycleOwner) { mHomeCityStandardAdapter.setItems(it) }
        mViewModel.mHomePollutantRate.observe(viewLifecycleOwner) { it?.let { setPollutantRate(it) } }
        // These two observers ignore the emitted value and redraw from the view model's current
        // value and the selected tab, the same path the tab listener takes.
        mViewModel.mHomeCityTrendList.observe(viewLifecycleOwner) { setCityTrend() }
        mViewModel.mHomeTrendEntity.observe(viewLifecycleOwner) { setMonthTrend() }
        mViewModel.mHomeStaFactList.observe(viewLifecycleOwner) { mHomeSiteLiveAdapter.setItems(it) }
    }

    /** dataSup 接口的参数 */
    private fun dataMap(vararg pairs: Pair<String, String>) =
        hashMapOf("city" to Constants.cityCode, "adm" to "ADM_PLACEHOLDER", "pwd" to "PWD_PLACEHOLDER", *pairs)

    /**
     * A previous-day rate selection is first switched back to the month button. Checking it runs
     * the radio-group listener at once, which sets mPollutantRateTimeType to "m" and asks for the
     * month rate, so the combined request below also carries "m".
     */
    private fun requestAllData() {
        // 刷新时昨日贡献率回到本月
        if (mPollutantRateTimeType == "d") mBinding?.rbPollutantRateMonth?.isChecked = true
        // Passes the parameter maps for the month and year standard, the month and year pollutant
        // rate, the 24-hour trend and both years of the month trend, plus the current period
        // codes. The action's onError handles any failure.
        mViewModel.viewModelScope.safeLaunch(
            RequestAllDataAction(
                mViewModel,
                dataMap(),
                hashMapOf("dateType" to "m", "cityCode" to Constants.cityCode, "tenantId" to Constants.tenantId),
                hashMapOf("dateType" to "y", "cityCode" to Constants.cityCode, "tenantId" to Constants.tenantId),
                hashMapOf("timeType" to "m", "cityCode" to Constants.cityCode),
                hashMapOf("timeType" to "y", "cityCode" to Constants.cityCode),
                dataMap("hours" to "24"),
                dataMap("dateType" to "${mSecondYear - 1}"),
                dataMap("dateType" to "$mSecondYear"),
                mCityStandardTimeType,
                mPollutantRateTimeType
            )
        )
    }

    /**
     * Posts the response's data to mHomePollutantRate from the coroutine, and the observer then
     * draws it. No netState is posted here, so the loading and error views don't change.
     */
    private fun requestPollutantRateDay() {
        mViewModel.viewModelScope.safeLaunch {
            block = {
                mViewModel.mHomePollutantRate.postValue(
                    mViewModel.repository.requestPollutantRate(hashMapOf("timeType" to "d", "cityCode" to Constants.cityCode)).data
                )
            }
        }
    }

    /**
     * Called with no arguments, every flag becomes false, which hides the refresh spinner, the
     * loading view and the error view together.
     */
    private fun injectStates(refreshFlag: Boolean = false, loadFlag: Boolean = false, isError: Boolean = false) {
        mBinding?.run {
            refreshing = refreshFlag
            loadingStatus = loadFlag
            errorStatus = isError
        }
    }

    private fun setHomeMain(data: HomeMainBean) {
        mBinding?.run {
            airData = data
            refreshTime = "${data.obsTime} 更新"
            mainPollutant = "首要污染物：" + AirQualityUtils.setMainPollutantForm(data.current.priPoll)
            mainPollutantNum = "浓度：" + data.current.priPollVal.ifEmpty { "--" }
            cityRank = "${data.rank}/${data.rankCount}"
            fineDay = "${data.yearGds}天"
            yearPm25 = "${data.yearPm25}μg/m³"
            ringProgressView.progress = data.current.aqi.toIntOrNull() ?: 0
        }
        data.current.run {
            // Builds six tiles in a fixed order. CO keeps its literal label, while the others get
            // theirs from AppUtils.getStringFromParameter.
            mHomeMainDataAdapter.setItems(
                listOf(
                    HomePollutantBean(AppUtils.getStringFromParameter("PM2.5"), pm25, pm25Iaqi),
                    HomePollutantBean(AppUtils.getStringFromParameter("PM10"), pm10, pm10Iaqi),
                    HomePollutantBean(AppUtils.getStringFromParameter("O3"), o3, o3Iaqi),
                    HomePollutantBean(AppUtils.getStringFromParameter("NO2"), no2, no2Iaqi),
                    HomePollutantBean(AppUtils.getStringFromParameter("SO2"), so2, so2Iaqi),
                    HomePollutantBean("CO", co, coIaqi)
                )
            )
        }
    }

    private fun setPollutantRate(data: HomePollutantRateBean) {
        val entries = data.contribute.run {
            // Slice values are parsed from strings, and a value that isn't a number becomes a 0
            // slice. The six colours below match the six entries by index, from PM2.5 first to CO,
            // in grey, last.
            listOf("PM2.5" to PM25, "PM10" to PM10, "O38h" to O38H, "NO2" to NO2, "SO2" to SO2, "CO" to CO)
        }.map { PieEntry(it.second.toFloatOrNull() ?: 0f, AppUtils.getStringFromParameter(it.first)) }
        val dataSet = PieDataSet(entries, "").apply {
            colors = listOf(
                Color.rgb(245, 180, 122), Color.rgb(217, 168, 119), Color.rgb(182, 154, 232),
                Color.rgb(124, 205, 216), Color.rgb(232, 216, 106), Color.rgb(175, 175, 175)
            )
        }
        mBinding?.pieChart?.run {
            this.data = PieData(dataSet).apply { setValueFormatter(PercentFormatter()) }
            invalidate()
        }
    }

    private fun unit(type: String) = when (type) {
        "AQI" -> ""
        "CO" -> "单位：mg/m³"
        else -> "单位：μg/m³"
    }

    /** 24小时趋势 */
    private fun setCityTrend() {
        // Returns early until the hourly list has arrived or while the view is gone, so the tab
        // listener can call this at any time.
        val list = mViewModel.mHomeCityTrendList.value ?: return
        val binding = mBinding ?: return
        // selectedTabPosition is -1 when no tab is selected; that case falls back to index 0,
        // which is AQI here and PM2.5 in the month chart.
        val type = mCityTrendType[binding.tabLayoutCityTrend.selectedTabPosition.coerceAtLeast(0)]
        val values = ArrayList<BarEntry>()
        val axisList = ArrayList<HomeCityEntity>()
        val colors = ArrayList<Int>()
        // Bar i sits at x = i, so a 24-hour list gives x from 0 to 23. Each bar is labelled with
        // its obsTime as "HH:00" (for example 14:00) and coloured by setCityTrendType for the
        // chosen type.
        list.forEachIndexed { i, bean ->
            values.add(BarEntry(i.toFloat(), bean.getType(type)))
            axisList.add(HomeCityEntity(SimpleDateFormat("HH:00", Locale.CHINA).format(bean.obsTime)))
            colors.add(bean.setCityTrendType(type))
        }
        binding.cityTrendUnit = unit(type)
        binding.barChartCityTrend.run {
            xAxis.valueFormatter = DateValueFormatter(axisList.map { it.time }.toTypedArray())
            marker = HomeCityMarkerView(requireContext(), R.layout.layout_home_city_marker_view, values, type, axisList)
                .also { it.chartView = this }
            data = BarData(BarDataSet(values, "").apply {
                this.colors = colors
                setDrawValues(false)
            })
            invalidate()
        }
    }

    /** 月均同比：前一年（灰）与所选年份（蓝） */
    private fun setMonthTrend() {
        val entity = mViewModel.mHomeTrendEntity.value ?: return
        val binding = mBinding ?: return
        val type = mMonthTrendType[binding.tabLayoutMonthTrend.selectedTabPosition.coerceAtLeast(0)]
        val curValues = ArrayList<BarEntry>()
        val lastValues = ArrayList<BarEntry>()
        // Month i gets the slot from i to i+1. With bars 0.4 wide, last year's bar centred at
        // i+0.3 covers i+0.1 to i+0.5, and this year's bar centred at i+0.7 covers i+0.5 to i+0.9.
        // For January (i = 0) that is grey at 0.1–0.5 and blue at 0.5–0.9.
        entity.curList.forEachIndexed { i, bean -> curValues.add(BarEntry(i + 0.7f, bean.getMonthType(type))) }
        entity.lastList.forEachIndexed { i, bean -> lastValues.add(BarEntry(i + 0.3f, bean.getMonthType(type))) }
        binding.monthTrendUnit = unit(type)
        binding.barChartMonthTrend.run {
            // Twelve month labels, centred axis labels and a maximum of 12 keep all twelve slots
            // on the axis.
            xAxis.valueFormatter = DateValueFormatter(Array(12) { "${it + 1}月" })
            xAxis.setCenterAxisLabels(true)
            xAxis.axisMaximum = 12f
            marker = HomeMarkerView(
                requireContext(), R.layout.layout_home_marker_view, curValues, lastValues, type,
                "$mSecondYear", "${mSecondYear - 1}"
            ).also { it.chartView = this }
            data = BarData(
                BarDataSet(lastValues, "${mSecondYear - 1}").apply {
                    color = Color.rgb(136, 136, 136)
                    setDrawValues(false)
                },
                BarDataSet(curValues, "$mSecondYear").apply {
                    color = Color.rgb(30, 111, 232)
                    setDrawValues(false)
                }
            ).apply { barWidth = 0.4f }
            invalidate()
        }
    }

    private fun setYears() {
        mBinding?.run {
            firstYear = "${mSecondYear - 1}年"
            secondYear = "${mSecondYear}年"
        }
    }

    fun info(view: View) {
        requireActivity().startActivity<InfoActivity>()
    }

    /** 选择对比年份：所选年份与其前一年 */
    fun selectYear(view: View) {
        // The list runs from the current year down to 2016 inclusive. Picking entry which sets
        // mSecondYear to years[which]; for example, entry 0 compares the current year with the one
        // before it.
        val years = (DataUtils.getYear() downTo 2016).toList()
        AlertDialog.Builder(requireContext())
            .setTitle("选择年份")
            .setItems(years.map { "${it}年 / ${it - 1}年" }.toTypedArray()) { _, which ->
                mSecondYear = years[which]
                // The labels update at once, but only the month trend is requested again, for
                // mSecondYear - 1 and mSecondYear. The chart redraws through the mHomeTrendEntity
                // observer once the new data is posted.
                setYears()
                mViewModel.viewModelScope.safeLaunch(
                    RequestMonthTrendAction(
                        mViewModel, dataMap("dateType" to "${mSecondYear - 1}"), dataMap("dateType" to "$mSecondYear")
                    )
                )
            }
            .show()
    }

    fun startRank(view: View) {
        requireActivity().startActivity<RankActivity>()
    }

    fun reckonStandard(view: View) {
        requireActivity().startActivity<ReckonActivity>()
    }
}
