package com.dorratia.standard.ui.map

import android.os.Bundle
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
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.dorratia.standard.R
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.PopWindow
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat

class MapFragment : BaseAbstractFragment(),
    RulerView.SizeViewValueChangeListener,
    View.OnClickListener,
    MapContract.View,
    AMap.OnMarkerClickListener,
    AMap.InfoWindowAdapter,
    AMap.OnMapClickListener,
    AMap.OnCameraChangeListener,
    DistrictSearch.OnDistrictSearchListener,
    RulerViewDay.SizeViewValueChangeListener,
    RadioGroup.OnCheckedChangeListener,
    TimePickerView.OnTimeSelectListener {

    private var mapview: TextureMapView? =null
    protected var dayline: LinearLayout? = null
    private var middlePopup: PopWindow? = null
    private var mTvDate: TextView? = null

    protected var mLlInstance: LinearLayout? = null
    private var color1: TextView? = null
    private var color2: TextView? = null
    private var color3: TextView? = null
    private var color4: TextView? = null
    private var color5: TextView? = null
    private var color6: TextView? = null
    protected var aqiline: LinearLayout? = null
    private var mAMap: AMap? = null
    private var timetyperela: RelativeLayout? = null
    protected var img: ImageView? = null
    private var humidity: RadioButton? = null
    private var type: RelativeLayout? = null
    private var aqirela: RelativeLayout? = null
    private var rgmeteorological: RadioGroup? = null
    private var rgCityStandardTime: RadioGroup? = null
    private var district: TextView? = null
    private var factor: String? = null
    private var dayevery: TextView? = null

    private var mRulerView: RulerView? = null

    private var AQI: TextView? = null
    private var maptype: TextView? = null
    private var mLocationClient: AMapLocationClient? = null

    protected var mLlBottom: LinearLayout? = null
    protected var mLlBottomDay: LinearLayout? = null
    private var mTvTime: TextView? = null

    private var mIvPlay: ImageView? = null
    private var mIvPlayDay: ImageView? = null

    private var mRulerViewDay: RulerViewDay? = null
    private var mIsPlayIcon = true
    private var mIsPlayIconDay = true
    private var PicType: Int? = null
    private var mCvTime: CardView? = null
    var groundOverlayOptions: GroundOverlayOptions = GroundOverlayOptions()
    var groundOverlay: GroundOverlay? = null
    var hourbitmapDescriptor: BitmapDescriptor? = null
    var houraqibitmapDescriptor: BitmapDescriptor? = null
    var dayaqibitmapDescriptor: BitmapDescriptor? = null
    private var airtype: Int? = 0

    protected var jjjline: LinearLayout? = null
    private var DEFAULT_PROJECT_FILE_PATH: String = ""
    protected var maptypeline: LinearLayout? = null
    protected var TimeList: ArrayList<String>? = ArrayList()
    protected var RularList: ArrayList<String>? = ArrayList()
    protected var RularDayList: ArrayList<String>? = ArrayList()
    private var Picnum = 0
    var mListDay: List<String> = ArrayList()
    var mList: List<String> = ArrayList()
    var newFormatter = SimpleDateFormat("yyyy-MM-dd HH:00")
    protected var overlayOptionText= ArrayList<MarkerOptions>()
    var meteorologicalbounds = LatLngBounds.Builder()
        .include(LatLng(0.0, 50.0))
        .include(LatLng(62.0, 145.0))
        .build()
    var bounds = LatLngBounds.Builder()
        .include(LatLng(17.099159859532474, 66.77582239249612))
        .include(LatLng(53.82284165458263, 144.9013580955046))
        .build()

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
        PicType = 21
        dayline = rootView.findViewById(R.id.dayline)
        aqiline = rootView.findViewById(R.id.AQIline)
        mCvTime = rootView.findViewById(R.id.mCvTime)
        mCvTime?.setOnClickListener(this)
        mTvTime = rootView.findViewById(R.id.mTvTime)
        maptypeline = rootView.findViewById<LinearLayout>(R.id.maptypeline)
        initRuler()
        initRulerDay()
        initObserve()
        //地图设置
        mapview = rootView.findViewById<View>(R.id.map) as TextureMapView
        mapview?.onCreate(savedInstanceState)
        initMap()
        getData()
    }

    private fun initMap() {
        mAMap = mapview?.map
        mRulerView!!.setOnValueChangeListener(this)
        mRulerViewDay!!.setOnValueChangeListener(this)
        val center: LatLng = LatLng(28.0, 108.0)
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
}
