/*
 * Shows two pie charts for the city station over a date range: days per air-quality level, and
 * days per main pollutant. On start the activity requests the range from the first day of
 * yesterday's year through yesterday. It then observes the view model's two lists and its network
 * state. The first element of each list fills one chart and its adapter, and the network state
 * toggles the loading, error and empty flags. Both date pickers share one builder, and
 * mCurrentShowPicker tells the listener which bound a picked date replaces before it sends a new
 * request.
 */
package com.dorratia.standard.ui.analyse.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.State
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.databinding.ActivityIndexStatisticsBinding
import com.dorratia.standard.model.body.StatisticsBody
import com.dorratia.standard.model.entity.YearPri
import com.dorratia.standard.model.entity.custom.IndexEntity
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import com.dorratia.standard.ui.base.widget.status.ErrorReload
import com.dorratia.standard.ui.login.LoginActivity
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import org.jetbrains.anko.startActivity
import java.util.Date

class IndexStatisticsActivity :BaseKtActivity<ActivityIndexStatisticsBinding>(){


    /**
     * Receives the six level rows built in setLevelDayTotal.
     */
    private val mTimeAdapter by lazy { IndexStatisticsAdapter() }

    /**
     * Receives the seven pollutant rows built in setMainPollutantTotal, including the no_pollutant
     * remainder.
     */
    private val mPollutantAdapter by lazy { IndexStatisticsAdapter() }
    /**
     *  开始结束时间选择
     * */
    private var mStartDate : Date? = DataUtils.stringToDate("2018-01-01 00:00:00")
    /**
     * mStartDate is the fixed lower bound of the start picker, and mEndDate the fixed upper bound
     * of the end picker.
     */
    private var mEndDate : Date? = DataUtils.getYesterday()

    /**
     * Property initializers run top to bottom, so mEndDate must already be set here. With a year
     * "YYYY" in the first four characters of the formatted date, this yields "YYYY-01-01
     * 00:00:00".
     */
    private var mStartSelectDate : Date? = DataUtils.stringToDate(DataUtils.dateToString(mEndDate).substring(0,4)+"-01-01 00:00:00")
    private var mEndSelectDate : Date? = DataUtils.getYesterday()

    /**
     * 控件
     * */
    private lateinit var mPickerTimeStart: TimePickerView
    private lateinit var mPickerStartBuild: TimePickerView.Builder
    /**
     * Set to "1" by openStartTimePicker and "2" by openEndTimePicker. The listener treats any
     * value other than "1", including the initial "0", as an end-date pick.
     */
    private var mCurrentShowPicker : String ? = "0"

    /**
     * Created on first access with a factory that supplies the repository, since the view model
     * needs that argument.
     */
    private val mViewModel by lazy { ViewModelProvider(this, IndexStatisticsFactory(
        IndexStatisticsRepository()
    )).get(IndexStatisticsViewModel ::class.java) }


    override fun getLayoutId(): Int {
        return R.layout.activity_index_statistics
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Must run before any picker button is tapped, because both open methods use the lateinit
        // builder it assigns.
        initPicker()

        mBinding.holder = this
        // These display strings are also what reload reads, so they must stay in date-only form
        // for the appended times to parse.
        mBinding.startTime = DataUtils.getYear().toString()+"-01-01"
        mBinding.endTime = DataUtils.getYesterdayDate()

        mBinding.timeAdapter = mTimeAdapter

        mBinding.pollutantAdapter = mPollutantAdapter

        // Rebuilds the request from the dates currently shown, appending 00:00:00 and 23:59:59 so
        // that both end days are fully covered.
        mBinding.errorReload = object : ErrorReload{
            override fun reload() {
                injectState(loading = true)
                var body = StatisticsBody()
                body.stationCode = Constants.cityCode
                body.endTime = mBinding.endTime+" 23:59:59"
                body.startTime = mBinding.startTime+" 00:00:00"
                mViewModel.requestIndex(body)

            }

        }

        // The empty state shows until the first network state arrives and replaces it.
        mBinding.emptyStatus = true

        var body = StatisticsBody()
        body.stationCode = Constants.cityCode
        body.endTime = DataUtils.dateToString(mEndDate)+" 23:59:59"
        // The start is midnight on the first day of the year taken from mEndDate, and the end is
        // the last second of yesterday.
        body.startTime = DataUtils.dateToString(mEndDate).substring(0,4)+"-01-01"+" 00:00:00"

        mViewModel.requestIndex(body)

        // Only the first element is charted, and an empty list leaves the previous chart in place.
        mViewModel.statisticsLevelList.observe(this, androidx.lifecycle.Observer {
            if (it.isNotEmpty()){
                setLevelDayTotal(it[0])
            }

        })


        mViewModel.statisticsMainList.observe(this, androidx.lifecycle.Observer {
            if (it.isNotEmpty()){
                setMainPollutantTotal(it[0])
            }
        })

        // Each branch calls injectState, which clears whichever flags are not passed, so only one
        // status view is on at a time.
        mViewModel.netState.observe(this, androidx.lifecycle.Observer {
            when(it.state){
                State.SUCCESS -> injectState()
                State.FAILED -> injectState(error = true)
                State.EMPTY -> injectState(empty = true)
                State.RUNNING -> injectState(loading = true)
                // Clears the saved and in-memory token before closing, so the login screen starts
                // without a stale credential.
                State.INVALID->{
                    toast("登录失效，请重新登录")
                    startActivity<LoginActivity>()
                    MMKVUtils.putString("keyToken", "")
                    Constants.TOKEN = ""
                    finish()
                }
            }

        })

    }
    /**
     * 初始化时间选择器
     * */
    private fun initPicker() {
        // A single listener serves both pickers. After updating one bound, it always re-requests
        // using both stored selections, so the untouched bound keeps its last picked value.
        mPickerStartBuild = TimePickerView.Builder(this,
            TimePickerView.OnTimeSelectListener { date, v ->
                if (mCurrentShowPicker == "1") {
                    mStartSelectDate = date
                    mBinding.startTime = DataUtils.dateToString(date)
                } else {
                    mBinding.endTime = DataUtils.dateToString(date)
                    mEndSelectDate = date
                }

                LogUtils.error(DataUtils.dateToStringAll(mStartSelectDate)+"========="+DataUtils.dateToStringAll( mEndSelectDate))

                var body = StatisticsBody()
                body.stationCode = Constants.cityCode
                // These use the full timestamp form of the selected Date objects, not the
                // date-plus-fixed-time strings used elsewhere.
                body.startTime = DataUtils.dateToStringAll(mStartSelectDate)
                body.endTime = DataUtils.dateToStringAll(mEndSelectDate)

                mViewModel.requestIndex(body)
            })
            .setLabel("年", "月", "日", "", "", "")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setLineSpacingMultiplier(2f)
            .isCenterLabel(false)
            .setSubmitColor(Color.parseColor("#ff588be3"))
    }

    /**
     * Builds six slices and six list rows in the same order, so slice i and row i describe the
     * same level. Each slice color is added right after its entry so that the indexes line up.
     */
    private fun setLevelDayTotal(yearLevel: YearPri){
        mBinding.timePieChart.clear()
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f

        entries.add(PieEntry(yearLevel.supAirData_pollAir.toFloat()))
        colors.add(Color.rgb(1,210,167))
        entries.add(PieEntry(yearLevel.supLDay_pollAir.toFloat()))
        colors.add(Color.rgb(255,221,0))
        entries.add(PieEntry(yearLevel.poll3Day_pollAir.toFloat()))
        colors.add(Color.rgb(253,142,0))
        entries.add(PieEntry(yearLevel.poll4Day_pollAir.toFloat()))
        colors.add(Color.rgb(226,72,72))
        entries.add(PieEntry(yearLevel.poll5Day_pollAir.toFloat()))
        colors.add(Color.rgb(174,98,173))
        entries.add(PieEntry(yearLevel.poll6Day_pollAir.toFloat()))
        colors.add(Color.rgb(129,47,47))

        // This adds a seventh color after the six slices.
        colors.add(ColorTemplate.getHoloBlue())

        dataSet.colors = colors
        mBinding.timePieChart.centerText = yearLevel.total.toString()+"天"
        mBinding.timePieChart.setCenterTextSize(18f)
        // This overrides the 3f set above, because only the last value before the chart draws
        // takes effect.
        dataSet.sliceSpace = 1f
        dataSet.isHighlightEnabled = true

        //设置数据
        val data = PieData(dataSet)
        // Slice labels are hidden, and the day counts appear in the adapter rows instead.
        data.setDrawValues(false)


        mBinding.timePieChart.setData(data)

        // Clears any slice highlighted from the previous data set.
        mBinding.timePieChart.highlightValue(null)
        mBinding.timePieChart.invalidate()

        var levelList  = ArrayList<IndexEntity>()

        levelList.add(IndexEntity("pollutantLevelOne", yearLevel.supAirData_pollAir.toString()))
        levelList.add(IndexEntity("pollutantLevelTwo", yearLevel.supLDay_pollAir.toString()))
        levelList.add(IndexEntity("pollutantLevelThree", yearLevel.poll3Day_pollAir.toString()))
        levelList.add(IndexEntity("pollutantLevelFour", yearLevel.poll4Day_pollAir.toString()))
        levelList.add(IndexEntity("pollutantLevelFive", yearLevel.poll5Day_pollAir.toString()))
        levelList.add(IndexEntity("pollutantLevelSix", yearLevel.poll6Day_pollAir.toString()))

        mTimeAdapter.setItems(levelList)
    }

    /**
     * Like setLevelDayTotal, but with a seventh slice for days with no listed main pollutant. For
     * example, a total of 100 with counts 40, 20, 15, 5, 0 and 0 gives 100-80 = 20.
     */
    private fun setMainPollutantTotal(yearPri: YearPri){
        mBinding.mainPieChart.clear()
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f

        entries.add(PieEntry(yearPri.pm25Pri_pollAir.toFloat()))
        colors.add(Color.rgb(1, 197, 210))
        entries.add(PieEntry(yearPri.pm10Pri_pollAir.toFloat()))
        colors.add(Color.rgb(255,206,44))
        entries.add(PieEntry(yearPri.o3Pri_pollAir.toFloat()))
        colors.add(Color.rgb(79, 113, 240))
        entries.add(PieEntry(yearPri.no2Pri_pollAir.toFloat()))
        colors.add(Color.rgb(66,56,132))
        entries.add(PieEntry(yearPri.so2Pri_pollAir.toFloat()))
        colors.add(Color.rgb(141, 156, 137))
        entries.add(PieEntry(yearPri.coPri_pollAir.toFloat()))
        colors.add(Color.rgb(216,60,169))

        var levelList  = ArrayList<IndexEntity>()


        levelList.add(IndexEntity("PM2.5", yearPri.pm25Pri_pollAir.toString()))
        levelList.add(IndexEntity( "PM10", yearPri.pm10Pri_pollAir.toString()))
        levelList.add(IndexEntity("O3", yearPri.o3Pri_pollAir.toString()))
        levelList.add(IndexEntity("NO2", yearPri.no2Pri_pollAir.toString()))
        levelList.add(IndexEntity("SO2", yearPri.so2Pri_pollAir.toString()))
        levelList.add(IndexEntity("CO", yearPri.coPri_pollAir.toString()))
        // The same remainder is computed for the list row and for the slice, so the two always
        // show equal values. It goes negative if the six counts exceed the total.
        levelList.add(IndexEntity("no_pollutant", (yearPri.total-yearPri.pm25Pri_pollAir-yearPri.pm10Pri_pollAir-
                yearPri.o3Pri_pollAir-yearPri.no2Pri_pollAir -yearPri.so2Pri_pollAir-yearPri.coPri_pollAir).toString()))
        entries.add(PieEntry(( yearPri.total-yearPri.pm25Pri_pollAir-yearPri.pm10Pri_pollAir-
                yearPri.o3Pri_pollAir-yearPri.no2Pri_pollAir -yearPri.so2Pri_pollAir-yearPri.coPri_pollAir).toFloat()))
        colors.add(Color.rgb(1,210,167))

        mPollutantAdapter.setItems(levelList)
        // This appends an eighth color after the seven slice colors.
        colors.add(ColorTemplate.getHoloBlue())

        dataSet.colors = colors
        mBinding.mainPieChart.centerText = yearPri.total.toString()+"天"
        mBinding.mainPieChart.setCenterTextSize(18f)
        dataSet.sliceSpace = 1f
        dataSet.isHighlightEnabled = true

        //设置数据
        val data = PieData(dataSet)
        data.setDrawValues(false)


        mBinding.mainPieChart.setData(data)

        mBinding.mainPieChart.highlightValue(null)
        mBinding.mainPieChart.invalidate()
    }


    /**
     * Every flag defaults to false, so passing one flag turns the other two off, and a call with
     * no arguments hides all three status views.
     */
    private fun injectState(loading: Boolean = false, error: Boolean = false, empty: Boolean = false){
        mBinding.loadingStatus = loading
        mBinding.errorStatus = error
        mBinding.emptyStatus = empty
    }

    /**
     * Called from the layout through the holder binding variable set in initActivity.
     */
    fun back(view: View) {
        finish()
    }

    fun openStartTimePicker(view: View) {
        // The start range runs from the fixed lower bound to the current end selection, so a
        // picked start cannot fall after the chosen end.
        mPickerStartBuild.setRangDate(DataUtils.dateToCalendar(mStartDate), DataUtils.dateToCalendar(mEndSelectDate))
        mCurrentShowPicker = "1"
        mPickerStartBuild.setDate(DataUtils.dateToCalendar(mStartSelectDate))
        mPickerStartBuild.setTitleText("请选择时间")
        // A new picker is built from the shared builder on every open, so it reflects the range,
        // date and mode just set.
        mPickerTimeStart = TimePickerView(mPickerStartBuild)
        mPickerTimeStart.show()
    }

    fun openEndTimePicker(view: View) {

        // The end range runs from the current start selection to yesterday, so a picked end cannot
        // fall before the chosen start.
        mPickerStartBuild.setRangDate(DataUtils.dateToCalendar(mStartSelectDate), DataUtils.dateToCalendar(mEndDate))
        mCurrentShowPicker = "2"
        mPickerStartBuild.setDate(DataUtils.dateToCalendar(mEndSelectDate))
        mPickerStartBuild.setTitleText("请选择时间")
        mPickerTimeStart = TimePickerView(mPickerStartBuild)
        mPickerTimeStart.show()
    }
}
