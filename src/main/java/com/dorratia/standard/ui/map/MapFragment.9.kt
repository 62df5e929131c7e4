package com.dorratia.standard.ui.map

import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.dorratia.standard.R
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.ThreadUtil
import com.dorratia.standard.model.entity.BaseResponse
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat
import java.util.Date

class MapFragment : BaseAbstractFragment(),
    RulerView.SizeViewValueChangeListener,
    View.OnClickListener,
    MapContract.View,
    AMap.OnMarkerClickListener,
    AMap.InfoWindowAdapter,
    AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, DistrictSearch.OnDistrictSearchListener,
    RulerViewDay.SizeViewValueChangeListener, RadioGroup.OnCheckedChangeListener,
    TimePickerView.OnTimeSelectListener {


    private var mAMap: AMap? = null

    private val mPresenter: MapPresenter by lazy { MapPresenter() }


    var mRulerViewDay: RulerViewDay? = null

    private val RularDayList = ArrayList<String>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_map
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
    }

    override fun showMapCityHourError(msg: String?) {
    }

    override fun showMapStaDaySuccess(cityForecastMapBean: BaseResponse<List<ChartHourBean>>) {
    }

    private var LocalLatlon: LatLng?=null
    private var SearchFlog = ""
    private val mListDay = mutableListOf<String>() //日期显示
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

    override fun onDistrictSearched(districtResult: DistrictResult?) {
        if (districtResult == null || districtResult.district == null || districtResult.aMapException == null) {
            return
        }
        val  aMapException = districtResult.aMapException
        if (aMapException.errorCode == 1000) {
            val  districtItem = districtResult.district[0]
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
                    polylineOption.width(10f).color(Color.RED)
                    mAMap!!.addPolyline(polylineOption)
                }

            }
        }
    }


}
