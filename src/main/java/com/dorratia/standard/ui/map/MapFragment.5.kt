package com.dorratia.standard.ui.map

import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// This excerpt shows part of the MapFragment class. It covers the time and day pickers,
// the city-forecast callback, and the background passes that place pollution markers on the map.
// Members used here but declared in other parts of the class:
// clearMarker(), showInMap(latLng, pollution, valvalue, dataBean), mPresenter
class MapFragment:BaseAbstractFragment(), RulerView.SizeViewValueChangeListener,
    View.OnClickListener, MapContract.View, AMap.OnMarkerClickListener,
    AMap.InfoWindowAdapter, AMap.OnMapClickListener, AMap.OnCameraChangeListener,
    DistrictSearch.OnDistrictSearchListener, RulerViewDay.SizeViewValueChangeListener,
    RadioGroup.OnCheckedChangeListener, TimePickerView.OnTimeSelectListener{

    private var HoursValue = ""// 小时切换时设置显示的时间text
    private var DaysValue = ""// 日切换时设置显示的时间text
    private var hoursStart = ""// 小时切换时开始的时间值
    private var DaysStart = ""// 天切换时开始的时间值
    private var mDayHour: TimePickerView? = null//选择时间跳转时用
    private var mTvTime: TextView? = null
    private var mAMap: AMap? = null
    private var mIsForCircle = false
    private var mCityLoading = false
    private var mCurrentMode = "3"
    // 小时添加点标记
    private val mTempDataBeans = ArrayList<ChartHourBean>()
    private val mCityDataBeans = ArrayList<ChartHourBean>()
    private var newFormatter = SimpleDateFormat("yyyy-MM-dd HH:00")
    private var mLastPollution = ""

    protected var overlayOptionText = ArrayList<MarkerOptions>()

    var dayevery: TextView? = null

    /**
     * 时间选择器创建
     */
    private fun initTimePicker() {
        val dateString2 = DataUtils.getDate(0)
        val currentDate = DataUtils.getCurrentHour()
        //获取当前年
        val mYear = dateString2.substring(0, 4)
        //获取当前年对应的月
        val mMonth = dateString2.substring(4, 6)
        //获取当前月对应的日
        val mDay = dateString2.substring(6, 8)

        val dateYear = Integer.parseInt(mYear)
        val dateMonth = Integer.parseInt(mMonth)
        val dateDay = Integer.parseInt(mDay)
        var selectedDate: Calendar//选中的日期
        var startDate: Calendar//可选的最小日期
        var endDate: Calendar//可选的最大日期

        //设置日期
        selectedDate = Calendar.getInstance()
        //设置最大日期
        endDate = Calendar.getInstance()
        //设置开始日期
        startDate = Calendar.getInstance()
        if (HoursValue.isEmpty()){
            selectedDate.set(dateYear, dateMonth - 1, dateDay,currentDate,0)//设置当前日期
            endDate.set(dateYear, dateMonth - 1, dateDay)
            endDate.set(Calendar.HOUR_OF_DAY,currentDate)//设置最大日期
        }else{//如果有初始值就把得到的初始值作为选中日期和最大日期
            val currentY = HoursValue.substring(0, 4).toInt()
            val currentM = HoursValue.substring(5, 7).toInt()
            val currentD = HoursValue.substring(8, 10).toInt()
            val currentH = HoursValue.substring(11, 13).toInt()
            endDate.set(currentY, currentM - 1, currentD, currentH,0)//设置最大日期

            val startY = HoursValue.substring(0, 4).toInt()
            val startM = HoursValue.substring(5, 7).toInt()
            val startD = HoursValue.substring(8, 10).toInt()
            val startH = HoursValue.substring(11, 13).toInt()
            selectedDate.set(startY, startM - 1, startD, startH,0)//设置日期
        }

        //Calendar 的月份从 0 开始
        startDate.set(2015, 11, 1, 0,0)

        val mHourTime = TimePickerView.Builder(activity, this)
        //时间选择器
        mHourTime.setType(booleanArrayOf(true, true, true, true, false, false))
                .setLabel("年","月","日","时","","")
                .isDialog(false)
                .setTitleText("请选择时间")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setSubmitColor(Color.parseColor("#ff298FFF"))//确定按钮颜色
                .setOutSideCancelable(true)//点击popWindow外部消失
                .setDate(selectedDate)
                //设置起始日期时间
                .setRangDate(startDate,endDate)//设置起始和最大时间跨度
                .build()
        TimePickerView(mHourTime).show()

    }


    /**
     * 创建 天 的时间选择器
     */
    private fun initDaySelect() {

        val dateYear = DataUtils.getYear()
        val dateMonth = DataUtils.getMonth()
        val dateDay = DataUtils.getDay()
        //时间选择器
        val mDays = Calendar.getInstance()
        //开始设置最大和最小时间
        val min = Calendar.getInstance()
        val max = Calendar.getInstance()
        min.set(2019, 1, 1)

        if (DaysValue.isEmpty()){
            mDays.set(dateYear,dateMonth,dateDay)//设置当前日期

            max.set(dateYear, dateMonth, dateDay)
        }else{
            mDays.set(dateYear,dateMonth,dateDay)//设置当前日期
            val currentY = DaysValue.substring(0, 4).toInt()
            val currentM = DaysValue.substring(5, 7).toInt()
            val currentD = DaysValue.substring(8, 10).toInt()
            mDays.set(currentY, currentM - 1, currentD)

            val startY = DaysValue.substring(0, 4).toInt()
            val startM = DaysValue.substring(5, 7).toInt()
            val startD = DaysValue.substring(8, 10).toInt()
            max.set(startY, startM - 1, startD)
        }

        val days = TimePickerView.Builder(context,
                TimePickerView.OnTimeSelectListener { date, _ ->//选中事件回调
                    val dateFormat = SimpleDateFormat("yyyyMMddHH")
                    val daysV = dateFormat.format(date).toString()
                    mPresenter.getCityDaySearch(daysV, daysV)
                    mPresenter.getStaDaySearch(daysV, daysV)
                })
        days.setType(booleanArrayOf(true, true, true, false,false,false))
                .setLabel("年","月","日","","","")
                .isDialog(false)
                .setTitleText("请选择时间")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.BLACK)//取消按钮颜色
                .setSubmitColor(Color.parseColor("#ff298FFF"))//确定按钮颜色
                .setOutSideCancelable(true)//点击popWindow外部消失
                .setDate(mDays)
                .setRangDate(min, max)//设置起始和最大时间跨度
                .build()
        mDayHour = TimePickerView(days)
    }

    override fun showMapCityHourSuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>) {
        mCityLoading = false
        if (mCurrentMode != "2") {
            mTempDataBeans.clear()// 小时服务
            overlayOptionText.clear()//画点清除
            clearMarker()
        }
        if (!cityForecastMapBean.content.isNullOrEmpty()) {
            val toJson = cityForecastMapBean.content
            val toJsonS = cityForecastMapBean.content[0].obsTime
            val obsTime1 = cityForecastMapBean.content[0].obsTime
            val time = newFormatter.format(Date(obsTime1))
            if (dayevery?.text == "小时"){
                mTvTime?.text = time
                if (hoursStart.equals("")){
                    HoursValue = time
                }
                hoursStart = "123"
            }else if (dayevery?.text == "日均"){
                mTvTime?.text = time.substring(0,10)
                if (DaysStart.equals("")){
                    DaysValue = time
                }
                DaysStart = "123"
            }
            if (toJson!!.size > 0) {
                mCityDataBeans.clear()
                mCityDataBeans.addAll(toJson)
                if (mCurrentMode != "2") {
                    mTempDataBeans.addAll(mCityDataBeans)
                    setAQILatLonData()
                }
            }
        }
    }

    //aqi小时绘制
    private fun setAQILatLonData() {
        clearMarker()
        overlayOptionText.clear()
        val forThread = Thread {
            mIsForCircle = true
            if (mTempDataBeans.size > 0) {
                mLastPollution = "1"
                try {
                    for (dataBean in mTempDataBeans) {
                        // 强制结束该次循环
                        if (!mIsForCircle) {
                            overlayOptionText.clear()
                            clearMarker()
                            break
                        }
                        val MPOption = LatLng(dataBean.latitude, dataBean.longitude)
                        showInMap(MPOption, dataBean.aqi, dataBean.aqi, dataBean)
                    }
                    mAMap!!.addMarkers(overlayOptionText, false)
                } catch (e: Exception) {
                    // 绘制失败时忽略
                }
            }
        }
        run {
            forThread.start()
        }
    }

    //pm2.5小时绘制
    private fun setPM25LatLonData() {
        clearMarker()
        overlayOptionText.clear()
        val forThread = Thread {
            mIsForCircle = true
            if (mTempDataBeans.isNotEmpty()) {
                mLastPollution = "2"
                for (dataBean in mTempDataBeans) {
                    // 强制结束该次循环
                    if (!mIsForCircle) {
                        overlayOptionText.clear()
                        clearMarker()
                        break
                    }
                    val MPOption = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(MPOption, dataBean.pm25Iaqi, dataBean.pm25, dataBean)
                }
                mAMap!!.addMarkers(overlayOptionText, false)
            }
        }
        run {
            forThread.start()
        }
    }

    //pm10小时绘制
    private fun setPM10LatLonData() {
        clearMarker()
        overlayOptionText.clear()
        val forThread = Thread {
            if (mTempDataBeans.size > 0) {
                mLastPollution = "3"
                mIsForCircle = true
                for (dataBean in mTempDataBeans) {
                    // 强制结束该次循环
                    if (!mIsForCircle) {
                        overlayOptionText.clear()
                        clearMarker()
                        break
                    }
                    val MPOption = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(MPOption, dataBean.pm10Iaqi, dataBean.pm10, dataBean)
                }
                mAMap!!.addMarkers(overlayOptionText, false)
            }
        }
        run {
            forThread.start()
        }
    }

    //O3小时绘制
    private fun setO3LatLonData() {
        clearMarker()
        overlayOptionText.clear()
        val forThread = Thread {
            if (mTempDataBeans.size > 0) {
                mLastPollution = "4"
                mIsForCircle = true
                for (dataBean in mTempDataBeans) {
                    // 强制结束该次循环
                    if (!mIsForCircle) {
                        overlayOptionText.clear()
                        clearMarker()
                        break
                    }
                    val MPOption = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(MPOption, dataBean.o3Iaqi, dataBean.o3, dataBean)
                }
                mAMap!!.addMarkers(overlayOptionText, false)
            }
        }
        run {
            forThread.start()
        }
    }

    //SO2小时绘制
    private fun setSO2LatLonData() {
        clearMarker()
        overlayOptionText.clear()
        val forThread = Thread {
            if (mTempDataBeans.size > 0) {
                mLastPollution = "5"
                mIsForCircle = true
                for (dataBean in mTempDataBeans) {
                    // 强制结束该次循环
                    if (!mIsForCircle) {
                        overlayOptionText.clear()
                        clearMarker()
                        break
                    }
                    val MPOption = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(MPOption, dataBean.so2Iaqi, dataBean.so2, dataBean)
                }
                mAMap!!.addMarkers(overlayOptionText, false)
            }
        }
        run {
            forThread.start()
        }
    }

}
