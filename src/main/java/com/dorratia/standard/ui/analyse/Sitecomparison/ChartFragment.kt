package com.dorratia.standard.ui.analyse.Sitecomparison

import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.getQualityColor
import com.dorratia.standard.common.getQualityLevel
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.TabEntity
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.HourDataItem
import com.dorratia.standard.model.entity.HourItem
import com.dorratia.standard.ui.analyse.Distribution.ChartRecycleAdapter
import com.dorratia.standard.ui.base.fragment.BaseFragment
import com.dorratia.standard.ui.base.widget.ColumnChart.ColumnChart
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shows one city's hourly readings as a column chart with one tab per pollutant, plus a list below
 * it. The tab titles, hourItems, repairDefaultValue and AppUtils.stdValueArray all use the same
 * index order: AQI, PM2.5, PM10, O3, NO2, SO2, CO.
 */
class ChartFragment : BaseFragment(), ChartContract.View {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Attach before getData(), because the presenter answers through this View's callbacks.
        mPresenter.attachView(this)
        // If the "Cityid" argument is missing, getData() falls back to Constants.cityCode.
        citycode= arguments?.getString("Cityid")
        initView(view)
        getData()
    }

    private fun initView(rootView: View){
        PM25 = rootView.findViewById<TextView>(R.id.pm25)
        PM10 = rootView.findViewById<TextView>(R.id.PM10)
        NO2 = rootView.findViewById<TextView>(R.id.NO2)
        O3 = rootView.findViewById<TextView>(R.id.O3)
        use = rootView.findViewById<ScrollView>(R.id.use)
        mIvError = rootView.findViewById<ImageView>(R.id.mIvError)
        loading = rootView.findViewById<ImageView>(R.id.loading)
        SO2 = rootView.findViewById<TextView>(R.id.SO2)
        // Tapping the error image retries the whole load, which also rebuilds the tab data.
        mIvError?.setOnClickListener(View.OnClickListener {
            getData()
        })
        PM25?.setText(AppUtils.getStringFromParameter("PM25"))
        PM10?.setText(AppUtils.getStringFromParameter("PM10"))
        NO2?.setText(AppUtils.getStringFromParameter("NO2"))
        O3?.setText(AppUtils.getStringFromParameter("O3"))
        SO2?.setText(AppUtils.getStringFromParameter("SO2"))
        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView?.setLayoutManager(LinearLayoutManager(getActivity()))
        unitTextView = rootView.findViewById<TextView>(R.id.linechart_unit)
        columnChart = rootView.findViewById<ColumnChart>(R.id.columnChart)
        concentrationHourTypeTabLayout = rootView.findViewById<CommonTabLayout>(R.id.linechart_hour_type_tab)
    }

    private var unitTextView: TextView? = null
    private lateinit var title:Array<String>
    private var citycode: String?=null
    var mIvError :ImageView? =null
    var loading:ImageView? = null
    private var use: ScrollView? = null
    private var adapter: ChartRecycleAdapter? = null
    private var PM25: TextView? = null
    private var PM10: TextView? = null
    private var NO2: TextView? = null
    private var O3: TextView? = null
    private var SO2: TextView? = null
    private var concentrationDayTypeTabLayout: SegmentTabLayout? = null
    private var concentrationHourTypeTabLayout: CommonTabLayout? = null
    private var changeChart: ImageView? = null
    private var columnChart: ColumnChart? = null
    private var isAqi = false
    private var hourType = 0
    private var recyclerView: RecyclerView? = null

    var formatter: SimpleDateFormat = SimpleDateFormat("yyyyMMddHH")
    var newFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
    var dateFormatterFor7Day = SimpleDateFormat("M月d日")
    var countryCityHourData: ArrayList<ChartHourBean>? = null
    var hourItems: ArrayList<HourItem> = ArrayList()

    private val simpleDateFormat = SimpleDateFormat("MM/dd HH")
    private val usesimpleDateFormat = SimpleDateFormat("yyyyMMddHH")

    fun getData(){
        // title has to be set before the tab listener is registered, because onTabSelect indexes
        // it by position.
        title = arrayOf("AQI", AppUtils.getStringFromParameter("PM2.5"), AppUtils.getStringFromParameter("PM10"), AppUtils.getStringFromParameter("O3"), AppUtils.getStringFromParameter("NO2"),AppUtils.getStringFromParameter("SO2"),  "CO")
        val mTabEntities = ArrayList<CustomTabEntity>()
        val mTitles =arrayOf("AQI", AppUtils.getStringFromParameter("PM2.5"),AppUtils.getStringFromParameter("PM10"), AppUtils.getStringFromParameter("O3"), AppUtils.getStringFromParameter("NO2"),AppUtils.getStringFromParameter("SO2"),  "CO")
        for (i in  0 until  title.size) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        concentrationHourTypeTabLayout!!.setTabData(mTabEntities)
        concentrationHourTypeTabLayout!!.setOnTabSelectListener(mHourTypeTabSelectListener)
        // Asks for 72 hourly records, and the result arrives in showMapCityHourSuccess or
        // showMapCityHourError.
        mPresenter.getCityHour(citycode ?: Constants.cityCode,72)
    }

    private val mHourTypeTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            isAqi = false
            if (columnChart != null) {
                columnChart?.setDescribe(title[position])
                columnChart?.setCurrentDescrible(title[position])
            }
            hourType = position
            unitTextView!!.text = ""
            unitTextView!!.visibility = View.GONE
            // Tab selection always passes isAqi = false. Tab 0 still plots AQI, because the AQI
            // series stores aqi in Value too.
            show24HourData(hourType, false)
        }

        override fun onTabReselect(position: Int) {

        }
    }
    /**
     * Repairs the series in place, so hourItems keeps the filled values for later calls. Any
     * exception is only printed, and the chart keeps what it showed before.
     */
    fun show24HourData(hourType: Int, isAqi: Boolean) {
        try {
            val repairDefaultValue = intArrayOf(50, 35, 50, 160, 150, 100, 5)
            // Index 0 of repairDefaultValue is also the AQI default. In AQI mode, every repair
            // uses 50.
            val dataItemList = hourItems[hourType].data
            if (dataItemList.size == 0) {
                showHoursAqiChart(arrayOf(), arrayOf(), 0, 0, true, 0)
                return
            }
            //缺一换一，可复数
            var inMissing = false//开始是否是缺失状态
            for (i in dataItemList.indices) {
                if (isAqi) {
                    if (i == 0 && dataItemList[i].aqi < 0) {//开头，直接给默认值
                        dataItemList[i].aqi = repairDefaultValue[0]
                        inMissing = true   //标记检测到缺失
                    } else if (inMissing && dataItemList[i].aqi < 0) {// 检测到缺失  的情况下发现空值，就用默认值填充
                        dataItemList[i].aqi = repairDefaultValue[0]
                    } else {//检测到缺失的情况下有值，重置缺省状态，不需要改动值
                        inMissing = false
                    }
                } else {
                    if (i == 0 && dataItemList[i].value < 0) {//开头，直接给默认值
                        dataItemList[i].value = repairDefaultValue[hourType].toFloat()
                        inMissing = true   //标记检测到缺失
                    } else if (inMissing && dataItemList[i].value < 0) {// 检测到缺失  的情况下发现空值，就用默认值填充
                        dataItemList[i].value = repairDefaultValue[hourType].toFloat()
                    } else {//检测到缺失的情况下有值，重置缺省状态，不需要改动值
                        inMissing = false
                    }
                }
            }
            // Stops at 1 because the forward pass already handled index 0. inMissing carries over,
            // but it is reset at the last index unless that value is negative.
            for (i in dataItemList.size - 1 downTo 1) {
                if (isAqi) {
                    if (i == dataItemList.size - 1 && dataItemList[i].aqi < 0) {//结尾，直接给默认值
                        dataItemList[i].aqi = repairDefaultValue[0]
                        inMissing = true   //标记检测到缺失
                    } else if (inMissing && dataItemList[i].aqi < 0) {// 检测到缺失  的情况下发现空值，就用默认值填充
                        dataItemList[i].aqi = repairDefaultValue[0]
                    } else {//检测到缺失的情况下有值，重置缺省状态，不需要改动值
                        inMissing = false
                    }
                } else {
                    if (i == dataItemList.size - 1 && dataItemList[i].value < 0) {//结尾，直接给默认值
                        dataItemList[i].value = repairDefaultValue[hourType].toFloat()
                        inMissing = true   //标记检测到缺失
                    } else if (inMissing && dataItemList[i].value < 0) {// 检测到缺失  的情况下发现空值，就用默认值填充
                        dataItemList[i].value = repairDefaultValue[hourType].toFloat()
                    } else {//检测到缺失的情况下有值，重置缺省状态，不需要改动值
                        inMissing = false
                    }
                }
            }
            //还有缺失将其删除，一般到这里没有缺失了
            val list = ArrayList<HourDataItem>()
            for (hourItem in dataItemList) {
                if (isAqi) {
                    if (hourItem.aqi < 0) {
                        list.add(hourItem)
                    }
                } else if (hourItem.value < 0) {
                    list.add(hourItem)
                }
            }
            dataItemList.removeAll(list)

            val timeValues = arrayOfNulls<String>(dataItemList.size)
            val dateValues = arrayOfNulls<String>(dataItemList.size)
            val values = FloatArray(dataItemList.size)
            val qua = FloatArray(dataItemList.size)
            var maxValue = if (isAqi) dataItemList[0].aqi!!.toFloat() else dataItemList[0].value.toFloat()
            var minValue = maxValue
            var i = 0
            for (hourItem in dataItemList) {
                val time = hourItem.time
                timeValues[i] = getHourByDate(time!!)
                dateValues[i] = hourItem.monthDay
                if (isAqi) {
                    values[i] = hourItem.aqi!!.toFloat()
                } else {
                    values[i] = hourItem.value.toFloat()
                }
                if (values[i] < minValue) {
                    minValue = values[i]
                }
                if (values[i] > maxValue) {
                    maxValue = values[i]
                }
                // The quality level always comes from aqi, even when values come from value.
                qua[i] = hourItem.aqi!!.getQualityLevel().toFloat()
                i++
            }
            // CO (index 6) is the only series not drawn as integers.
            showHoursAqiChart(arrayOf(timeValues, dateValues), arrayOf(values, qua)
                    ,hourType,maxValue.toInt(),hourType!=6, AppUtils.stdValueArray[hourType])
        } catch (e: Exception) {
            println(e.toString()+"晓峰")
        }

    }

    /**
     * Time is built with the "yyyy-MM-dd HH:mm" pattern, so the second token after splitting on a
     * space is "HH:mm". A string with no space throws, and show24HourData catches the exception.
     */
    private fun getHourByDate(date: String): String {
        val dates = date.split(" ".toRegex()).toTypedArray()
        return dates[1]
    }

    /**
     * labels[0] holds hour strings and labels[1] holds month-day strings. values[0] holds the
     * plotted values and values[1] holds the quality levels.
     */
    fun showHoursAqiChart(labels: Array<Array<String?>>, values: Array<FloatArray>, index: Int, max: Int, bInteger: Boolean, value: Int) {
        val yValues: FloatArray
        // Below 5, the axis is fixed at 0..5 with steps of 1.
        if (max < 5) {
            yValues = floatArrayOf(0f, 1f, 2f, 3f, 4f, 5f)
        } else {
            // Always moves up to the next multiple of 50, and adds a full step when max is already
            // a multiple. For example, 120 becomes 150 with ticks 0,30,60,90,120,150, and 150
            // becomes 200.
            val yMaxValue = max + (50 - max % 50)
            yValues = FloatArray(6)
            yValues[0] = 0f
            yValues[1] = yMaxValue * 1 / 5f
            yValues[2] = yMaxValue * 2 / 5f
            yValues[3] = yMaxValue * 3 / 5f
            yValues[4] = yMaxValue * 4 / 5f
            yValues[5] = yMaxValue.toFloat()
        }
        val xValues: ArrayList<PointF> = ArrayList<PointF>()
        for (yValue in values[0]) {
            val xValue = PointF()
            xValue.x = 0f
            xValue.y= yValue
            xValues.add(xValue)
        }

        val qua = IntArray(values[1].size)
        for (i in qua.indices) {
            qua[i] = values[1][i].toInt().getQualityColor()
        }
        columnChart?.timeValues = labels[0]
        // The quality levels, not the raw readings, are what the chart receives as AQI values.
        columnChart?.setAQIValues(values[1])
        columnChart?.xValues = values[0]
        columnChart?.dateValues = labels[1]
        columnChart?.yValues = yValues
        Log.e("chart", "index index  $index")
        columnChart?.notificationViewChange()
        columnChart?.visibility = View.VISIBLE
    }




    override fun showMapCityHourSuccess(cityHourlyDataLastTimeList: BaseResponse<List<ChartHourBean>>) {
        use?.visibility= View.VISIBLE
        loading?.visibility=View.INVISIBLE
        mIvError?.visibility=View.INVISIBLE
        // The list is copied before it is reversed, so the list adapter shows the reversed order.
        // The chart series below are built from content in its original order.
        countryCityHourData=ArrayList()
        for (i in 0 until cityHourlyDataLastTimeList.content.size){
            countryCityHourData!!.add(cityHourlyDataLastTimeList.content[i])
        }
        countryCityHourData!!.reverse()
        adapter= activity?.let { ChartRecycleAdapter(it,countryCityHourData!!,"hour") }
        recyclerView?.setAdapter(adapter)
        val aqiHourItems = HourItem()
        val pm25HourItems = HourItem()
        val pm10HourItems = HourItem()

        val o3HourItems = HourItem()
        val so2HourItems = HourItem()
        val no2HourItems = HourItem()
        val coHourItems = HourItem()

        aqiHourItems.Parameter = "AQI"
        pm25HourItems.Parameter = "PM2.5"
        pm10HourItems.Parameter = "PM10"
        o3HourItems.Parameter = "O3"
        so2HourItems.Parameter = "SO2"
        no2HourItems.Parameter = "NO2"
        coHourItems.Parameter = "CO"

        val aqiHourItemArrayList = ArrayList<HourDataItem>()
        val pm25HourItemArrayList = ArrayList<HourDataItem>()
        val pm10HourItemArrayList = ArrayList<HourDataItem>()
        val o3HourItemArrayList = ArrayList<HourDataItem>()
        val so2HourItemArrayList = ArrayList<HourDataItem>()
        val no2HourItemArrayList = ArrayList<HourDataItem>()
        val coHourItemArrayList = ArrayList<HourDataItem>()
        // Each response record adds one item at the same index to all seven series, so their times
        // line up.
        for(i in  0 until cityHourlyDataLastTimeList.content.size){
            var cityHourlyBean = cityHourlyDataLastTimeList.content[i]
            var date: Date? = null
            try {
                date = Date(cityHourlyBean!!.obsTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val format = newFormatter.format(date)
            val dateformat = dateFormatterFor7Day.format(date)

            val aqiHourDataItem = HourDataItem()
            aqiHourDataItem.MonthDay = dateformat
            aqiHourDataItem.Time = format
            // For the AQI series, Value also holds the AQI, so it plots the same in value mode.
            if (cityHourlyBean != null) aqiHourDataItem.Value = cityHourlyBean.aqi.toFloat()
            if (cityHourlyBean != null) aqiHourDataItem.Aqi = cityHourlyBean.aqi
            aqiHourItemArrayList.add(aqiHourDataItem)

            //PM25
            val pm25HourDataItem = HourDataItem()
            pm25HourDataItem.MonthDay = dateformat
            pm25HourDataItem.Time = format
            if (cityHourlyBean != null) pm25HourDataItem.Value = cityHourlyBean.pm25.toFloat()
            if (cityHourlyBean != null) pm25HourDataItem.Aqi = cityHourlyBean.pm25Iaqi
            pm25HourItemArrayList.add(pm25HourDataItem)

            //PM10
            val pm10HourDataItem = HourDataItem()
            pm10HourDataItem.MonthDay = dateformat
            pm10HourDataItem.Time = format
            if (cityHourlyBean != null) pm10HourDataItem.Value = cityHourlyBean.pm10.toFloat()
            if (cityHourlyBean != null) pm10HourDataItem.Aqi = cityHourlyBean.pm10Iaqi
            pm10HourItemArrayList.add(pm10HourDataItem)

            val o3HourDataItem = HourDataItem()
            o3HourDataItem.MonthDay = dateformat
            o3HourDataItem.Time = format
            if (cityHourlyBean != null) o3HourDataItem.Value = cityHourlyBean.o3.toFloat()
            if (cityHourlyBean != null) o3HourDataItem.Aqi = cityHourlyBean.o3Iaqi
            o3HourItemArrayList.add(o3HourDataItem)

            val so2HourDataItem = HourDataItem()
            so2HourDataItem.MonthDay = dateformat
            so2HourDataItem.Time = format
            if (cityHourlyBean != null) so2HourDataItem.Value = cityHourlyBean.so2.toFloat()
            if (cityHourlyBean != null) so2HourDataItem.Aqi = cityHourlyBean.so2Iaqi
            so2HourItemArrayList.add(so2HourDataItem)

            val no2HourDataItem = HourDataItem()
            no2HourDataItem.MonthDay = dateformat
            no2HourDataItem.Time = format
            if (cityHourlyBean != null) no2HourDataItem.Value = cityHourlyBean.no2.toFloat()
            if (cityHourlyBean != null) no2HourDataItem.Aqi = cityHourlyBean.no2Iaqi
            no2HourItemArrayList.add(no2HourDataItem)

            val coHourDataItem = HourDataItem()
            coHourDataItem.MonthDay = dateformat
            coHourDataItem.Time = format
            coHourDataItem.Value = cityHourlyBean?.co!!.toFloat()
            coHourDataItem.Aqi = cityHourlyBean?.coIaqi
            coHourItemArrayList.add(coHourDataItem)

        }

        aqiHourItems.Data = aqiHourItemArrayList
        pm25HourItems.Data = pm25HourItemArrayList
        pm10HourItems.Data = pm10HourItemArrayList
        o3HourItems.Data = o3HourItemArrayList
        so2HourItems.Data = so2HourItemArrayList
        no2HourItems.Data = no2HourItemArrayList
        coHourItems.Data = coHourItemArrayList

        // NO2 is added before SO2 so that the order matches the tab titles, repairDefaultValue and
        // stdValueArray.
        hourItems.clear()
        hourItems.add(aqiHourItems)
        hourItems.add(pm25HourItems)
        hourItems.add(pm10HourItems)
        hourItems.add(o3HourItems)
        hourItems.add(no2HourItems)
        hourItems.add(so2HourItems)
        hourItems.add(coHourItems)

        // The first draw uses AQI mode on the AQI tab.
        show24HourData(0, true)

    }

    override fun showMapCityHourError(msg: String?) {
       // Only "neterror" switches to the retry image. Any other message leaves the views as they
       // are.
       if (msg=="neterror"){
           use?.visibility= View.INVISIBLE
           loading?.visibility=View.INVISIBLE
           mIvError?.visibility=View.VISIBLE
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

    /**
     * Created on first use in initView, where attachView is the first call.
     */
    private val mPresenter: ChartPresenter by lazy {
        ChartPresenter()
    }

    override fun getLayoutId(): Int {
      return R.layout.fragment_chart
    }

}
