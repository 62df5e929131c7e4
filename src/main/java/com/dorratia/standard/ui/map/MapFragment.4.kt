package com.dorratia.standard.ui.map

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.event.DownLoadImageEvent
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.RxBus
import com.dorratia.standard.common.util.registerInBus
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.PopWindow
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar

class MapFragment : BaseAbstractFragment(), RulerView.SizeViewValueChangeListener, View.OnClickListener,
    MapContract.View, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, DistrictSearch.OnDistrictSearchListener, RulerViewDay.SizeViewValueChangeListener,
    RadioGroup.OnCheckedChangeListener, TimePickerView.OnTimeSelectListener {

    private var AQI: TextView? = null
    private var LocalLatlon: LatLng? = null
    private var aqiline: LinearLayout? = null
    private var dayaqibitmapDescriptor: BitmapDescriptor? = null
    internal var dayevery: TextView? = null
    private var dayline: LinearLayout? = null
    private var district: TextView? = null
    private var groundOverlay: GroundOverlay? = null
    private var houraqibitmapDescriptor: BitmapDescriptor? = null
    private var hourbitmapDescriptor: BitmapDescriptor? = null
    private var jjjline: LinearLayout? = null
    private var mAMap: AMap? = null
    private lateinit var mDayHour: TimePickerView
    private var mIsForCircle = false
    internal var mIvPlay: ImageView? = null
    internal var mIvPlayDay: ImageView? = null
    internal var mRulerView: RulerView? = null
    internal var mRulerViewDay: RulerViewDay? = null
    private var maptype: TextView? = null
    private var maptypeline: LinearLayout? = null
    private var middlePopup: PopWindow? = null

    internal var mIsPlayIcon = true
    internal var mIsPlayIconDay = true
    internal var airtype :Int?=0
    internal var  elementName:String=""
    private val mTempDataBeans = ArrayList<ChartHourBean>()
    private val mCityDataBeans = ArrayList<ChartHourBean>()
    private var mListDay: MutableList<String> = ArrayList()
    private var overlayOptionText: ArrayList<MarkerOptions> = ArrayList()

    private fun initRulerDay() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val endDates = sdf.format(date)
        calendar.add(Calendar.DATE, -7)
        //从截止日期往前推7天
        val startDates = sdf.format(calendar.time)
        getTimeDayCount(startDates, endDates)

        mListDay.add(DataUtils.getDateAndWeek(-168))
        mListDay.add(DataUtils.getDateAndWeek(-144))
        mListDay.add(DataUtils.getDateAndWeek(-120))
        mListDay.add(DataUtils.getDateAndWeek(-96))
        mListDay.add(DataUtils.getDateAndWeek(-72))
        mListDay.add(DataUtils.getDateAndWeek(-48))
        mListDay.add(DataUtils.getDateAndWeek(-24))
        mRulerViewDay?.setRulerList(mListDay)
    }
    private fun initObserve() {
        RxBus.rxBus
            .ofType(DownLoadImageEvent::class.java)
            .subscribe(MapFragmentInitObserveClosure)
            .registerInBus(this)

    }
    /**
     * RulerView选择监听
     */
    override fun onValueChange(value: Int) {
        when (airtype) {
            0 ->{
                if (dayevery?.getText()== "小时") {
                houraqibitmapDescriptor= BitmapDescriptorFactory.fromPath(this@MapFragment.context?.filesDir?.absolutePath.toString()+"/"+
                        elementName+"hour"+value)
                if (houraqibitmapDescriptor == null){
                    houraqibitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.peramp);
                    groundOverlay!!.setImage(houraqibitmapDescriptor);
                }else {
                    groundOverlay!!.setImage(houraqibitmapDescriptor);
                }
            } else if (dayevery?.getText()== "日均") {
                var i = value /10*10
                if(i.toString()=="0"){
                    dayaqibitmapDescriptor= BitmapDescriptorFactory.fromPath(this@MapFragment.context?.filesDir?.absolutePath.toString()+"/"+
                            elementName+"day"+"00")
                }else{
                    dayaqibitmapDescriptor= BitmapDescriptorFactory.fromPath(this@MapFragment.context?.filesDir?.absolutePath.toString()+"/"+
                            elementName+"day"+i.toString())
                }
                if (dayaqibitmapDescriptor == null){
                    dayaqibitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.peramp);
                    groundOverlay!!.setImage(dayaqibitmapDescriptor);
                }else {
                    groundOverlay!!.setImage(dayaqibitmapDescriptor);
                }
            }
            }
            1 ->{
                hourbitmapDescriptor= BitmapDescriptorFactory.fromPath(this@MapFragment.context?.filesDir?.absolutePath.toString()+"/"+
                        elementName+value)
                if (hourbitmapDescriptor == null){
                    hourbitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.peramp);
                    groundOverlay!!.setImage(hourbitmapDescriptor);
                }else {
                    groundOverlay!!.setImage(hourbitmapDescriptor);
                }
            }
        }

    }

    override fun onIsPlay(isPlay: Boolean) {
        if (activity == null) return
        requireActivity().runOnUiThread {
            if (isPlay) {
                mIsPlayIcon = true
                mIsPlayIconDay = true
            } else {
                mIsPlayIcon = false
                mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                mIsPlayIcon = true
                mIsPlayIconDay = false
                mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
                mIsPlayIconDay = true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mRlPlay -> {
                if (mIsPlayIcon) {
                    mIvPlay!!.setImageResource(R.drawable.ic_map_suspend)
                    mIsPlayIcon = false
                    if (mRulerView?.currentValue!!>70){
                        mRulerView?.currentValue = 0f
                        mRulerView!!.startMove(0f)
                    }else {
                        mRulerView!!.startMove(mRulerView?.currentValue!!)
                    }
                } else {
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                }
            }
            R.id.mRlPlayDay -> {
                if (mIsPlayIconDay) {
                    mIvPlayDay!!.setImageResource(R.drawable.ic_map_suspend)
                    mIsPlayIconDay = false
                    if (mRulerViewDay?.currentValue!! == 60f){
                        mRulerViewDay?.currentValue = 0f
                        dayaqibitmapDescriptor= BitmapDescriptorFactory.fromPath(this@MapFragment.context?.filesDir?.absolutePath.toString()+"/"+
                                elementName+"day"+"00")
                        groundOverlay!!.setImage(dayaqibitmapDescriptor);
                        mRulerViewDay!!.startMove(0f)
                    }else {
                        mRulerViewDay!!.startMove((mRulerViewDay?.currentValue!!.toInt()/10*10).toFloat())
                    }
                } else {
                    mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIconDay = true
                    mRulerViewDay!!.destroy()
                }
            }
          R.id.district -> {
              setPopup(1)
              middlePopup?.show(jjjline!!,district?.getText().toString())
            }
            R.id.dayevery -> {
              setPopup(2)
              middlePopup?.show(dayline!!,dayevery?.getText().toString())
            }
            R.id.AQI->{
                setPopup(3)
                middlePopup?.show(aqiline!!,AQI?.getText().toString())
            }
            R.id.maptype -> {
                setPopup(4)
                middlePopup?.show(maptypeline!!,maptype?.getText().toString())
            }
            R.id.mIvLocation -> {
            district?.text="本市"
            if (airtype!=0){
                mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8f))
                val locationLatLng = LocalLatlon
                val update = CameraUpdateFactory.newLatLng(locationLatLng)
                mAMap!!.animateCamera(update)
            }else{
                    if (maptype?.getText()=="点位"){
                        val districtSearch = DistrictSearch(context)
                        val districtSearchQuery = DistrictSearchQuery()
                        districtSearchQuery.setKeywords(Constants.currentCity)
                        districtSearchQuery.setShowBoundary(true);
                        districtSearch.query = districtSearchQuery
                        districtSearch.setOnDistrictSearchListener(this@MapFragment)
                        districtSearch.searchDistrictAsyn()
                        mAMap!!.clear()
                        if(mAMap!!.cameraPosition.zoom<10)//缩小
                        {
                            if(mAMap!!.cameraPosition.zoom>7) {
                                overlayOptionText!!.clear()
                                mIsForCircle = false
                                mTempDataBeans.clear()
                                mTempDataBeans.addAll(mCityDataBeans)
                                changePollution()
                            }
                        }
                        mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8f))
                        val locationLatLng = LocalLatlon
                        val update = CameraUpdateFactory.newLatLng(locationLatLng)
                        mAMap!!.animateCamera(update)
                    }else{
                        mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8f))
                        val locationLatLng = LocalLatlon
                        val update = CameraUpdateFactory.newLatLng(locationLatLng)
                        mAMap!!.animateCamera(update)
                    }
            }
            }
            R.id.mCvTime -> {
                if (dayevery?.getText()== "日均"){
                    initDaySelect()
                    mDayHour.show()
                } else if (dayevery?.getText()== "小时"){
                    initTimePicker()
                }
            }
        }
    }

}
