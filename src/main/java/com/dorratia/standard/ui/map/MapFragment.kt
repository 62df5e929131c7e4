package com.dorratia.standard.ui.map

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.dorratia.standard.R
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.base.adapter.popOnclickListener
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.PopWindow
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat

class MapFragment : BaseAbstractFragment(), RulerView.SizeViewValueChangeListener, View.OnClickListener,
    MapContract.View,AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
    AMap.OnMapClickListener,AMap.OnCameraChangeListener,DistrictSearch.OnDistrictSearchListener ,
    RulerViewDay.SizeViewValueChangeListener, RadioGroup.OnCheckedChangeListener,
    TimePickerView.OnTimeSelectListener{

    private var mList :List<String> = ArrayList<String>()
    private var mListDay: List<String> = ArrayList<String>()
    protected var mLlBottom : LinearLayout? = null
    protected var mLlBottomDay : LinearLayout? = null
    private var mTime : TextView? = null


    private var humidity: RadioButton? = null
    private var rgmeteorological:RadioGroup?= null

    internal var elementName:String=""
    private var aqirela :RelativeLayout?= null
    private var timetyperela:RelativeLayout ?= null
    private var aqiline:LinearLayout ?= null
    private var dayline:LinearLayout ?= null
    private var maptypeline:LinearLayout ?= null
    private var jjjline:LinearLayout?= null

    private var textimg : ImageView?= null

    internal var airtype :Int ?= 0
    private var type: RelativeLayout?=null
    internal  var  dayevery: TextView? = null
    private var maptype: TextView? = null
    private var AQI: TextView? = null
    private var middlePopup: PopWindow? = null
    private var factor: String? = null


    var groundOverlayOptions = GroundOverlayOptions()
    var groundOverlay: GroundOverlay? = null
    private var meteorologicalbounds:LatLngBounds?= LatLngBounds.Builder()
        .include(LatLng(0.0, 50.00)) // 西南
        .include(LatLng(62.00, 145.00000)) // 东北
        .build()

    var bounds = LatLngBounds.Builder()
        .include(LatLng(17.0991598595324740, 66.7758223924961200)) // 西南 国内
        .include(LatLng(53.8228416545826300, 144.9013580955046000)) // 东北 国内
        .build()

    internal var mRulerView: RulerView?= null
    internal var mRulerViewDay: RulerViewDay?= null
    private var color1: TextView?= null
    private var color2: TextView?= null
    private var color3: TextView?= null
    private var color4: TextView?= null
    private var color5: TextView?= null
    private var color6: TextView?= null


    internal var mIsPlayIcon = true
    internal var mIsPlayIconDay = true
    internal var mIvPlay: ImageView?=null
    internal var mIvPlayDay: ImageView?=null
    private var img : ImageView?=null
    private var mTvCity: TextView? = null


    private val iconId = intArrayOf(R.drawable.icon_1,
        R.drawable.icon_2, R.drawable.icon_3, R.drawable.icon_4, R.drawable.icon_5,
        R.drawable.icon_6, R.drawable.icon_0
    )

    private var mLlInstance: LinearLayout? = null
    private var mMapLoading = false
    private var mCityLoading = false
    private var mapview: TextureMapView?= null

    private var mCvTime : CardView?= null
    private var hourbitmapDescriptor:BitmapDescriptor?=null

    private var houraqibitmapDescriptor:BitmapDescriptor?=null

    private var dayaqibitmapDescriptor:BitmapDescriptor?=null

    private var mCurrentMode = "3"

    private val mTempDataBeans = java.util.ArrayList<ChartHourBean>()
    private val mCityDataBeans = java.util.ArrayList<ChartHourBean>()
    private val mMapDataBeans = java.util.ArrayList<ChartHourBean>()
    private var SearchFlog:String=""

    internal var Picnum: Int = 0
    internal var PicnumAdd: Int = 0


    internal var DEFAULT_PROJECT_FILE_PATH = ""
    private var hoursStart = ""
    private var DaysStart = ""
    private var HoursValue = ""
    private var DaysValue = ""
    private var TimeList = ArrayList<String>()
    private var RularList = ArrayList<String>()
    private var RularDayList = ArrayList<String>()
    private var newFormatter = SimpleDateFormat("yyyy-MM-dd HH:00")
    private var PicType: Int? = null  //21,小时  22,日均

    private var mTvTime : TextView?= null
    private var mTvDate : TextView?= null
    private var district: TextView? = null
    private var mTvAQI: TextView? = null
    private var mTvPM25:TextView ?= null
    private var mTvSO2:TextView ?= null
    private var mTvNO2:TextView ?= null
    private var mTvPM10:TextView ?= null
    private var mTvO3:TextView ?= null
    private var mTvCO:TextView ?= null
    private var mLocationClient: AMapLocationClient?= null
    private var rgCityStandardTime: RadioGroup?= null
    private var mDayHour: TimePickerView?= null

    private var mAMap : AMap? = null  //地图

    private var mClickMarker: Marker? = null
    private var mIsForCircle:Boolean=false
    private lateinit var mInfoWindowView : View

    private val mPointId = intArrayOf(
        R.drawable.ic_point_one,
        R.drawable.ic_point_two,
        R.drawable.ic_point_three,
        R.drawable.ic_point_four,
        R.drawable.ic_point_five,
        R.drawable.ic_point_six,
        R.drawable.ic_point_seven
    )

    private var LocalLatlon: LatLng? = null
    private var overlayOptionText: ArrayList<MarkerOptions> = arrayListOf()


    private var mLastPollution = ""

    private val mPresenter: MapPresenter by lazy(MapFragmentMPresenterClosure2)

    private val districtListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            district?.text = distributionName()[position]
            areaClick(distributionName()[position])
        }
    }

    private val timetypeListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            dayevery?.text = TimetypeName()[position]

            if (TimetypeName()[position] == "小时") {
                PicType = 21
                AQI?.text = "AQI"
                factor = "aqi"
                if (maptype?.text == "面图") {
                    mLlBottom?.visibility = View.VISIBLE
                    mLlBottomDay?.visibility = View.GONE
                    mPresenter.getDisLastTime("全国", PicType!!)

                } else if (maptype?.text  == "点位") {
                    mPresenter.getCityHour("",1)
                    mPresenter.getStaHour("",1)

                }

            } else if (TimetypeName()[position] == "日均") {
                PicType = 22
                AQI?.text = "AQI"
                factor = "aqi"
                if (maptype?.text  == "面图") {
                    mLlBottom?.visibility = View.GONE

                    mLlBottomDay?.visibility = View.VISIBLE
                    mPresenter.getDisLastTime("全国", PicType!!)
                } else if (maptype?.text  == "点位") {
                    mPresenter.getCityDay("",1)
                    mPresenter.getStaDay("",1)
                }
            }

        }
    }

    private val aqitypeListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            AQI?.text = AQItypeName()[position]

            if (AQItypeName()[position] == "AQI") {

                if (maptype?.text  == "点位") {
                    if (mLastPollution=="1") return
                    setAQILatLonData()
                    factor = "aqi"
                }else if (maptype?.text  == "面图") {
                    factor = "aqi"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "AQI"

            } else if (AQItypeName()[position] == AppUtils.getStringFromParameter("PM25")) {
                if (maptype?.text  == "点位") {
                    if (mLastPollution=="2") return
                    setPM25LatLonData()
                    factor = "pm25"

                }else if (maptype?.text  == "面图") {
                    factor = "pm25"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "PM25"

            } else if (AQItypeName()[position] == AppUtils.getStringFromParameter("PM10")) {
                if (maptype?.text  == "点位") {
                    if (mLastPollution=="3") return
                    setPM10LatLonData()
                    factor = "pm10"
                }else if (maptype?.text  == "面图") {
                    factor = "pm10"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "PM10"
            } else if (AQItypeName()[position] == AppUtils.getStringFromParameter("O3")) {
                if (maptype?.text  == "点位") {
                    if (mLastPollution=="4") return
                    setO3LatLonData()
                    factor = "o3"
                }else if (maptype?.text  == "面图") {
                    factor = "o3"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "O3"
            } else if (AQItypeName()[position] == AppUtils.getStringFromParameter("SO2")) {

                if (maptype?.text  == "点位") {
                    if (mLastPollution=="5") return
                    factor = "so2"
                    setSO2LatLonData()
                }else if (maptype?.text  == "面图") {
                    factor = "so2"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "SO2"
            } else if (AQItypeName()[position] == AppUtils.getStringFromParameter("NO2")) {
                if (maptype?.text  == "点位") {
                    if (mLastPollution=="6") return
                    factor = "no2"
                    setNO2LatLonData()
                }else if (maptype?.text  == "面图") {
                    factor = "no2"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "NO2"
            } else if (AQItypeName()[position] == "CO") {
                if (maptype?.text  == "点位") {
                    if (mLastPollution=="7") return
                    factor = "co"
                    setCOLatLonData()
                }else if (maptype?.text  == "面图") {
                    factor = "co"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                elementName = "CO"
            }
        }
    }

    private val maptypeListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            maptype?.text = MaptypeName()[position]

            if (MaptypeName()[position] == "点位") {
                mAMap?.clear()
                mTvTime?.visibility = View.VISIBLE

                mLlBottom?.visibility = View.GONE
                mLlBottomDay?.visibility = View.GONE


                if(dayevery?.text=="小时"){
                    mPresenter.getCityHour("",1)
                    mPresenter.getStaHour("",1)

                }else if(dayevery?.text=="日均"){
                    mPresenter.getCityDay("",1)
                    mPresenter.getStaDay("",1)
                }

            } else if (MaptypeName()[position] == "面图") {

                mTvTime?.visibility = View.GONE

                AQI?.text = "AQI"
                factor = "aqi"
                mAMap?.clear()
                groundOverlayOptions
                    .anchor(0.5f, 0.5f)
                    .transparency(0.7f)
                    .positionFromBounds(bounds)


                groundOverlay = mAMap?.addGroundOverlay(groundOverlayOptions)

                if (dayevery?.text == "小时") {
                    mLlBottom?.visibility = View.VISIBLE
                    mLlBottomDay?.visibility = View.GONE
                    mPresenter.getDisLastTime("全国",21)

                } else if (dayevery?.text  == "日均") {

                    mLlBottom?.visibility = View.GONE
                    mLlBottomDay?.visibility = View.VISIBLE
                    mPresenter.getDisLastTime("全国",22)

                }
            }
        }
    }



}
