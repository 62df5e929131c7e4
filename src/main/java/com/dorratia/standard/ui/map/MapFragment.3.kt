package com.dorratia.standard.ui.map

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.model.entity.ChartHourBean
import com.dorratia.standard.ui.base.fragment.BaseAbstractFragment
import com.dorratia.standard.ui.base.widget.PopWindow
import com.dorratia.standard.ui.base.widget.RulerView
import com.dorratia.standard.ui.base.widget.RulerViewDay
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar

class MapFragment : BaseAbstractFragment(), RulerView.SizeViewValueChangeListener,
    View.OnClickListener, MapContract.View,
    AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, DistrictSearch.OnDistrictSearchListener, RulerViewDay.SizeViewValueChangeListener,
    RadioGroup.OnCheckedChangeListener, TimePickerView.OnTimeSelectListener {

    private var mTvCity: TextView? = null
    private var mTvAQI: TextView? = null
    private var mTime: TextView? = null
    private var mTvPM25: TextView? = null
    private var mTvPM10: TextView? = null
    private var mTvO3: TextView? = null
    private var mTvNO2: TextView? = null
    private var mTvSO2: TextView? = null
    private var mTvCO: TextView? = null
    private var mInfoWindowView: View? = null
    private var mIsForCircle: Boolean = false
    private var mAMap: AMap? = null
    private var middlePopup: PopWindow? = null
    private var maptype: TextView? = null
    internal var airtype: Int? = 0
    internal var mRulerView: RulerView? = null
    private val mTempDataBeans = ArrayList<ChartHourBean>()
    private val mCityDataBeans = ArrayList<ChartHourBean>()
    private var LocalLatlon:LatLng? = null

    private var mList: MutableList<String> = ArrayList()
    private var overlayOptionText = ArrayList<MarkerOptions>()

    private fun getData(){
        getMPresenter().getCityHour("",1)
        getMPresenter().getStaHour("",1)
        // 根据行政区域名字查询父级数据
        val districtSearch = DistrictSearch(context)
        val query = DistrictSearchQuery()
        query.keywords = Constants.currentCity
        query.setShowBoundary(true)
        districtSearch.query = query
        districtSearch!!.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn()
        mAMap!!.clear()
    }

    private fun setPopup(type: Int) {
        if (type == 1) {
            middlePopup =
                    activity?.let {
                        PopWindow().PopWindow(it,510,300,districtListener, distributionName(),999) }
        }

        if (type==2) {
            middlePopup =
                    activity?.let {
                        PopWindow().PopWindow(it,510,300,timetypeListener, TimetypeName(),999) }
        }

        if (type==3) {
            middlePopup =
                    activity?.let {
                        PopWindow().PopWindow(it,510,300,aqitypeListener, AQItypeName(),999) }
        }

        if (type==4) {
            middlePopup =
                    activity?.let {
                        PopWindow().PopWindow(it,510,300,maptypeListener, MaptypeName(),999) }
        }
    }

    //所有区的列表名称
    private fun  distributionName():ArrayList<String>{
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
            val  mCumberland = LatLng(34.044, 108.45)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(3f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_jjj)) {
            val  mCumberland = LatLng(40.044, 116.3977)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6.5f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_csj)) {
            val  mCumberland = LatLng(32.03, 118.46)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6.5f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_zsj)) {
            val  mCumberland = LatLng(23.1852, 113.3512)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(7f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_zy)) {
            val  mCumberland = LatLng(34.7767, 113.652)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_xb)) {
            val  mCumberland = LatLng(36.0475, 103.8326)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(5.5f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_xn)) {
            val  mCumberland = LatLng(26.5405, 106.7024)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(6f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_db)) {
            val  mCumberland = LatLng(47.8282, 125.355)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(5.5f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_fw)) {
            val  mCumberland = LatLng(36.8282, 110.355)
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(5.5f))
            val update = CameraUpdateFactory
                    .newLatLng(mCumberland)// 移动地图
            mAMap!!.animateCamera(update)
        }else if (disc == resources.getString(R.string.text_current_city)) {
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
        var mTimename = ArrayList<String>()
        mTimename.add(resources.getString(R.string.hourevery))
        mTimename.add(resources.getString(R.string.dayevery))
        return mTimename
    }

    //AQI类型选择
    private fun AQItypeName():ArrayList<String>{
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
        var mMaptypename = ArrayList<String>()
        mMaptypename.add(resources.getString(R.string.point))
        mMaptypename.add(resources.getString(R.string.Surface))
        return mMaptypename
    }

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
}
