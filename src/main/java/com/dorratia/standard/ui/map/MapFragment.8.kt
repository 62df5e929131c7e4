package com.dorratia.standard.ui.map

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.services.district.DistrictSearch
import com.dorratia.standard.R
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MapFragment : BaseAbstractFragment(),  RulerView.SizeViewValueChangeListener,
    View.OnClickListener, MapContract.View,  AMap.OnMarkerClickListener,
    AMap.InfoWindowAdapter, AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, DistrictSearch.OnDistrictSearchListener, RulerViewDay.SizeViewValueChangeListener, RadioGroup.OnCheckedChangeListener,
TimePickerView.OnTimeSelectListener{

    private var rgmeteorological: RadioGroup? = null

    private var humidity: RadioButton? = null
    private var img: ImageView? = null
    private var AQI: TextView? = null
    private var maptype: TextView? = null
    private var type: RelativeLayout? = null
    private var aqirela: RelativeLayout? = null
    private var timetyperela: RelativeLayout? = null

    private var mLlInstance: LinearLayout? = null
    private var mAMap: AMap? = null
    private var mTvTime: TextView? = null
    private var mLlBottom:LinearLayout?=null
    private var mLlBottomDay:LinearLayout?=null
    internal var dayevery: TextView? = null
    private var groundOverlay: GroundOverlay? = null
    private var groundOverlayOptions: GroundOverlayOptions = GroundOverlayOptions()
    internal var mIsPlayIcon: Boolean = true
    internal var mIsPlayIconDay: Boolean = true
    internal var PicnumAdd: Int = 0
    private var factor: String? = null
    internal var airtype :Int? = 0
    internal var DEFAULT_PROJECT_FILE_PATH = ""
    internal var mIvPlay: ImageView? = null
    internal var mIvPlayDay: ImageView? = null
    private var RularList = ArrayList<String>()
    internal var elementName= ""
    internal var mRulerView: RulerView? = null
    internal var mRulerViewDay: RulerViewDay? = null
    private var mCurrentMode = "3"//时间类型
    private var mList: MutableList<String> = ArrayList<String>()

    private var meteorologicalbounds = LatLngBounds.Builder()  // 图片的bounds属性
        .include(LatLng(0.0, 50.0))
        .include(LatLng(62.0, 145.0)).build()



    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        when (group?.id) {
            R.id.rgCityStandardTime -> when (checkedId) {
                R.id.rbStandardDay -> {
                    showLoading("正在加载")
                    airtype = 0
                    dayevery?.text = "小时"
                    AQI?.text = "AQI"
                    maptype?.text = "点位"
                    img?.visibility = View.GONE //温度等图片
                    mLlInstance?.visibility = View.VISIBLE
                    factor = "AQI"
                    rgmeteorological?.visibility = View.GONE //温度等图片
                    mTvTime?.visibility = View.VISIBLE
                    timetyperela?.visibility = View.VISIBLE
                    type?.visibility = View.VISIBLE //类型
                    aqirela?.visibility = View.VISIBLE //AQI
                    mAMap?.clear()
                    mLlBottom?.visibility = View.GONE
                    mLlBottomDay?.visibility = View.GONE
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIconDay = true
                    mRulerViewDay!!.destroy()
                    getMPresenter().getCityHour("",1)
                    getMPresenter().getStaHour("",1)
                }

                R.id.rbStandardYear -> {
                    showLoading("正在加载")
                    mAMap!!.clear()
                    mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.0, 115.0), 4f))
                    mCurrentMode = "3"
                    img?.background=activity?.getDrawable(R.drawable.humidityimg)
                        img?.visibility=View.VISIBLE
                    mLlInstance?.visibility=View.GONE
                        humidity?.isChecked=true
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIconDay = true
                    mRulerViewDay!!.destroy()
                    PicnumAdd = 0
                    mTvTime?.visibility = View.GONE
                    airtype = 1
                    rgmeteorological?.visibility = View.VISIBLE //温度等图片
                    timetyperela?.visibility = View.GONE //时间
                    type?.visibility = View.GONE //类型
                    aqirela?.visibility = View.GONE //AQI
                    groundOverlayOptions.anchor(0.5f, 0.5f).transparency(0.3f).positionFromBounds(meteorologicalbounds)
                    groundOverlay = mAMap?.addGroundOverlay(groundOverlayOptions)
                    elementName ="RH"
                    setmeteorologicalDown("RH","Specified")
                    mLlBottom?.visibility = View.VISIBLE
                    mLlBottomDay?.visibility = View.GONE

                }
                else -> {
                }
            }

            R.id.rgmeteorological -> when (checkedId) {
                R.id.humidity -> {
                    img?.background=activity?.getDrawable(R.drawable.humidityimg)
                    PicnumAdd = 0
                    showLoading("正在加载")
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    elementName ="RH"
                    setmeteorologicalDown("RH","Specified")
                }
                R.id.TMP -> {
                    PicnumAdd = 0
                    img?.background=activity?.getDrawable(R.drawable.tempimg)
                    showLoading("正在加载")
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    elementName ="TMP"
                    setmeteorologicalDown("TMP","Specified")
                }
                R.id.prss -> {
                    PicnumAdd = 0
                    img?.background=activity?.getDrawable(R.drawable.hpaimg)
                    showLoading("正在加载")
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    elementName ="prss"
                    setmeteorologicalDown("prss","msl")
                }
                R.id.cloud -> {
                    PicnumAdd = 0
                    img?.background=activity?.getDrawable(R.drawable.cloud)
                    showLoading("正在加载")
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)

                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    elementName ="TCDC"
                    setmeteorologicalDown("TCDC","Entire")
                }
                R.id.windy -> {
                    PicnumAdd = 0
                    img?.background=activity?.getDrawable(R.drawable.windimg)
                    showLoading("正在加载")
                    mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                    mIsPlayIcon = true
                    mRulerView!!.destroy()
                    elementName ="wind"
                    setmeteorologicalDown("wind","700")
                }
                else -> {
                }
            }
            else -> {
            }
        }
    }

    // Fills the ruler with every hour of the last three days and downloads
    // the overlay image of the given element and level for each of those hours.
    fun setmeteorologicalDown(elementName:String,level:String) {
        RularList.clear()
        var sdf2 = SimpleDateFormat("yyyy-MM-dd HH:00")
        var CalendarDate = Calendar.getInstance()
        var Date1 = sdf2.format(CalendarDate.getTime())
        CalendarDate.add(Calendar.DATE, -3)
        var Date2 = sdf2.format(CalendarDate.getTime())
        var YourDate1 = sdf2.parse(Date2)
        var YourDate2 = sdf2.parse(Date1)
        var timestamp1 = YourDate1.getTime()
        var timestamp2 = YourDate2.getTime()
        var i = 0
        while (timestamp1 < timestamp2) {
            timestamp1 += 3600000
            var item = sdf2.format(timestamp1)
            var test = elementName + i.toString()
            RularList.add(item)
            i = i + 1
            var FileName = test
            var savePath_ = DEFAULT_PROJECT_FILE_PATH + FileName
            var imageUrl_ = "http://203.0.113.1:8385/airmap/DrawShadowImage?searchDate="+item+"&elementName="+elementName+"&levelname="+level+"&startLon=1&endLon=2&startLat=1&endLat=2"
            downLoadFromService(imageUrl_, FileName, savePath_)
        }


    }

    override fun onTimeSelect(date: Date?, v: View?) {
         var timeSTring= SimpleDateFormat("yyyyMMddHH").format(date)
        getMPresenter().getCityHourSearch(timeSTring,timeSTring)
        getMPresenter().getStaHourSearch(timeSTring,timeSTring)
    }


    // Fills the ruler with every hour between startTime and endTime and with
    // the day labels of the three days before endTime and of endTime itself.
    fun getTimeCount(
        startTime: String?,
        endTime: String?
    ) {

        RularList.clear()
        mList.clear()
        var sdf2 = SimpleDateFormat("yyyy-MM-dd HH:00")
        var YourDate1 = sdf2.parse("${startTime?.subSequence(0, 16)}")
        var YourDate2 = sdf2.parse("${endTime?.subSequence(0, 16)}")
        var timestamp1 = YourDate1.getTime()
        var timestamp2 = YourDate2.getTime()
        while (timestamp1 < timestamp2) {
            timestamp1 += 3600000
            var item = sdf2.format(timestamp1)
                RularList.add(item)
        }

        val dateAndWeekByDay = DataUtils.getDateAndWeekByDay(-72, endTime?.subSequence(0, 10).toString())
        mList.add(dateAndWeekByDay)
        val dateAndWeekByDay4 = DataUtils.getDateAndWeekByDay(-48, endTime?.subSequence(0, 10).toString())
        mList.add(dateAndWeekByDay4)
        val dateAndWeekByDay1 = DataUtils.getDateAndWeekByDay(-24, endTime?.subSequence(0, 10).toString())
        mList.add(dateAndWeekByDay1)
        val dateAndWeekByDay2 = DataUtils.getDateAndWeekByDay(0, endTime?.subSequence(0, 10).toString())
        mList.add(dateAndWeekByDay2)
        mRulerView?.setRulerList(mList)
        mRulerView?.setRulerTimeList(RularList)
    }

}
