/*
 * Shows air-quality and weather data on an AMap view, in two modes picked by a radio group. In
 * air-quality mode, presenter callbacks deliver city and station readings; these are cached and
 * drawn as colored markers on worker threads. The zoom band decides which dataset and marker style
 * are used. In surface mode, a series of overlay images is downloaded, and a ruler slider swaps
 * them into one ground overlay; weather mode downloads hourly images per element the same way.
 * Setup runs initView, then initMap, then getData, and the fields mCurrentMode, mLastPollution,
 * mIsForCircle and mTempDataBeans link drawing, camera moves and selectors.
 */
package com.dorratia.standard.ui.map

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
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
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.event.DownLoadImageEvent
import com.dorratia.standard.common.getQualityLevel
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.RxBus
import com.dorratia.standard.common.util.ThreadUtil
import com.dorratia.standard.common.util.registerInBus
import com.dorratia.standard.common.util.unregisterFromBus
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.MapBean
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.base.adapter.popOnclickListener
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.DisPopWindow
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import com.lzy.okgo.OkGo
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The fragment is its own listener for the rulers, view clicks, presenter results, marker clicks,
 * the info window, map clicks, camera moves, district search, both radio groups and the hourly
 * time picker. All callbacks share the mutable fields below, so a change to one flag can alter
 * several flows.
 */
class MapFragment : BaseAbstractFragment(), RulerView.SizeViewValueChangeListener, View.OnClickListener,
    MapContract.View,AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
    AMap.OnMapClickListener,AMap.OnCameraChangeListener,DistrictSearch.OnDistrictSearchListener ,
    RulerViewDay.SizeViewValueChangeListener, RadioGroup.OnCheckedChangeListener,
    TimePickerView.OnTimeSelectListener{

    /**
     * Day labels under the hourly ruler; getTimeCount rebuilds it with four labels ending at the
     * last data time. mListDay plays the same role for the seven-label daily ruler.
     */
    private var mList: MutableList<String> = ArrayList<String>()
    private var mListDay: MutableList<String> = ArrayList<String>()
    protected var mLlBottom : LinearLayout? = null
    protected var mLlBottomDay : LinearLayout? = null
    private var mTime : TextView? = null

    private var humidity: RadioButton? = null
    private var rgmeteorological:RadioGroup?= null

    /**
     * Prefix of the cached overlay image file names. showSpacePicSuccess and setmeteorologicalDown
     * write files under it, and onValueChange reads them back, so it must hold the same value
     * while a series downloads and plays.
     */
    internal var elementName:String=""
    private var aqirela :RelativeLayout?= null
    private var timetyperela:RelativeLayout ?= null
    private var aqiline:LinearLayout ?= null
    private var dayline:LinearLayout ?= null
    private var maptypeline:LinearLayout ?= null
    private var jjjline:LinearLayout?= null

    private var textimg : ImageView?= null

    /**
     * 0 means air-quality mode (set by rbStandardDay), 1 means weather mode (set by
     * rbStandardYear). It starts at 0; onValueChange and the camera and location handlers branch
     * on it.
     */
    internal var airtype :Int ?= 0
    private var type: RelativeLayout?=null
    internal  var  dayevery: TextView? = null
    private var maptype: TextView? = null
    private var AQI: TextView? = null
    /**
     * One popup, replaced each time setPopup runs; when activity is null the let block yields null
     * and the later show call does nothing.
     */
    private var middlePopup: DisPopWindow? = null
    /**
     * Pollutant key passed to getSpacePic for surface images; the selectors set it to lowercase
     * keys such as "pm25".
     */
    private var factor: String? = null

    /**
     * A single options object reused by both overlay modes; each
     * anchor/transparency/positionFromBounds call changes this same instance, so surface mode sets
     * 0.7 transparency and weather mode 0.3 before adding.
     */
    var groundOverlayOptions = GroundOverlayOptions()
    var groundOverlay: GroundOverlay? = null
    /**
     * Area covered by weather overlay images: latitude 0 to 62, longitude 50 to 145.
     */
    private var meteorologicalbounds:LatLngBounds?= LatLngBounds.Builder()
        .include(LatLng(0.0, 50.00)) // 西南
        .include(LatLng(62.00, 145.00000)) // 东北
        .build()

    /**
     * Area covered by the air-quality surface overlay images, used in maptypeListener.
     */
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

    /**
     * True while the play icon is shown, meaning the ruler is stopped; a tap on mRlPlay then
     * starts playback and flips it to false. mIsPlayIconDay does the same for the daily ruler.
     */
    internal var mIsPlayIcon = true
    internal var mIsPlayIconDay = true
    internal var mIvPlay: ImageView?=null
    internal var mIvPlayDay: ImageView?=null
    private var img : ImageView?=null
    private var mTvCity: TextView? = null

    /**
     * Marker backgrounds for the labeled style, indexed by quality level minus one (0..5); index 6
     * marks a missing reading.
     */
    private val iconId = intArrayOf(R.drawable.icon_1,
        R.drawable.icon_2, R.drawable.icon_3, R.drawable.icon_4, R.drawable.icon_5,
        R.drawable.icon_6, R.drawable.icon_0
    )

    private var mLlInstance: LinearLayout? = null
    /**
     * Loading flags cleared by the city and station hourly callbacks.
     */
    private var mMapLoading = false
    private var mCityLoading = false
    private var mapview: TextureMapView?= null

    private var mCvTime : CardView?= null
    /**
     * Last frame loaded by onValueChange for the weather ruler; the two AQI descriptors below hold
     * the hourly and daily frames of surface mode.
     */
    internal var hourbitmapDescriptor:BitmapDescriptor?=null

    internal var houraqibitmapDescriptor:BitmapDescriptor?=null

    internal var dayaqibitmapDescriptor:BitmapDescriptor?=null

    /**
     * Zoom band of the marker layer: "3" for zoom 7 and below (plain dots from city data), "1" for
     * zoom between 7 and 10 (labeled markers from city data), "2" for zoom 10 and above (labeled
     * markers from station data). Set in onCameraChangeFinish and to "3" when weather mode starts.
     */
    private var mCurrentMode = "3"

    /**
     * List currently being drawn. A copy-on-write list lets a drawing thread iterate a snapshot
     * while the UI thread clears and refills it. mCityDataBeans and mMapDataBeans cache the last
     * city and station results so a zoom change can redraw without a new request.
     */
    private val mTempDataBeans = java.util.concurrent.CopyOnWriteArrayList<ChartHourBean>()
    private val mCityDataBeans = java.util.ArrayList<ChartHourBean>()
    private val mMapDataBeans = java.util.ArrayList<ChartHourBean>()
    /**
     * Empty until the first district result has moved the camera to the city; later results only
     * update LocalLatlon.
     */
    private var SearchFlog:String=""

    /**
     * Picture count from the last showSpacePicSuccess; PicnumAdd is reset to 0 whenever a series
     * is reloaded or the mode changes.
     */
    internal var Picnum: Int = 0
    internal var PicnumAdd: Int = 0

    /**
     * Set in initView to the app's files directory; if context is null the toString call yields
     * the text "null".
     */
    internal var DEFAULT_PROJECT_FILE_PATH = ""
    /**
     * Guards so HoursValue and DaysValue capture only the time of the first city result; the time
     * pickers use those values as their latest selectable date.
     */
    private var hoursStart = ""
    private var DaysStart = ""
    private var HoursValue = ""
    private var DaysValue = ""
    /**
     * Data time of each picture in the last surface series, in download order.
     */
    private var TimeList = ArrayList<String>()
    /**
     * Hour entries of the hourly ruler, rebuilt by getTimeCount and setmeteorologicalDown;
     * RularDayList holds the day entries of the daily ruler.
     */
    private var RularList = ArrayList<String>()
    private var RularDayList = ArrayList<String>()
    /**
     * Formats observation times with the minutes written as "00", giving text such as "yyyy-MM-dd
     * HH:00".
     */
    private var newFormatter = SimpleDateFormat("yyyy-MM-dd HH:00")
    /**
     * Sent to getDisLastTime and getSpacePic; initView starts it at 21.
     */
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
    /**
     * Built only by initDaySelect, which onClick calls before show; using it earlier would throw
     * because it is lateinit.
     */
    private lateinit var mDayHour: TimePickerView

    private var mAMap : AMap? = null  //地图

    /**
     * Marker whose info window is open, kept so onMapClick can hide it.
     */
    private var mClickMarker: Marker? = null
    /**
     * Drawing passes set it true when they start and check it before each point; camera changes
     * set it false so a running pass stops and clears what it drew.
     */
    private var mIsForCircle:Boolean=false
    /**
     * One inflated view reused for every info window; render fills it for the marker being shown.
     */
    private var mInfoWindowView : View? = null

    private val mPointId = intArrayOf(
        R.drawable.ic_point_one,
        R.drawable.ic_point_two,
        R.drawable.ic_point_three,
        R.drawable.ic_point_four,
        R.drawable.ic_point_five,
        R.drawable.ic_point_six,
        R.drawable.ic_point_seven
    )

    /**
     * Center of the current city from the district search; null until the first result arrives.
     */
    private var LocalLatlon: LatLng? = null
    /**
     * Cleared before each drawing pass and when a pass stops, then handed to addMarkers at the end
     * of the pass.
     */
    private var overlayOptionText: ArrayList<MarkerOptions> = arrayListOf()

    /**
     * Code of the pollutant last drawn: "1" AQI, "2" PM2.5, "3" PM10, "4" O3, "5" SO2, "6" NO2,
     * "7" CO. changePollution redraws by it, and aqitypeListener uses it to skip a redraw of the
     * pollutant already shown.
     */
    private var mLastPollution = ""

    /**
     * Created on first use; initView attaches this fragment before any request is made.
     */
    private val mPresenter: MapPresenter by lazy(MapPresenterProvider)

    /**
     * Popup handler for the region list. The position indexes a fresh distributionName() list
     * built in the same order as the popup, so the label and the camera target match.
     */
    private val districtListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            district?.text = distributionName()[position]
            areaClick(distributionName()[position])
        }
    }

    /**
     * Popup handler for hourly versus daily. It sets PicType, resets the pollutant to AQI, and
     * then either reloads the surface series through getDisLastTime or refetches city and station
     * data for points.
     */
    private val timetypeListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            dayevery?.text = TimetypeName()[position]

            // The comparison is with the literal text, so this branch runs only when the resource
            // string equals "小时"; the same holds for "日均" below.
            if (TimetypeName()[position] == "小时") {
                PicType = 21
                AQI?.text = "AQI"
                factor = "aqi"
                if (maptype?.text == "面图") {
                    mLlBottom?.visibility = View.VISIBLE
                    mLlBottomDay?.visibility = View.GONE
                    // The result comes back in showLastTimeSuccess, which rebuilds the ruler and
                    // requests the image series.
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

    /**
     * Popup handler for the pollutant. In point mode it redraws the cached mTempDataBeans with the
     * chosen pollutant and returns early when that pollutant is already drawn, leaving elementName
     * unchanged. In surface mode it sets factor and reloads the image series for it.
     */
    private val aqitypeListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            AQI?.text = AQItypeName()[position]

            if (AQItypeName()[position] == "AQI") {

                if (maptype?.text  == "点位") {
                    // A repeated pick of the drawn pollutant returns here, before factor and
                    // elementName are touched.
                    if (mLastPollution=="1") return
                    setAQILatLonData()
                    factor = "aqi"
                }else if (maptype?.text  == "面图") {
                    factor = "aqi"
                    mPresenter.getDisLastTime("全国",PicType!!)
                }
                // Used as the file name prefix when the next image series downloads and when the
                // ruler loads frames.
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

    /**
     * Popup handler for points versus surface. Both branches clear the map. Points hides both
     * rulers and refetches city and station data. Surface adds the ground overlay first, so
     * onValueChange has an overlay to update, then requests the latest time for the chosen
     * frequency.
     */
    private val maptypeListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            if (middlePopup != null) {
                middlePopup?.dismiss()
            }
            maptype?.text = MaptypeName()[position]

            if (MaptypeName()[position] == "点位") {
                // Clearing also drops the ground overlay; point data arrives later through the
                // presenter callbacks.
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
                // The overlay is added before any image exists; onValueChange sets its image
                // later, and its groundOverlay!! calls depend on this assignment.
                groundOverlayOptions
                    .anchor(0.5f, 0.5f)
                    .transparency(0.7f)
                    .positionFromBounds(bounds)

                groundOverlay = mAMap?.addGroundOverlay(groundOverlayOptions)

                if (dayevery?.text == "小时") {
                    mLlBottom?.visibility = View.VISIBLE
                    mLlBottomDay?.visibility = View.GONE
                    // 21 and 22 are the same codes timetypeListener stores in PicType.
                    mPresenter.getDisLastTime("全国",21)

                } else if (dayevery?.text  == "日均") {

                    mLlBottom?.visibility = View.GONE
                    mLlBottomDay?.visibility = View.VISIBLE
                    mPresenter.getDisLastTime("全国",22)

                }
            }
        }
    }

    /**
     * Setup order matters: views are found before initRuler and initRulerDay fill them,
     * mapview.onCreate runs before initMap reads its map, and initMap runs before getData because
     * getData uses mAMap!!.
     */
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        mPresenter.attachView(this)
        mRulerView = rootView.findViewById(R.id.mRulerView)
        color1 = rootView.findViewById(R.id.color1)
        color2 = rootView.findViewById(R.id.color2)
        color3 = rootView.findViewById(R.id.color3)
        color4 = rootView.findViewById(R.id.color4)
        color5 = rootView.findViewById(R.id.color5)
        color6 = rootView.findViewById(R.id.color6)
        mLlInstance = rootView.findViewById(R.id.mLlInstance)
        img = rootView.findViewById(R.id.img)
        // Fills the six-entry color legend with level names and matching colors.
        color1?.setText(R.string.txt_type_level_one)
        color1?.setBackgroundColor(resources.getColor(R.color.color_suggest_one))
        color1?.visibility = View.VISIBLE
        color2?.setText(R.string.txt_type_level_two)
        color2?.setBackgroundColor(resources.getColor(R.color.color_suggest_two))
        color2?.visibility = View.VISIBLE

        color3?.setText(R.string.txt_type_level_three)
        color3?.setBackgroundColor(resources.getColor(R.color.color_suggest_three))
        color3?.visibility = View.VISIBLE
        color4?.setText(R.string.txt_type_level_four)
        color4?.setBackgroundColor(resources.getColor(R.color.color_suggest_four))
        color4?.visibility = View.VISIBLE

        color5?.setText(R.string.txt_type_level_five)
        color5?.setBackgroundColor(resources.getColor(R.color.color_suggest_five))
        color5?.visibility = View.VISIBLE
        color6?.setText(R.string.txt_type_level_six)
        color6?.setBackgroundColor(resources.getColor(R.color.color_suggest_six))
        color6?.visibility = View.VISIBLE
        rootView.findViewById<ImageView>(R.id.mIvLocation).setOnClickListener(this)
        mRulerViewDay = rootView.findViewById(R.id.mRulerViewDay)
        mIvPlay = rootView.findViewById(R.id.mIvPlay)
        rgmeteorological =rootView.findViewById(R.id.rgmeteorological)
        rgCityStandardTime = rootView.findViewById(R.id.rgCityStandardTime)
        mIvPlayDay = rootView.findViewById(R.id.mIvPlayDay)
        timetyperela = rootView.findViewById(R.id.timetyperela)
        humidity = rootView.findViewById(R.id.humidity)
        type = rootView.findViewById(R.id.type)
        aqirela = rootView.findViewById(R.id.aqirela)
        val mRlPlay = rootView.findViewById<RelativeLayout>(R.id.mRlPlay)
        val mRlPlayDay = rootView.findViewById<RelativeLayout>(R.id.mRlPlayDay)
        mTvDate = rootView.findViewById(R.id.mTvDate)
        // Directory where downloaded overlay images are saved and read back.
        DEFAULT_PROJECT_FILE_PATH = context?.filesDir?.absolutePath.toString()
        district = rootView.findViewById(R.id.district)
        dayevery = rootView.findViewById(R.id.dayevery)
        AQI = rootView.findViewById(R.id.AQI)
        maptype = rootView.findViewById(R.id.maptype)
        mRlPlay.setOnClickListener(this)
        rgCityStandardTime?.setOnCheckedChangeListener(this)
        rgmeteorological?.setOnCheckedChangeListener(this)
        mRlPlayDay.setOnClickListener(this)
        district?.setOnClickListener(this)
        dayevery?.setOnClickListener(this)
        AQI?.setOnClickListener(this)
        maptype?.setOnClickListener(this)

        jjjline = rootView.findViewById(R.id.jjjline)
        mLlBottom = rootView.findViewById(R.id.mLlBottom)
        mLlBottomDay = rootView.findViewById(R.id.mLlBottomDay)
        // Hourly frequency is the default, matching the hourly request made by getData.
        PicType = 21
        dayline = rootView.findViewById(R.id.dayline)
        aqiline = rootView.findViewById(R.id.AQIline)
        mCvTime = rootView.findViewById(R.id.mCvTime)
        mCvTime?.setOnClickListener(this)
        mTvTime = rootView.findViewById(R.id.mTvTime)
        maptypeline = rootView.findViewById<LinearLayout>(R.id.maptypeline)
        initRuler()
        initRulerDay()
        // Subscribes to download events before any download can start.
        initObserve()
        //地图设置
        mapview = rootView.findViewById<View>(R.id.map) as TextureMapView
        // The texture map view needs the fragment lifecycle forwarded; onResume and onDestroy
        // below complete it.
        mapview?.onCreate(savedInstanceState)
        initMap()
        getData()
    }

    /**
     * Configures the map once: initial camera over the country, no tilt, rotation or zoom buttons,
     * and this fragment as marker, info window, map click and camera listener. The info window
     * view is inflated here, so render has views to fill. The camera listener is registered last,
     * after the first camera moves are queued.
     */
    private fun initMap() {
        mAMap = mapview?.map
        mRulerView!!.setOnValueChangeListener(this)
        mRulerViewDay!!.setOnValueChangeListener(this)
        val center: LatLng = LatLng(28.0, 108.0)
        // Sets zoom 3.5 around the first center; the animate call below then pans to the second
        // center at that zoom.
        mAMap?.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(center, 3.5.toFloat()))
        mAMap?.setOnMarkerClickListener(this)
        mAMap?.moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(3.5.toFloat()))
        val zoom = CameraUpdateFactory.newLatLng(LatLng(34.45,104.652))
        mAMap?.animateCamera(zoom)
        val mUiSettings = mAMap!!.uiSettings
        mUiSettings.setAllGesturesEnabled(true)
        mUiSettings.isTiltGesturesEnabled = false //禁止手势倾斜
        mUiSettings.isZoomControlsEnabled = false //隐藏缩放按钮
        mUiSettings.isRotateGesturesEnabled = false //禁止手势旋转
        mAMap?.addOnMarkerClickListener(this)
        mAMap?.setInfoWindowAdapter(this)
        mAMap?.setOnMapClickListener(this)
        initWindow()
        factor = "aqi"
        mLocationClient = AMapLocationClient(context)
        mAMap?.setOnCameraChangeListener(this)
    }

    /**
     * First load: hourly city and station data are requested, and their callbacks cache and draw
     * them. A district search for Constants.currentCity with boundary fetches the outline, which
     * onDistrictSearched draws and uses to center the camera the first time.
     */
    private fun getData(){
        mPresenter.getCityHour("",1)
        mPresenter.getStaHour("",1)
        // 根据行政区域名字查询父级数据
        val districtSearch = DistrictSearch(context)
        val query = DistrictSearchQuery()
        query.keywords = Constants.currentCity
        query.setShowBoundary(true)
        districtSearch.query = query
        districtSearch!!.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn()
        // Clears the map right away; the markers and outline are added later, when the
        // asynchronous results arrive.
        mAMap!!.clear()
    }

    /**
     * Builds the popup for selector 1 region, 2 frequency, 3 pollutant or 4 map type, with its
     * list and handler; onClick shows it anchored under the matching row.
     */
    private fun setPopup(type: Int) {
        if (type == 1) {
            middlePopup =
                    activity?.let {
                        DisPopWindow().DisPopWindow(it,510,300,districtListener, distributionName(),999) }
        }

        if (type==2) {
            middlePopup =
                    activity?.let {
                        DisPopWindow().DisPopWindow(it,510,300,timetypeListener, TimetypeName(),999) }
        }

        if (type==3) {
            middlePopup =
                    activity?.let {
                        DisPopWindow().DisPopWindow(it,510,300,aqitypeListener, AQItypeName(),999) }
        }

        if (type==4) {
            middlePopup =
                    activity?.let {
                        DisPopWindow().DisPopWindow(it,510,300,maptypeListener, MaptypeName(),999) }
        }
    }

    //所有区的列表名称
    private fun  distributionName():ArrayList<String>{
        // Ten entries in a fixed order; districtListener indexes this list by popup position, so
        // the order must match the list shown.
        var mDistributionname = ArrayList<String>()
        mDistributionname.add(resources.getString(R.string.hint_all))
        mDistributionname.add(resources.getString(R.string.text_jjj))
        mDistributionname.add(resources.getString(R.string.text_csj))
        mDistributionname.add(resources.getString(R.string.text_zsj))
        mDistributionname.add(resources.getString(R.string.text_zy))
        mDistributionname.add(resources.getString(R.string.text_xb))
        mDistributionname.add(resources.getString(R.string.text_xn))
        mDistributionname.add(resources.getString(R.string.text_db))
        mDistributionname.add(resources.getString(R.string.text_fw))
        mDistributionname.add(resources.getString(R.string.text_current_city))
        return mDistributionname
    }

    //区域点击事件
    private fun areaClick(disc:String){
        if (disc == resources.getString(R.string.hint_all)) {
            val regionCenter = LatLng(34.044, 108.45)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(3f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_jjj)) {
            val regionCenter = LatLng(40.044, 116.3977)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6.5f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_csj)) {
            val regionCenter = LatLng(32.03, 118.46)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6.5f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_zsj)) {
            val regionCenter = LatLng(23.1852, 113.3512)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(7f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_zy)) {
            val regionCenter = LatLng(34.7767, 113.652)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_xb)) {
            val regionCenter = LatLng(36.0475, 103.8326)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(5.5f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_xn)) {
            val regionCenter = LatLng(26.5405, 106.7024)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_db)) {
            val regionCenter = LatLng(47.8282, 125.355)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(5.5f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_fw)) {
            val regionCenter = LatLng(36.8282, 110.355)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(5.5f))
            val update = CameraUpdateFactory
                    .newLatLng(regionCenter)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_current_city)) {
            // Outside air-quality mode only the camera moves.
            if(airtype==null||airtype!=0){
                mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8f))
                val update = CameraUpdateFactory
                        .newLatLng(LocalLatlon)// 移动地图
                mAMap!!.animateCamera(update)

            }else{
                if(maptype?.text=="点位"){
                    // 根据行政区域名字查询父级数据
                    val districtSearch = DistrictSearch(context)
                    val query = DistrictSearchQuery()
                    query.keywords = Constants.currentCity
                    query.setShowBoundary(true)
                    districtSearch.query = query
                    districtSearch!!.setOnDistrictSearchListener(this)
                    districtSearch.searchDistrictAsyn()
                    mAMap!!.clear()
                    // Between zoom 7 and 10 the mode is already "1", so moving to zoom 8 will not
                    // change mode and onCameraChangeFinish will not redraw. The cleared markers
                    // are therefore redrawn here from the city cache.
                    if(mAMap!!.cameraPosition.zoom<10&&mAMap!!.cameraPosition.zoom>7) {
                        overlayOptionText.clear()
                        mIsForCircle = false
                        mTempDataBeans.clear()
                        mTempDataBeans.addAll(mCityDataBeans)
                        changePollution()
                    }
                    mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8f))
                    val update = CameraUpdateFactory
                            .newLatLng(LocalLatlon)// 移动地图
                    mAMap!!.animateCamera(update)

                }else{
                    mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8f))
                    val update = CameraUpdateFactory
                            .newLatLng(LocalLatlon)// 移动地图
                    mAMap!!.animateCamera(update)
                }
            }

        }
    }

    //频率选择类型
    private fun TimetypeName():ArrayList<String>{
        // Two entries; position 0 is hourly and 1 daily for timetypeListener.
        var mTimename = ArrayList<String>()
        mTimename.add(resources.getString(R.string.hourevery))
        mTimename.add(resources.getString(R.string.dayevery))
        return mTimename
    }

    //AQI类型选择
    private fun AQItypeName():ArrayList<String>{
        // Seven pollutant labels; aqitypeListener compares the picked text with these same calls,
        // so labels and branches stay in step.
        var mAQItypename = ArrayList<String>()
        mAQItypename.add(resources.getString(R.string.aqi))
        mAQItypename.add(AppUtils.getStringFromParameter("PM25"))
        mAQItypename.add(AppUtils.getStringFromParameter("PM10"))
        mAQItypename.add(AppUtils.getStringFromParameter("O3"))
        mAQItypename.add(AppUtils.getStringFromParameter("NO2"))
        mAQItypename.add(AppUtils.getStringFromParameter("SO2"))
        mAQItypename.add("CO")
        return mAQItypename
    }

    //初始化窗口信息显示界面
    private fun initWindow() {
        // Inflated once without a parent; the value views are kept in fields and the label views
        // are filled once here.
        mInfoWindowView = View.inflate(context, R.layout.layout_map_info, null)
        mTvCity = mInfoWindowView?.findViewById(R.id.mTvCity) as TextView?
        mTvAQI = mInfoWindowView?.findViewById(R.id.mTvAQI) as TextView?
        mTime = mInfoWindowView?.findViewById(R.id.mTvTime) as TextView?
        mTime?.setText(R.string.txt_map_info_time)
        mTvPM25 = mInfoWindowView?.findViewById(R.id.mTvPM25) as TextView?
        mInfoWindowView?.findViewById<TextView>(R.id.mTvPM25Num)?.setText(AppUtils.getStringFromParameter("PM25"))
        mTvPM10 = mInfoWindowView?.findViewById(R.id.mTvPM10) as TextView?
        mInfoWindowView?.findViewById<TextView>(R.id.mTvPM10Num)?.setText(AppUtils.getStringFromParameter("PM10"))
        mTvNO2 = mInfoWindowView?.findViewById(R.id.mTvNO2) as TextView?
        mInfoWindowView?.findViewById<TextView>(R.id.mTvNO2Num)?.setText(AppUtils.getStringFromParameter("NO2"))
        mTvO3 = mInfoWindowView?.findViewById(R.id.mTvO3) as TextView?
        mInfoWindowView?.findViewById<TextView>(R.id.mTvO3Num)?.setText(AppUtils.getStringFromParameter("O3"))
        mTvSO2 = mInfoWindowView?.findViewById(R.id.mTvSO2) as TextView?
        mInfoWindowView?.findViewById<TextView>(R.id.mTvSO2Num)?.setText(AppUtils.getStringFromParameter("SO2"))
        mTvCO = mInfoWindowView?.findViewById(R.id.mTvCO) as TextView?
        mInfoWindowView?.findViewById<TextView>(R.id.mTvCONum)?.setText(R.string.co)
    }

    //地图点击类型选择
    private fun MaptypeName():ArrayList<String>{
        // Two entries, points then surface, matching the text maptypeListener compares against.
        var mMaptypename = ArrayList<String>()
        mMaptypename.add(resources.getString(R.string.point))
        mMaptypename.add(resources.getString(R.string.Surface))
        return mMaptypename
    }

    /**
     * Builds the hourly ruler for the last three days up to the current hour. getTimeCount yields
     * one entry per hour after the start, so a three-day span gives 72 entries ending at the
     * current hour, and sets four day labels; more labels are then appended to mList.
     */
    private fun initRuler() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:00")
        val calendar = Calendar.getInstance()
        var enddate = sdf.format(calendar.time)
        calendar.add(Calendar.DATE, -3)
        var startdate = sdf.format(calendar.time)
        getTimeCount(startdate,enddate)
        mList.add(DataUtils.getDateAndWeek(-72))
        mList.add(DataUtils.getDateAndWeek(-48))
        mList.add(DataUtils.getDateAndWeek(-24))
        mList.add(DataUtils.getDateAndWeek(0))
        mRulerView?.setRulerList(mList)
    }

    /**
     * Builds the daily ruler for the seven days up to today; getTimeDayCount adds one entry per
     * day after the start, ending on today. Seven day labels counted back in 24-hour steps follow.
     */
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
    /**
     * DownLoadImageConsumer handles finished image downloads; registerInBus ties the subscription
     * to this fragment so onDestroy can remove it.
     */
    private fun initObserve() {
        RxBus.rxBus
            .ofType(DownLoadImageEvent::class.java)
            .subscribe(DownLoadImageConsumer)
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
                // Integer division floors to a multiple of ten: 59 / 10 * 10 gives 50.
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

    /**
     * Called by the rulers, possibly off the UI thread, hence runOnUiThread. When playback stops
     * it puts both buttons back to the play icon and leaves both flags true, so the next tap
     * starts again.
     */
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

    /**
     * Handles the play buttons, the four selector rows, the locate button and the time card.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mRlPlay -> {
                if (mIsPlayIcon) {
                    mIvPlay!!.setImageResource(R.drawable.ic_map_suspend)
                    mIsPlayIcon = false
                    // Above position 70 the hourly ruler is near its end, so playback restarts
                    // from 0 rather than stopping at once.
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
                    // At 60 the daily ruler is at its last frame, so it rewinds to 0 and shows the
                    // first frame at once. Otherwise playback starts from the current position
                    // floored to tens, for example 47 starts at 40.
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
            // Same flow as the current-city entry of areaClick, with the label forced to "本市":
            // weather mode just moves, air-quality point mode also redraws the outline and, when
            // zoom is between 7 and 10, the city markers.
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
            // The daily picker is built and then shown here; initTimePicker shows the hourly
            // picker itself.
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
            // Calendar months count from 0, so the parsed month is reduced by one.
            selectedDate.set(dateYear, dateMonth - 1, dateDay,currentDate,0)//设置当前日期
            endDate.set(dateYear, dateMonth - 1, dateDay)
            endDate.set(Calendar.HOUR_OF_DAY,currentDate)//设置最大日期
        }else{//如果有初始值就把得到的初始值作为选中日期和最大日期
            // Characters 0-4, 5-7, 8-10 and 11-13 of "yyyy-MM-dd HH:00" are year, month, day and
            // hour.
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

    /**
     * Handles hourly city data. Outside station mode "2" the drawn list and map are cleared, since
     * city data is what is drawn there. The first item's obsTime, in milliseconds, gives the
     * displayed time, and the first result fixes HoursValue or DaysValue for the pickers. The data
     * is always cached in mCityDataBeans, but it is drawn as AQI only outside mode "2".
     */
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
                // Daily view shows only the date part, the first ten characters.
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
                        val latLng = LatLng(dataBean.latitude, dataBean.longitude)
                        showInMap(latLng, dataBean.aqi, dataBean.aqi, dataBean)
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
                    val latLng = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(latLng, dataBean.pm25Iaqi, dataBean.pm25, dataBean)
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
                    val latLng = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(latLng, dataBean.pm10Iaqi, dataBean.pm10, dataBean)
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
                    val latLng = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(latLng, dataBean.o3Iaqi, dataBean.o3, dataBean)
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
                    val latLng = LatLng(dataBean.latitude, dataBean.longitude)
                    showInMap(latLng, dataBean.so2Iaqi, dataBean.so2, dataBean)
                }
                mAMap!!.addMarkers(overlayOptionText, false)
            }
        }
        run {
            forThread.start()
        }
    }

    /**
     * Same pass colored by no2Iaqi and labeled with no2.
     */
    private fun setNO2LatLonData() {
        clearMarker()
        overlayOptionText.clear()
        Thread {
            if (mTempDataBeans != null && mTempDataBeans.size > 0) {
            mLastPollution = "6"
            mIsForCircle = true
            for (bean in mTempDataBeans) {
                if(!mIsForCircle){
                    overlayOptionText.clear()
                    clearMarker()
                    break
                }
                showInMap(
                    latLng = LatLng(bean.latitude, bean.longitude),
                    pollution = bean.no2Iaqi,
                    value = bean.no2,
                    dataBean = bean
                )
            }
                mAMap!!.addMarkers(overlayOptionText, false)
        }
        }.start()
    }

    /**
     * Same pass, but uses showCOInMap because the CO reading is a Double.
     */
    private fun setCOLatLonData() {
        clearMarker()
        overlayOptionText.clear()
        Thread {
            if (mTempDataBeans != null && mTempDataBeans.size > 0) {
            mLastPollution = "7"
            mIsForCircle = true
            for (bean in mTempDataBeans) {
                if(!mIsForCircle){
                    overlayOptionText.clear()
                    clearMarker()
                    break
                }
                showCOInMap(
                    latLng = LatLng(bean.latitude, bean.longitude),
                    pollution = bean.coIaqi,
                    value = bean.co,
                    dataBean = bean
                )
            }
                mAMap!!.addMarkers(overlayOptionText, false)
        }
        }.start()
    }

    /**
     * Clears every map object, including the ground overlay and the city outline. At zoom 7 and
     * above a new district search is started, so onDistrictSearched redraws the outline; every
     * call starts its own search.
     */
    private fun clearMarker() {
        mAMap!!.clear()
        if (mAMap!!.cameraPosition.zoom >= 7) {
            val districtSearch = DistrictSearch(context)
            val districtSearchQuery = DistrictSearchQuery()
            districtSearchQuery.keywords = Constants.currentCity
            districtSearchQuery.setShowBoundary(true)
            districtSearch.query = districtSearchQuery
            districtSearch.setOnDistrictSearchListener(this)
            districtSearch.searchDistrictAsyn()
        }
    }

    /**
     * Forwards resume to the texture map view, as its lifecycle requires.
     */
    override fun onResume() {
        super.onResume()
        if (mapview != null) {
            mapview!!.onResume()
        }
    }

    /**
     * Stops both rulers and restores the play icons, so playback does not continue off screen; the
     * !! calls rely on initView having run.
     */
    override fun onPause() {
        super.onPause()
        mIvPlay!!.setImageResource(R.drawable.ic_map_play)
        mIsPlayIcon = true
        mRulerView!!.destroy()

        mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
        mIsPlayIconDay = true
        mRulerViewDay!!.destroy()
    }

    /**
     * Releases the presenter link, the bus subscription and the map view; the location layer is
     * turned off first.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        unregisterFromBus(this)
        mAMap!!.isMyLocationEnabled = false
        if (mapview != null) {
            mapview!!.onDestroy()
        }
        System.gc()
    }

    /**
     * Renders a view that is not attached to any window into a bitmap. UNSPECIFIED specs let the
     * view take its content's natural size, layout places it at that size, and the drawing cache
     * is returned.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        view.destroyDrawingCache()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        return view.getDrawingCache(true)
    }

    /**
     * Builds one marker and adds it at once. pollution picks the color: if getQualityLevel gives
     * 3, index 2 is used; levels outside 1..7 leave no background; zero or negative uses index 6.
     * Mode "3" draws a plain dot, and other modes draw a labeled box with the reading. A MapBean
     * copy of all readings, as text, is attached for render.
     */
    private fun showInMap(
        latLng: LatLng,
        pollution: Int,
        value: Int,
        dataBean: ChartHourBean
    ) {
        val options = MarkerOptions()
        // Zero and negative readings both show as "--".
        val valueText: String = if (value > 0) value.toString() else "--"
        val mapBean = MapBean()
        mapBean.city = dataBean.city
        mapBean.staName = dataBean.staName
        mapBean.aqi = dataBean.aqi.toString()
        mapBean.pm25 = dataBean.pm25.toString()
        mapBean.pm10 = dataBean.pm10.toString()
        mapBean.no2 = dataBean.no2.toString()
        mapBean.o3 = dataBean.o3.toString()
        mapBean.so2 = dataBean.so2.toString()
        mapBean.co = dataBean.co.toString()
        if (mCurrentMode == "3") {
            val markerBg = ImageView(context)
            if (pollution > 0) {
                if ((pollution.getQualityLevel() - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(mPointId[(pollution.getQualityLevel() - 1f).toInt()])
                }
            } else {
                markerBg.setBackgroundResource(mPointId[6])
            }
            val descriptor = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(markerBg))
            if (descriptor != null) {
                options.icon(
                    descriptor
                ).anchor(0.5f, 1f).position(latLng)
            }
        } else {
            val markerBg = TextView(context)
            markerBg.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            if (pollution > 0) {
                if ((pollution.getQualityLevel() - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(iconId[(pollution.getQualityLevel() - 1f).toInt()])
                }
            } else {
                markerBg.setBackgroundResource(iconId[6])
            }
            markerBg.setTextColor(this.resources.getColor(android.R.color.white))
            markerBg.text = AppUtils.getStringFromParameter(valueText)
            markerBg.textSize = 12f

            val descriptor = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(markerBg))
            if (descriptor != null) {
                options.icon(
                    descriptor
                ).anchor(0.5f, 1f).position(latLng)
            }
        }

        // The MapBean attached here lets onMarkerClick and render find the readings.
        mAMap!!.addMarker(options).setObject(mapBean)
        // If a camera change stopped the pass while this marker was built, the map is cleared
        // again so no stray marker stays.
        if(!mIsForCircle){
            overlayOptionText.clear()
            clearMarker()
        }
    }

    /**
     * Same as showInMap, except that value is a Double, so the label keeps decimals (0.8 shows as
     * "0.8").
     */
    private fun showCOInMap(
        latLng: LatLng,
        pollution: Int,
        value: Double,
        dataBean: ChartHourBean
    ) {
        val options = MarkerOptions()
        val valueText: String = if (value > 0) value.toString() else "--"
        val mapBean = MapBean()
        mapBean.city = dataBean.city
        mapBean.staName = dataBean.staName
        mapBean.aqi = dataBean.aqi.toString()
        mapBean.pm25 = dataBean.pm25.toString()
        mapBean.pm10 = dataBean.pm10.toString()
        mapBean.no2 = dataBean.no2.toString()
        mapBean.o3 = dataBean.o3.toString()
        mapBean.so2 = dataBean.so2.toString()
        mapBean.co = dataBean.co.toString()
        if (mCurrentMode == "3") {
            val markerBg = ImageView(context)
            if (pollution > 0) {
                if ((pollution.getQualityLevel() - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(mPointId[(pollution.getQualityLevel() - 1f).toInt()])
                }
            } else {
                markerBg.setBackgroundResource(mPointId[6])
            }
            val descriptor = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(markerBg))
            if (descriptor != null) {
                options.icon(
                    descriptor
                ).anchor(0.5f, 1f).position(latLng)
            }
        } else {
            val markerBg = TextView(context)
            markerBg.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            if (pollution > 0) {
                if ((pollution.getQualityLevel() - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(iconId[(pollution.getQualityLevel() - 1f).toInt()])
                }
            } else {
                markerBg.setBackgroundResource(iconId[6])
            }
            markerBg.setTextColor(this.resources.getColor(android.R.color.white))
            markerBg.text = AppUtils.getStringFromParameter(valueText)
            markerBg.textSize = 12f

            val descriptor = BitmapDescriptorFactory.fromBitmap(getBitmapFromView(markerBg))
            if (descriptor != null) {
                options.icon(
                    descriptor
                ).anchor(0.5f, 1f).position(latLng)
            }

        }

        mAMap!!.addMarker(options).setObject(mapBean)
        if(!mIsForCircle){
            overlayOptionText.clear()
            clearMarker()
        }
    }

    override fun showMapCityDaySuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>) {
        TODO("Not yet implemented")
    }

    override fun showMapCityDayError(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Handles hourly station data, mirroring the city callback: only mode "2" clears and draws it,
     * but it is always cached in mMapDataBeans so zooming to 10 or more can draw it later.
     */
    override fun showMapStaHourSuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>) {
        mMapLoading = false
        hideLoading()
        if(mCurrentMode == "2"){
            mTempDataBeans.clear()
            overlayOptionText.clear()
            clearMarker()
        }
        cityForecastMapBean.content?.run {
            if (this != null && this.size > 0) {
                mMapDataBeans.clear()
                mMapDataBeans.addAll(this)
                if(mCurrentMode == "2"){
                    mTempDataBeans.addAll(mMapDataBeans)
                    setAQILatLonData()
                }
            }
        }
    }

    override fun showMapStaHourError(msg: String) {
        TODO("Not yet implemented")
    }

    override fun showMapStaDayError(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Stops both rulers, then builds the time range ending at the latest data time from the
     * server, given as "yyyy-MM-dd HH:mm:ss". Hourly goes back 3 days (259,200,000 ms) and daily 7
     * days (604,800,000 ms). The ruler is rebuilt for that range and the picture list is requested
     * for it.
     */
    @Throws(ParseException::class)
    override fun showLastTimeSuccess(cityForecastMapBean: BaseBean<String>) {
        showLoading("正在加载...")
        PicnumAdd = 0
        mIvPlay!!.setImageResource(R.drawable.ic_map_play)
        mIsPlayIcon = true
        mRulerView!!.destroy()
        mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
        mIsPlayIconDay = true
        mRulerViewDay!!.destroy()
        val lastTime = cityForecastMapBean.data
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var BeforeTime = ""
        if (dayevery?.text == "小时") {
            val date = formatter.parse(lastTime)
            val dateBefore = date.time - 3 * 24 * 60 * 60 * 1000
            BeforeTime = formatter.format(dateBefore)
            getTimeCount(BeforeTime, lastTime)
        } else {
            if (dayevery?.text == "日均") {
                val date = formatter.parse(lastTime)
                val dateBefore = date.time - 7 * 24 * 60 * 60 * 1000
                BeforeTime = formatter.format(dateBefore)
                getTimeDayCount(BeforeTime, lastTime)
            }
        }
        // If the frequency text is neither option, BeforeTime stays empty.
        mPresenter.getSpacePic("全国", BeforeTime, lastTime, factor!!, PicType!!)

    }

    override fun showLastTimeError(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Downloads each picture of the series into the files directory. Hourly files are named
     * elementName+"hour"+i. Daily files get a "0" appended, so i = 3 becomes elementName+"day30",
     * matching onValueChange's rounding of daily positions to tens. Downloads start together and
     * finish in any order.
     */
    override fun showSpacePicSuccess(t: BaseBean<List<PicBean>>) {
        Picnum = t.data.size
        PicnumAdd = 0
        TimeList?.clear()
        for (i in 0 until t.data.size) {
            if (TimeList != null) {
                TimeList!!.add(t.data[i].dataTime)
            }

            var character = ""
            if (dayevery?.text == "小时") {
                character = elementName + "hour" + i
            } else {
                if (dayevery?.text == "日均") {
                    character = elementName + "day" + i + "0"
                }
            }
            val LocalPath = DEFAULT_PROJECT_FILE_PATH + "/" + character
            downLoadFromService(
                Constants.address("http://203.0.113.10:59007/") + t.data[i].picPath,
                character,
                LocalPath
            )
        }
    }

    override fun showSpacePicError(msg: String) {
        TODO("Not yet implemented")
    }

    override fun showNetErrorView(msg: String) {
        TODO("Not yet implemented")
    }

    override fun showTokenInvalidView(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Markers carrying a MapBean open their info window and consume the click by returning true;
     * other markers return false.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker?.`object` != null) {
            val mapBean = marker.`object` as MapBean
            if (mapBean != null) {
                Log.e("aMap_marker", mapBean.toString())
                mClickMarker = marker
                marker.showInfoWindow()
                return true
            }
            return false
        }
        return false
    }

    /**
     * Both hooks fill and return the same view; the view returned by getInfoWindow is used as the
     * whole window frame.
     */
    override fun getInfoContents(marker: Marker?): View {
        render(marker)
        return mInfoWindowView!!
    }

    override fun getInfoWindow(marker: Marker?): View {
        render(marker)
        return mInfoWindowView!!
    }

    /**
     * Tapping empty map closes the open info window, if any.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (mClickMarker != null) {
            if (mClickMarker!!.isInfoWindowShown) {
                mClickMarker!!.hideInfoWindow()
            }
        }
    }

    /**
     * Maps the final zoom to a band: 10 or more is "2", above 7 and below 10 is "1", and 7 or less
     * is "3". For example, zoom 8 gives "1" and exactly 10 gives "2". Only air-quality point mode
     * redraws on a band change: it stops the running pass, swaps in station data for "2" or city
     * data otherwise, and redraws the last pollutant. Other modes only record the band.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        Log.e("map_status", "当前等级为：" + position?.zoom)
        if(airtype == null || airtype != 0){
            when {
                position!!.zoom >= 10 -> {
                    if (mCurrentMode != "2") {
                        mCurrentMode = "2"
                    }
                }

                position.zoom < 10 && position.zoom > 7 -> {
                    if (mCurrentMode != "1") {
                        mCurrentMode = "1"
                    }
                }
                else -> {
                    if (mCurrentMode != "3") {
                        mCurrentMode = "3"
                    }
                }
            }
        }else{
            if(maptype?.text == "点位"){
                when {
                    position!!.zoom >= 10 -> {
                        if (mCurrentMode != "2") {
                            // Set false before clearing, so a drawing thread still running stops
                            // at its next check instead of adding old markers.
                            mIsForCircle =false
                            mCurrentMode = "2"
                            overlayOptionText.clear()
                            clearMarker()
                            mTempDataBeans.clear()
                            mTempDataBeans.addAll(mMapDataBeans)
                            changePollution()
                        }
                    }
                    position.zoom < 10 && position.zoom > 7 -> {
                        if (mCurrentMode != "1") {
                            mIsForCircle =false
                            mCurrentMode = "1"
                            overlayOptionText.clear()
                            clearMarker()
                            mTempDataBeans.clear()
                            mTempDataBeans.addAll(mCityDataBeans)
                            changePollution()
                        }
                    }
                    else -> {
                        if (mCurrentMode != "3") {
                            mCurrentMode = "3"
                            mIsForCircle =false
                            overlayOptionText.clear()
                            clearMarker()
                            mTempDataBeans.clear()
                            mTempDataBeans.addAll(mCityDataBeans)
                            changePollution()
                        }
                    }
                }
            }else{
                when {
                    position!!.zoom >= 10 -> {
                        if (mCurrentMode != "2") {
                            mCurrentMode = "2"
                        }
                    }
                    position.zoom < 10 && position.zoom > 7 -> {
                        if (mCurrentMode != "1") {
                            mCurrentMode = "1"
                        }
                    }
                    else -> {
                        if (mCurrentMode != "3") {
                            mCurrentMode = "3"
                        }
                    }
                }
            }
        }
    }

    /**
     * 拿到标记附着的In window数据
     */
    private fun render(marker: Marker?) {
        if (marker == null || marker.getObject() == null) {
            return
        }
        val mapBean = marker.getObject() as MapBean
        if (mapBean == null) {
            return
        }
        val city = mapBean.city
        val staName = mapBean.staName
        val aqi = mapBean.aqi
        val pm25 = mapBean.pm25
        val pm10 = mapBean.pm10
        val no2 = mapBean.no2
        val o3 = mapBean.o3
        val so2 = mapBean.so2
        val co = mapBean.co

        if (mCurrentMode == "2") {
            mTime?.setText(R.string.txt_map_info_time)

            if (city != null && city.length > 0) {
                mTvCity?.setText(staName)
            } else {
                mTvCity?.setText("--")
            }
        } else {
            mTime?.setText(R.string.txt_city_des)
            if (city != null && city.length > 0) {
                mTvCity?.setText(city)
            } else {
                mTvCity?.setText("--")
            }
        }

        if (aqi != null && aqi != "-999") {
            mTvAQI?.setText("AQI $aqi")
        } else {
            mTvAQI?.setText("AQI --")
        }

        if (pm25 != null && pm25 != "-999.0") {
            mTvPM25?.setText(pm25)
        } else {
            mTvPM25?.setText("--")
        }

        if (pm10 != null && pm10 != "-999.0") {
            mTvPM10?.setText(pm10)
        } else {
            mTvPM10?.setText("--")
        }

        if (no2 != null && no2 != "-999.0") {
            mTvNO2?.setText(no2)
        } else {
            mTvNO2?.setText("--")
        }

        if (o3 != null && o3 != "-999.0") {
            mTvO3?.setText(o3)
        } else {
            mTvO3?.setText("--")
        }

        if (so2 != null && so2 != "-999.0") {
            mTvSO2?.setText(so2)
        } else {
            mTvSO2?.setText("--")
        }

        if (co != null && co != "-999.0") {
            mTvCO?.setText(co)
        } else {
            mTvCO?.setText("--")
        }
    }

    /**
     * Redraws with the pollutant drawn last; the empty code, before any pass has run, falls back
     * to AQI.
     */
    private fun changePollution() {
        when (mLastPollution) {
            "" -> {
                setAQILatLonData()
            }

            "1" -> {
                setAQILatLonData()
            }

            "2" -> {
                setPM25LatLonData()
            }
        }
        if (mLastPollution == "3") {
            setPM10LatLonData()
        }
        if (mLastPollution == "4") {
            setO3LatLonData()
        }
        if (mLastPollution == "5") {
            setSO2LatLonData()
        }
        if (mLastPollution == "6") {
            setNO2LatLonData()
        }
        if (mLastPollution == "7") {
            setCOLatLonData()
        }
    }
    /**
     * 下载+删除工具类
     */
    private fun downLoadFromService(fileUrl:String,fileName: String,filePath:String) {
        OkGo.get<File>(fileUrl)
                .tag(this).execute(DownLoadImageCallback(this,filePath,fileName,DEFAULT_PROJECT_FILE_PATH,fileName))
    }
    /**
     * 删除文件
     *
     * @param filePath 文件路径
     */
    fun deleteFile(filePath: String):Boolean {
        var flag = false
        val file = File(filePath)
        if (file.isFile && file.exists()) {
            flag = file.delete()
        }
        return flag
    }

    /**
     * rbStandardDay switches to air-quality mode: selectors reset to hourly, AQI and points,
     * weather controls hide, playback stops, the map clears and hourly city and station data are
     * refetched. rbStandardYear switches to weather mode: the camera moves to zoom 4, humidity is
     * checked, the overlay is added over meteorologicalbounds and humidity images are downloaded.
     * The second group switches the weather element.
     */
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
                    mPresenter.getCityHour("",1)
                    mPresenter.getStaHour("",1)
                }

                R.id.rbStandardYear -> {
                    showLoading("正在加载")
                    mAMap!!.clear()
                    mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.0, 115.0), 4f))
                    mCurrentMode = "3"
                    img?.background=activity?.getDrawable(R.drawable.humidityimg)
                        img?.visibility=View.VISIBLE
                    mLlInstance?.visibility=View.GONE
                        // Checking the humidity button can also fire this listener for
                        // rgmeteorological while airtype is still 0.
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
                    // The weather overlay uses 0.3 transparency over meteorologicalbounds, reusing
                    // the shared options object.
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
                // Each weather element sets its legend image, file prefix and level argument,
                // stops playback and downloads a new three-day series.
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
        // i starts at 0, so the files are elementName+"0" upward, the names onValueChange reads
        // when airtype is 1; a three-day span yields 72 files.
        var i = 0
        while (timestamp1 < timestamp2) {
            timestamp1 += 3600000
            var item = sdf2.format(timestamp1)
            var FileName = elementName + i.toString()
            RularList.add(item)
            i = i + 1
            var savePath_ = DEFAULT_PROJECT_FILE_PATH + "/" + FileName
            var imageUrl_ = Constants.address("http://203.0.113.1:8385/") + "airmap/DrawShadowImage?searchDate="+item+"&elementName="+elementName+"&levelname="+level+"&startLon=1&endLon=2&startLat=1&endLat=2"
            downLoadFromService(imageUrl_, FileName, savePath_)
        }

    }

    /**
     * The chosen hour is formatted as yyyyMMddHH and sent as both start and end of the hourly city
     * and station searches.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
         var timeString= SimpleDateFormat("yyyyMMddHH").format(date)
        mPresenter.getCityHourSearch(timeString,timeString)
        mPresenter.getStaHourSearch(timeString,timeString)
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
        // Only the first 16 characters of each time are parsed, so seconds in "yyyy-MM-dd
        // HH:mm:ss" input are ignored.
        var YourDate1 = sdf2.parse("${startTime?.subSequence(0, 16)}")
        var YourDate2 = sdf2.parse("${endTime?.subSequence(0, 16)}")
        var timestamp1 = YourDate1.getTime()
        var timestamp2 = YourDate2.getTime()
        // The timestamp advances before the first entry, so the start hour is excluded and the end
        // hour included; a 3-day span gives 72 entries.
        while (timestamp1 < timestamp2) {
            timestamp1 += 3600000
            var item = sdf2.format(timestamp1)
                RularList.add(item)
        }

        // Labels for the end day and the three days before it, built from the date part of
        // endTime.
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_map
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun showMapCityHourError(msg: String) {
    }

    override fun showMapStaDaySuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>) {
    }

    /**
     * Fills the daily ruler between two dates. Only the first ten characters of each are parsed.
     * The loop steps one day before adding, so the start day is left out and the end day kept; a
     * 7-day span gives 7 entries. Seven labels are then built, counting back from the end day in
     * 24-hour steps.
     */
    fun getTimeDayCount(stringStartTime: String?, stringEndTime: String?) {
        RularDayList.clear()
        mListDay.clear()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        //获得开始时间与结束时间的时间戳
        val begin: Date = sdf.parse(stringStartTime?.subSequence(0, 10).toString())
        val end: Date = sdf.parse(stringEndTime?.subSequence(0, 10).toString())

        var i: Long = begin.time
        while (i < end.time) {
            i += 1000 * 60 * 60 * 24
            RularDayList.add(sdf.format(Date(i)))
        }
        mListDay.add(DataUtils.getDateAndWeekByDay(-144,stringEndTime?.subSequence(0, 10).toString()))
        mListDay.add(DataUtils.getDateAndWeekByDay(-120,stringEndTime?.subSequence(0, 10).toString()))
        mListDay.add(DataUtils.getDateAndWeekByDay(-96,stringEndTime?.subSequence(0, 10).toString()))
        mListDay.add(DataUtils.getDateAndWeekByDay(-72,stringEndTime?.subSequence(0, 10).toString()))
        mListDay.add(DataUtils.getDateAndWeekByDay(-48,stringEndTime?.subSequence(0, 10).toString()))
        mListDay.add(DataUtils.getDateAndWeekByDay(-24,stringEndTime?.subSequence(0, 10).toString()))
        mListDay.add(DataUtils.getDateAndWeekByDay(0,stringEndTime?.subSequence(0, 10).toString()))
        mRulerViewDay?.setRulerList(mListDay)
        mRulerViewDay?.setRulerTimeList(RularDayList)

    }

    /**
     * Draws the city outline from a district search. The result is handled only when it has a
     * district list and an exception object with code 1000, the search service's success code.
     * Boundary text is split into "longitude,latitude" points separated by ";", and each ring is
     * drawn as a red polyline on a ThreadUtil worker.
     */
    override fun onDistrictSearched(districtResult: DistrictResult?) {
        if (districtResult == null || districtResult.district == null || districtResult.aMapException == null) {
            return
        }
        val  aMapException = districtResult.aMapException
        // Any other error code ends the handler without drawing.
        if (aMapException.errorCode == 1000) {
            val  districtItem = districtResult.district.getOrNull(0)
            if (districtItem == null) {
                return
            }
            ThreadUtil.getInstance().execute {
                val polylines: Array<String>? = districtItem.districtBoundary()
                if (polylines == null || polylines.size == 0) {
                    return@execute
                }
                for (polyStr in polylines) {
                    val single = polyStr.split(";".toRegex()).toTypedArray()
                    val  polylineOption = PolylineOptions()
                    var flag = true
                    var  latLngs:LatLng? = null
                    for (part in single) {
                        val  xy = part.split(",".toRegex()).toTypedArray()
                        if (flag) {
                            flag = false
                            latLngs = LatLng(
                                xy[1].toDouble(), xy[0].toDouble()
                            )
                        }
                        polylineOption.add(LatLng(xy[1].toDouble(), xy[0].toDouble()))
                    }
                    if(latLngs!=null){
                        // close the boundary ring by repeating its first point
                        polylineOption.add(latLngs)
                        // The camera centers on the city only for the first result; later
                        // searches, started by clearMarker and the location handlers, only refresh
                        // LocalLatlon.
                        if (SearchFlog == "") {
                            LocalLatlon = LatLng(districtItem.center.latitude, districtItem.center.longitude)
                            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(8.0f))
                            val cameraup = CameraUpdateFactory.newLatLng(LocalLatlon)
                            mAMap!!.animateCamera(cameraup)
                            SearchFlog = "123"
                        } else {
                            LocalLatlon = LatLng(districtItem.center.latitude, districtItem.center.longitude)
                        }

                    }

                    LogUtils.error(latLngs?.latitude.toString()+"zzzz"+latLngs?.longitude.toString())
                    // Each ring is drawn as a 10-pixel red line.
                    polylineOption.width(10f).color(Color.RED)
                    mAMap!!.addPolyline(polylineOption)
                }

            }
        }
    }

}
