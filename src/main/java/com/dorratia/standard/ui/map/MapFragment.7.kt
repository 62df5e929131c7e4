package com.dorratia.standard.ui.map

import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.dorratia.standard.R
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.model.entity.MapBean
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import com.lzy.okgo.OkGo
import java.io.File

class MapFragment : BaseAbstractFragment(), RulerView.SizeViewValueChangeListener, View.OnClickListener, MapContract.View, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener, AMap.OnCameraChangeListener, DistrictSearch.OnDistrictSearchListener, RulerViewDay.SizeViewValueChangeListener, RadioGroup.OnCheckedChangeListener , TimePickerView.OnTimeSelectListener{

    private var mInfoWindowView: View? = null
    private var mTime: TextView? = null
    private var mTvCity: TextView? = null
    private var mTvAQI: TextView? = null
    private var mTvPM25: TextView? = null
    private var mTvPM10: TextView? = null
    private var mTvO3: TextView? = null
    private var mTvSO2: TextView? = null
    private var mTvNO2: TextView? = null
    private var mTvCO: TextView? = null
    private var overlayOptionText = ArrayList<MarkerOptions>()

    var airtype: Int? = 0
    private var mClickMarker: Marker? = null
    private var mIsForCircle = false
    var DEFAULT_PROJECT_FILE_PATH = ""

    //放大缩小图层
    private var mCurrentMode = "3"

    private val mTempDataBeans = ArrayList<ChartHourBean>()
    private val mCityDataBeans = ArrayList<ChartHourBean>()
    private val mMapDataBeans = ArrayList<ChartHourBean>()
    private var mLastPollution = ""
    private var maptype : TextView? = null


    override fun getInfoContents(marker: Marker?): View {
        render(marker)
        return mInfoWindowView!!
    }

    override fun getInfoWindow(marker: Marker?): View {
        render(marker)
        return mInfoWindowView!!
    }

    override fun onMapClick(latLng: LatLng?) {
        if (mClickMarker != null) {
            if (mClickMarker!!.isInfoWindowShown) {
                mClickMarker!!.hideInfoWindow()
            }
        }
    }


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
        val city = mapBean.getCity()
        val staName = mapBean.getStaName()
        val aqi = mapBean.getAqi()
        val pm25 = mapBean.getPm25()
        val pm10 = mapBean.getPm10()
        val no2 = mapBean.getNo2()
        val o3 = mapBean.getO3()
        val so2 = mapBean.getSo2()
        val co = mapBean.getCo()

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
                .tag(this).execute(MapFragmentDownLoadFromServiceClosure(this,filePath,fileName,DEFAULT_PROJECT_FILE_PATH,fileName))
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


}
