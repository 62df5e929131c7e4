package com.dorratia.standard.ui.map

import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.getQualityLevel
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.MapBean
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.ParseException
import java.text.SimpleDateFormat

class MapFragment : BaseAbstractFragment(), RulerView.SizeViewValueChangeListener, View.OnClickListener,
    MapContract.View, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, DistrictSearch.OnDistrictSearchListener,RulerViewDay.SizeViewValueChangeListener,
    RadioGroup.OnCheckedChangeListener, TimePickerView.OnTimeSelectListener {

    private var PicType: Int? = null

    var Picnum = 0

    var PicnumAdd = 0

    var dayevery: TextView? = null

    private var factor: String? = null

    private var mAMap: AMap? = null

    private var mClickMarker: Marker? = null

    private var mIsForCircle = false

    var mIvPlay: ImageView? = null

    var mIvPlayDay: ImageView? = null

    private var mMapLoading = false

    var mRulerView: RulerView? = null

    var mRulerViewDay: RulerViewDay? = null

    private var mapview: TextureMapView? = null

    var mIsPlayIcon = true

    var mIsPlayIconDay = true

    var DEFAULT_PROJECT_FILE_PATH = ""

    var elementName = ""

    private var TimeList: ArrayList<String>? = ArrayList()

    private val iconId = intArrayOf(
        R.drawable.icon_1,
        R.drawable.icon_2,
        R.drawable.icon_3,
        R.drawable.icon_4,
        R.drawable.icon_5,
        R.drawable.icon_6,
        R.drawable.icon_0
    )

    private var mCurrentMode = "3"

    private val mTempDataBeans: ArrayList<ChartHourBean> = ArrayList()

    private var mLastPollution = ""

    private val mMapDataBeans = ArrayList<ChartHourBean>()

    private val mPointId = intArrayOf(
        R.drawable.ic_point_one,
        R.drawable.ic_point_two,
        R.drawable.ic_point_three,
        R.drawable.ic_point_four,
        R.drawable.ic_point_five,
        R.drawable.ic_point_six,
        R.drawable.ic_point_seven
    )

    protected var overlayOptionText: ArrayList<MarkerOptions> = arrayListOf()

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
                    valvalue = bean.no2,
                    dataBean = bean
                )
            }
                mAMap!!.addMarkers(overlayOptionText, false)
        }
        }.start()
    }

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
                    valvlue = bean.co,
                    dataBean = bean
                )
            }
                mAMap!!.addMarkers(overlayOptionText, false)
        }
        }.start()
    }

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

    override fun onResume() {
        super.onResume()
        if (mapview != null) {
            mapview!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mIvPlay!!.setImageResource(R.drawable.ic_map_play)
        mIsPlayIcon = true
        mRulerView!!.destroy()

        mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
        mIsPlayIconDay = true
        mRulerViewDay!!.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mAMap!!.isMyLocationEnabled = false
        if (mapview != null) {
            mapview!!.onDestroy()
        }
        System.gc()
    }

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


    private fun showInMap(
        latLng: LatLng,
        pollution: Int,
        valvalue: Int,
        dataBean: ChartHourBean
    ) {
        val options = MarkerOptions()
        val `val`: String = if (valvalue > 0) valvalue.toString() else "--"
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
                if ((getQualityLevel(pollution)!! - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(mPointId[(getQualityLevel(pollution)!! - 1f).toInt()])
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
                if ((getQualityLevel(pollution)!! - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(iconId[(getQualityLevel(pollution)!! - 1f).toInt()])
                }
            } else {
                markerBg.setBackgroundResource(iconId[6])
            }
            markerBg.setTextColor(this.resources.getColor(android.R.color.white))
            markerBg.text = AppUtils.getStringFromParameter(`val`)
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

    private fun showCOInMap(
        latLng: LatLng,
        pollution: Int,
        valvlue: Double,
        dataBean: ChartHourBean
    ) {
        val options = MarkerOptions()
        val `val`: String = if (valvlue > 0) valvlue.toString() else "--"
        val mapBean = MapBean()
        mapBean.city = dataBean.city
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
                if ((getQualityLevel(pollution)!! - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(mPointId[(getQualityLevel(pollution)!! - 1f).toInt()])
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
                if ((getQualityLevel(pollution)!! - 1f).toInt() in 0..6) {
                    markerBg.setBackgroundResource(iconId[(getQualityLevel(pollution)!! - 1f).toInt()])
                }
            } else {
                markerBg.setBackgroundResource(iconId[6])
            }
            markerBg.setTextColor(this.resources.getColor(android.R.color.white))
            markerBg.text = AppUtils.getStringFromParameter(`val`)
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

    override fun showMapCityDayError(msg: String?) {
        TODO("Not yet implemented")
    }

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

    override fun showMapStaHourError(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun showMapStaDayError(msg: String?) {
        TODO("Not yet implemented")
    }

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
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:SS")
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
        mPresenter.getSpacePic("全国", BeforeTime, lastTime, factor!!, PicType!!)

    }

    override fun showLastTimeError(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun showSpacePicSuccess(t: BaseBean<List<PicBean>>?) {
        t!!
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
            val LocalPath = DEFAULT_PROJECT_FILE_PATH + character
            downLoadFromService(
                "http://203.0.113.10:59007/" + t.data[i].picPath,
                character,
                LocalPath
            )
        }
    }

    override fun showSpacePicError(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun showNetErrorView(msg: String) {
        TODO("Not yet implemented")
    }

    override fun showTokenInvalidView(msg: String) {
        TODO("Not yet implemented")
    }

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


}
