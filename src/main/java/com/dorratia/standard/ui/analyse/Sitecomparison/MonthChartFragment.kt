/*
 * Shows a city's daily air-quality history as a stacked bar chart and a per-day list, switchable
 * by a tab bar between AQI and six pollutant series. initView finds the views, attaches the
 * fragment to the presenter and calls getData, which builds the tabs and asks the presenter for
 * daily data. The presenter answers through showMapCityHourSuccess or showMapCityHourError. The
 * success path splits each ChartHourBean into one DaysItem per series and stores the series in
 * hourItems in tab order. showDaysData picks one series by index and passes labels, values and
 * sub-index arrays to showDaysAqiChart, while hourType is shared by the tab listener and
 * MyBarDataSet's colouring.
 */
package com.dorratia.standard.ui.analyse.Sitecomparison

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.TabEntity
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.DaysDataItem
import com.dorratia.standard.model.entity.DaysItem
import com.dorratia.standard.ui.analyse.Distribution.ChartRecycleAdapter
import com.dorratia.standard.ui.base.fragment.BaseFragment
import com.dorratia.standard.ui.base.widget.BarChartInViewPager
import com.dorratia.standard.ui.base.widget.ColumnChart.ColumnChart
import com.dorratia.standard.ui.base.widget.MyHorizontalScrollView
import com.dorratia.standard.ui.base.widget.chart.Tools
import com.dorratia.standard.ui.base.widget.chart.model.BarSet
import com.dorratia.standard.ui.base.widget.chart.view.AxisController
import com.dorratia.standard.ui.base.widget.chart.view.StackBarChartView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the ChartContract.View for the presenter, so its show* callbacks are the only path by
 * which fetched data reaches the chart and list.
 */
class MonthChartFragment : BaseFragment(), ChartContract.View {

    private var title: Array<String>? = null
    private var adapter: ChartRecycleAdapter? = null

    /**
     * Index of the selected tab, 0 for AQI through 6 for CO. It is written by the tab listener and
     * read by gethour for bar colouring.
     */
    private var hourType = 0

    internal var isAqi = false

    private var citycode: String? = null

    private var PM25: TextView? = null
    private var PM10: TextView? = null
    private var O3: TextView? = null
    private var NO2: TextView? = null
    private var SO2: TextView? = null
    private var changeChart: ImageView? = null
    private var recyclerView: RecyclerView? = null

    var formatter = SimpleDateFormat("yyyyMMddHH")
    var newFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Copy of the response content in reversed order; the list adapter is built on it.
     */
    var countryCityHourData: ArrayList<ChartHourBean>? = null
    /**
     * The order is needed here: the presenter must be attached before getData issues its request,
     * and the views must exist before getData touches concentrationHourTypeTabLayout with !!.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mPresenter.attachView(this)
        val args = arguments
        citycode = args?.getString("Cityid")
        initView(view)
        getData()
    }

    /**
     * Only looks up views and sets pollutant captions; it loads no data.
     */
    private fun initView(rootView: View) {
        PM25 = rootView.findViewById<TextView>(R.id.pm25)// 各种污染值的显示控件初始化
        PM10 = rootView.findViewById<TextView>(R.id.PM10)
        NO2 = rootView.findViewById<TextView>(R.id.NO2)
        O3 = rootView.findViewById<TextView>(R.id.O3)
        SO2 = rootView.findViewById<TextView>(R.id.SO2)
        PM25?.text = AppUtils.getStringFromParameter("PM25")
        PM10?.text = AppUtils.getStringFromParameter("PM10")
        NO2?.text = AppUtils.getStringFromParameter("NO2")
        O3?.text = AppUtils.getStringFromParameter("O3")
        SO2?.text = AppUtils.getStringFromParameter("SO2")
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        scrollview_30day = rootView.findViewById<MyHorizontalScrollView>(R.id.scrollviewday)
        unitTextView2 = rootView.findViewById<TextView>(R.id.linechart_unit2)
        use = rootView.findViewById(R.id.use)
        mIvError = rootView.findViewById<ImageView>(R.id.mIvError)
        loading = rootView.findViewById(R.id.loading)
        // The error image doubles as a retry button. Tapping it reruns getData, which rebuilds the
        // tabs and requests the data again.
        mIvError?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getData()
            }
        })
        daysAqiChart = rootView.findViewById<StackBarChartView>(R.id.stackbarchart_days_aqi)
        unitTextView = rootView.findViewById(R.id.linechart_unit)
        concentrationHourTypeTabLayout = rootView.findViewById(R.id.linechart_hour_type_tab)
    }

    var aqivalue = ArrayList<BarEntry>()
    var dateFormatterFor7Day = SimpleDateFormat("M月d日")

    var hourItems = ArrayList<DaysDataItem>()

    /**
     * Runs both on first display and on each retry. The tab data is rebuilt each time, so a retry
     * does not append duplicate tabs.
     */
    fun getData() {
        title = arrayOf(
            "AQI",
            AppUtils.getStringFromParameter("PM2.5")
        ,
            AppUtils.getStringFromParameter("PM10"),
            AppUtils.getStringFromParameter("O3"),
            AppUtils.getStringFromParameter("NO2"),
            AppUtils.getStringFromParameter("SO2"),
            "CO"
        )


         // The tab order defined here fixes the index of each series in hourItems: AQI, PM2.5,
         // PM10, O3, NO2, SO2, CO. showMapCityHourSuccess must add its series in this same order.
         val titles = arrayOf("AQI",
            AppUtils.getStringFromParameter("PM2.5"),
            AppUtils.getStringFromParameter("PM10"),
             AppUtils.getStringFromParameter("O3"),
             AppUtils.getStringFromParameter("NO2"),
             AppUtils.getStringFromParameter("SO2"),
            "CO")
        val mTabEntities01 = ArrayList<CustomTabEntity>()

        for (i in titles.indices) {
            mTabEntities01.add(TabEntity(titles[i]))
        }
        // setTabData replaces the tab set, and the listener then maps each tab position straight
        // to an index in hourItems.
        concentrationHourTypeTabLayout!!.setTabData(mTabEntities01)
        concentrationHourTypeTabLayout!!.setOnTabSelectListener(mHourTypeTabSelectListener)

        // Asks for daily data for the globally selected city with a count of 30. The result
        // arrives asynchronously in showMapCityHourSuccess or showMapCityHourError.
        mPresenter.getCityDay(Constants.currentCity,30)

    }

    override fun getLayoutId() = R.layout.fragment_monthchart

    /**
     * Created on first access, which is the attachView call in initView.
     */
    private val mPresenter by lazy(ChartPresenterProvider)

    var dateOldformatter = SimpleDateFormat("yyyyMMdd")
    /**
     * Read by MyBarDataSet.getColor through getrizhaolist, whose !! requires this to be non-null
     * whenever a bar colour is asked for.
     */
    var rizhao: BaseResponse<List<ChartHourBean>>? = null
    var loading: ImageView? = null
    var mIvError: ImageView? = null
    private var scrollview_30day: MyHorizontalScrollView? = null
    private val simpleDateFormat = SimpleDateFormat("MM/dd HH")
    private val usesimpleDateFormat = SimpleDateFormat("yyyyMMddHH")
    /**
     * Success callback. It shows the content view, hides the loading and error images, feeds the
     * list, builds the seven series and draws the AQI series.
     */
    override fun showMapCityHourSuccess(cityHourlyDataLastTimeList: BaseResponse<List<ChartHourBean>>) {
        use?.visibility = View.VISIBLE
        loading?.visibility = View.INVISIBLE
        mIvError?.visibility = View.INVISIBLE
        countryCityHourData = ArrayList()
        for (i in 0 until cityHourlyDataLastTimeList.content.size) {
            countryCityHourData!!.add(cityHourlyDataLastTimeList.content[i])
        }
        // The list shows the days in reverse response order, while the chart loop below reads
        // cityHourlyDataLastTimeList in its original order. The two views therefore run in
        // opposite directions.
        countryCityHourData!!.reverse()
        adapter = activity?.let { ChartRecycleAdapter(it,countryCityHourData!!,"day") }
        recyclerView?.adapter = adapter

        // 数据格式化
        hourItems = ArrayList()
        // One DaysDataItem per series, each tagged with its pollutant name. Each receives one
        // DaysItem per response entry, so all seven series have the same length.
        val items0 = DaysDataItem()
        val items1 = DaysDataItem()
        val items2 = DaysDataItem()
        val items3 = DaysDataItem()
        val items4 = DaysDataItem()
        val items5 = DaysDataItem()
        val items6 = DaysDataItem()
        items0.Parameter = "AQI"
        items1.Parameter ="PM2.5"
        items2.Parameter =  "PM10"
        items3.Parameter =  "O3"
        items4.Parameter =  "SO2"
        items5.Parameter =  "NO2"
        items6.Parameter =  "CO"
        val data0 = ArrayList<DaysItem>()
        val data1 = ArrayList<DaysItem>()
        val data2 = ArrayList<DaysItem>()
        val data3= ArrayList<DaysItem>()
        val data4 = ArrayList<DaysItem>()
        val data5 = ArrayList<DaysItem>()
        val data6 = ArrayList<DaysItem>()
        // For each entry, one DaysItem is made per series, sharing the same day string. Value
        // holds the concentration (or AQI for the first series) and Aqi holds the matching
        // sub-index.
        for (i in 0 until cityHourlyDataLastTimeList.content.size) {

            val daysItem0 = DaysItem()
            val daysItem1 = DaysItem()
            val daysItem2 = DaysItem()
            val daysItem3 = DaysItem()
            val daysItem4 = DaysItem()
            val daysItem5 = DaysItem()
            val daysItem6 = DaysItem()

            val cityHour = cityHourlyDataLastTimeList.content[i]

            var date: Date? = null
            try {
                date = Date(cityHour.obsTime)
            } catch ( e : ParseException){
                e.printStackTrace()
            }

            // dayNewFormatter is declared further down but is still ready here, because every
            // property initializer runs during construction, before any callback. The result is a
            // yyyy-MM-dd string.
            val day: String = dayNewFormatter.format(date)
            daysItem0.Day = day
            daysItem0.Value = cityHour.aqi
            daysItem0.Aqi = cityHour.aqi
            data0.add(daysItem0)


            daysItem1.Day = day
            daysItem1.Value = cityHour.pm25
            daysItem1.Aqi = cityHour.pm25Iaqi
            data1.add(daysItem1)


            daysItem2.Day = day
            daysItem2.Value = cityHour.pm10
            daysItem2.Aqi = cityHour.pm10Iaqi
            data2.add(daysItem2)

            daysItem3.Day = day
            // O3 uses the o38h field for its concentration and o3Iaqi for its sub-index.
            daysItem3.Value = cityHour.o38h
            daysItem3.Aqi = cityHour.o3Iaqi
            data3.add(daysItem3)

            daysItem4.Day = day
            daysItem4.Value = cityHour.so2
            daysItem4.Aqi =cityHour.so2Iaqi
            data4.add(daysItem4)

            daysItem5.Day = day
            daysItem5.Value = cityHour.no2
            daysItem5.Aqi = cityHour.no2Iaqi
            data5.add(daysItem5)

            daysItem6.Day = day
            // CO is converted to Float so that it fits DaysItem.Value like the other series.
            daysItem6.Value = cityHour.co.toFloat()
            daysItem6.Aqi = cityHour.coIaqi

            data6.add(daysItem6)
        }
        items0.Data = data0
        items1.Data = data1
        items2.Data = data2
        items3.Data = data3
        items4.Data = data4
        items5.Data = data5
        items6.Data = data6
        hourItems.add(items0)
        hourItems.add(items1)
        hourItems.add(items2)
        hourItems.add(items3)
        // items5 (NO2) is added before items4 (SO2), which puts NO2 at index 4 and SO2 at index 5
        // to match the tab titles built in getData.
        hourItems.add(items5)
        hourItems.add(items4)
        hourItems.add(items6)

        // Always starts on series 0 in AQI mode, whatever tab was selected before the data
        // arrived.
        showDaysData(0,true)


    }
    /**
     * Only the exact message "neterror" switches to the retry image. Any other message leaves the
     * current views as they are.
     */
    override fun showMapCityHourError(msg: String?) {
        if (msg == "neterror") {
            use?.visibility = View.INVISIBLE
            loading?.visibility = View.INVISIBLE
            mIvError?.visibility = View.VISIBLE
        }
    }
    override fun showNetErrorView(msg: String) {
        TODO("Not yet implemented")
    }

    override fun showTokenInvalidView(msg: String) {
        TODO("Not yet implemented")
    }

    override fun showLoading(msg: String) {
        TODO("Not yet implemented")
    }

    override fun hideLoading() {

    }


    private var daysAqiChart: StackBarChartView? = null

    /**
     * Replaces the chart contents with the first array of values and aqi, then scrolls the
     * horizontal container. bInteger is not read.
     */
    fun showDaysAqiChart(labels: Array<String?>?, values: Array<out FloatArray?>, bInteger: Boolean, aqi: Array<out FloatArray?>
    ) {
        // reset clears the previous series, so each tab switch redraws instead of stacking sets on
        // top of each other.
        daysAqiChart!!.reset()
        var set: BarSet? = null
        // A BarSet is built only when labels, values[0] and aqi[0] all exist. For the empty-series
        // case in showDaysData, getOrNull(0) yields null, so addData receives null.
        if (labels != null) {
            set = values.getOrNull(0)?.let { valueSet -> aqi.getOrNull(0)?.let { aqiSet -> BarSet(labels, valueSet, aqiSet) } }
        }
        if (set != null) {
            // Bars get a translucent white fill (alpha 0x4c on white).
            set.setColor(Color.argb(0x4c, 0xff, 0xff, 0xff))
        }
        daysAqiChart!!.addData(set)
        daysAqiChart!!.setBarSpacing(Tools.fromDpToPx(15f))
        daysAqiChart!!.setRoundCorners(Tools.fromDpToPx(1f))
        daysAqiChart!!.setXAxis(true)
            .setXLabels(AxisController.LabelPosition.OUTSIDE).setYAxis(false)
            .setYLabels(AxisController.LabelPosition.NONE).setLabelsColor(Color.parseColor("#333333"))
            .setAxisColor(Color.parseColor("#333333")).setAxisThickness(2f)
        daysAqiChart!!.show()
        // The width of one bar slot is the bar width plus padding on both sides. With a width of
        // 20 px and padding of 5 px, this gives 30 px.
        val barWidth = resources.getDimension(R.dimen.bar_width)
        val barPadding = resources.getDimension(R.dimen.bar_padding)
        // 柱形宽度
        val barThreeWidth = barWidth + 2 * barPadding
        val barThreeWidth21 = barThreeWidth.toInt()
        val wm =
            context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (scrollview_30day != null) {
            // Scrolls horizontally to the slot width minus the display width. In the 30 px example
            // on a 1080 px display, this requests x = -1050.
            scrollview_30day!!.scrollTo(barThreeWidth21 - wm.defaultDisplay.width, 0)
        }
    }


    private var unitTextView: TextView? = null
    internal var unitTextView2: TextView? = null

    private var concentrationDayTypeTabLayout: SegmentTabLayout? = null
    private var concentrationHourTypeTabLayout: CommonTabLayout? = null
    /**
     * Switching tabs updates hourType, sets the unit caption and redraws in value mode (isAqi
     * false).
     */
    private val mHourTypeTabSelectListener: OnTabSelectListener? = object :
        OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            isAqi = false
            hourType = position

            // Position 0 is AQI, which has no unit, and position 6 is CO in mg/m³. Every other
            // pollutant uses μg/m³.
            if (position == 0) {
                unitTextView2?.setText("")
            } else if (position == 6) {
                unitTextView2?.setText("mg/m³")
            } else {
                unitTextView2?.setText("μg/m³")
            }

            showDaysData(hourType,false)

        }
        override fun onTabReselect(position: Int) {
        }
    }

    /**
     * Keeps characters 5 to 9, the MM-dd part of a yyyy-MM-dd string. Anything after index 10,
     * such as the appended 日, is dropped.
     */
    private fun getDayByDate(date: String): String {
        return date.substring(5,10)
    }
    /**
     * Does nothing until showMapCityHourSuccess has filled hourItems. hourType must be 0 to 6, or
     * the lookup throws IndexOutOfBoundsException.
     */
    fun showDaysData(hourType: Int,isAqi: Boolean) {
        if (hourItems.size > 0) {
            val items = hourItems[hourType]
            val days = items.data
            // An empty series still goes through showDaysAqiChart, so reset clears the old bars.
            if (days.size == 0) {
                val labels = arrayOf<String?>()
                val statsValues = arrayOf<FloatArray>()
                val aqi =  arrayOf<FloatArray>()
                showDaysAqiChart(labels,statsValues,true,aqi)
                return
            }
            // labels, statsValues and aqi2 run in parallel, with one slot per day in series order.
            var labels = arrayOfNulls<String?>(days.size)
            var statsValues = FloatArray(days.size)
            var aqi2 = FloatArray(days.size)
            var min = if (isAqi) days[0].aqi else days[0].value
            var max = min
            for (i in days.indices) {

                labels[i] = getDayByDate("${days[i].day}日")
                // In AQI mode both arrays carry the sub-index. In value mode the bar height is the
                // concentration and aqi2 keeps the sub-index. In both modes a negative value
                // becomes 0 in both arrays; for example, a value of -1 gives a bar of 0 with a
                // sub-index of 0.
                if(isAqi){
                    if (days[i].value<0){
                        statsValues[i] = 0f
                        aqi2[i] = 0f
                    }else{
                        statsValues[i] = days[i].aqi
                        aqi2[i] = days[i].aqi
                    }
                }else{
                    if (days[i].value<0){
                        statsValues[i] = 0f
                        aqi2[i] = 0f
                    }else{
                        statsValues[i] = days[i].value
                        aqi2[i] = days[i].aqi
                    }
                }

                if (statsValues[i] < min) {
                    min = statsValues[i] //找出数据里面的最小值
                }
                if (statsValues[i] > max) {
                    max = statsValues[i] //找出数据里面的最大值
                }

            }
            // Each array is wrapped as the single set expected by showDaysAqiChart. bInteger is
            // false only for CO (index 6).
            showDaysAqiChart(labels,arrayOf(statsValues),hourType != 6,arrayOf(aqi2))


        }
    }

    /**
     * Exposes the selected tab index to the inner MyBarDataSet.
     */
    fun gethour() :Int{
        return hourType
    }
    fun getrizhaolist(): BaseResponse<List<ChartHourBean>> {
        return rizhao!!
    }
    var dayNewFormatter = SimpleDateFormat("yyyy-MM-dd")
    /**
     * An MPAndroidChart bar data set whose bar colour is chosen from a sub-index band rather than
     * a fixed colour list.
     */
    inner class MyBarDataSet(yVals: List<BarEntry?>?, label: String?) :
        BarDataSet(yVals, label) {

        // Picks one of seven colours from mColors, so that list must hold at least seven entries.
        // The bands are below 51, 51–100, 101–150, 151–200, 201–300 and 301–500, with anything
        // above going to index 6. For example, a value of 120 satisfies i > 100 && i < 151 and
        // returns mColors[2].
        override fun getColor(index: Int): Int {
            val type = gethour()
            val dayResponse = getrizhaolist()
            // With type 0 the bar's own y value is banded. Every other type reads a sub-index from
            // the response entry at the same index, so index must be within rizhao's content.
            if (type == 0) {
                val i = getEntryForIndex(index).y
                return if (i < 51) {
                    mColors[0]
                } else if (i > 50 && i < 101) {
                    mColors[1]
                } else if (i > 100 && i < 151) {
                    mColors[2]
                } else if (i > 150 && i < 201) {
                    mColors[3]
                } else if (i > 200 && i < 301) {
                    mColors[4]
                } else if (i > 300 && i < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            } else if (type == 1) {
                val b = dayResponse.content[index].pm25Iaqi

                return if (b < 51) {
                    mColors[0]
                } else if (b > 50 && b < 101) {
                    mColors[1]
                } else if (b > 100 && b < 151) {
                    mColors[2]
                } else if (b > 150 && b < 201) {
                    mColors[3]
                } else if (b > 200 && b < 301) {
                    mColors[4]
                } else if (b > 300 && b < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            } else if (type == 2) {
                val b = dayResponse.content[index].pm10Iaqi

                return if (b < 51) {
                    mColors[0]
                } else if (b > 50 && b < 101) {
                    mColors[1]
                } else if (b > 100 && b < 151) {
                    mColors[2]
                } else if (b > 150 && b < 201) {
                    mColors[3]
                } else if (b > 200 && b < 301) {
                    mColors[4]
                } else if (b > 300 && b < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            } else if (type == 3) {
                val b = dayResponse.content[index].o3Iaqi

                return if (b < 51) {
                    mColors[0]
                } else if (b > 50 && b < 101) {
                    mColors[1]
                } else if (b > 100 && b < 151) {
                    mColors[2]
                } else if (b > 150 && b < 201) {
                    mColors[3]
                } else if (b > 200 && b < 301) {
                    mColors[4]
                } else if (b > 300 && b < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            } else if (type == 4) {
                // Type 4 reads so2Iaqi and type 5 reads no2Iaqi. Every type that is not 0 to 5
                // falls through to coIaqi.
                val b = dayResponse.content[index].so2Iaqi

                return if (b < 51) {
                    mColors[0]
                } else if (b > 50 && b < 101) {
                    mColors[1]
                } else if (b > 100 && b < 151) {
                    mColors[2]
                } else if (b > 150 && b < 201) {
                    mColors[3]
                } else if (b > 200 && b < 301) {
                    mColors[4]
                } else if (b > 300 && b < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            } else if (type == 5) {
                val b = dayResponse.content[index].no2Iaqi

                return if (b < 51) {
                    mColors[0]
                } else if (b > 50 && b < 101) {
                    mColors[1]
                } else if (b > 100 && b < 151) {
                    mColors[2]
                } else if (b > 150 && b < 201) {
                    mColors[3]
                } else if (b > 200 && b < 301) {
                    mColors[4]
                } else if (b > 300 && b < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            } else {
                val b = dayResponse.content[index].coIaqi

                return if (b < 51) {
                    mColors[0]
                } else if (b > 50 && b < 101) {
                    mColors[1]
                } else if (b > 100 && b < 151) {
                    mColors[2]
                } else if (b > 150 && b < 201) {
                    mColors[3]
                } else if (b > 200 && b < 301) {
                    mColors[4]
                } else if (b > 300 && b < 501) {
                    mColors[5]
                } else {
                    mColors[6]
                }
            }
        }

        override fun getEntryIndex(e: BarEntry): Int {
            return 0
        }

    }

    /**
     * Maps an axis position to a label, wrapping round the list.
     */
    inner class MyXAxisValueFormatter : IAxisValueFormatter {
        private var mValues: ArrayList<String> = ArrayList()

        /**
         * The argument must actually be an ArrayList at runtime, or the cast throws
         * ClassCastException.
         */
        constructor(values: List<String>){
            mValues = values as ArrayList<String>
        }

        /**
         * The float is truncated, then wrapped by the list size. With 7 labels, 9.6 becomes 9 and
         * gives label 2. An empty list makes the modulo throw ArithmeticException.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            val i = value.toInt()
            return mValues[i % mValues.size]
        }

    }

    private var mChart2: BarChartInViewPager? = null

    private var columnChart: ColumnChart? = null
    private var use: ScrollView? = null


}
