/*
 * Shows a ranking list and the current city's entry for a range taken from the "rankState"
 * argument and a time window taken from "rankTimeState". actionsOnViewInflate builds a RankBody,
 * picks the adapter, the pollutant key and the popup labels for the time window, sends the first
 * request through the view model and observes its list, city bean and network state. initFragment
 * then binds that adapter and builds the pollutant popup, so it depends on the earlier setup
 * having run. Month and year picker callbacks build a fresh body and request again. Pollutant
 * choice and the sort toggle only re-sort or reverse the view model's list without a new request.
 */
package com.dorratia.standard.ui.analyse.rank

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.MyApplication
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.State
import com.dorratia.standard.common.getLevelType
import com.dorratia.standard.common.getType
import com.dorratia.standard.common.setQuality
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.databinding.FragmentRankBinding
import com.dorratia.standard.model.body.RankBody
import com.dorratia.standard.model.entity.RankMainBean
import com.dorratia.standard.ui.base.fragment.BaseKtFragment
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import com.dorratia.standard.ui.login.LoginActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class RankFragment : BaseKtFragment<FragmentRankBinding>() {

    internal lateinit var mPopupMenu: PopupWindow
    /**
     * Key of the pollutant being ranked, such as "AQI", "airQualityIndex" or "PM2.5"; it is passed
     * to the adapter, the view model sort and setCurrentCity.
     */
    internal lateinit var mPollutantType: String
    private var aqitype = true

    private lateinit var mPvYear: TimePickerView

    private lateinit var mPvMonth: TimePickerView

    /**
     * True for the three hourly or daily windows and false for month and year. It is passed to the
     * adapter and requestRank, and it decides whether tvType or tvYearType shows the pollutant
     * label.
     */
    internal var mDayEnable = false

    internal lateinit var mRankAdapter: RankMainAdapter

    /**
     * Taken from the "rankState" argument; each request maps it to body.rangeType, and any other
     * value leaves rangeType unset.
     */
    internal var mRankState = ""
    /**
     * Taken from the "rankTimeState" argument; it selects the setup branch and which picker
     * selectTime opens.
     */
    private var mTimeType = ""

    /**
     * Labels offered in the pollutant popup, filled per time window; initPollutantType reads it
     * with !!, so a branch must have set it.
     */
    private var mRankTypeTitle: Array<String>? = null

    /**
     * Created on first use with a factory, so the view model is built with a RankRepository
     * instance.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(this, RankModelFactory(RankRepository())).get(RankViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_rank

    override fun actionsOnViewInflate() {
        mRankState = arguments?.getString("rankState") ?: ""
        mTimeType = arguments?.getString("rankTimeState") ?: ""

        LogUtils.error("mRankState:$mRankState=====mTimeType:$mTimeType")

        mBinding?.run {
            loadingStatus = true
            val body = RankBody()
            body.stationCode = Constants.cityCode
            // The same mapping is repeated in both picker callbacks, so a new range value must be
            // added in all three places.
            when (mRankState) {
                "rankProvince" -> body.rangeType = "area01"
                "rankHalf" -> body.rangeType = "area10"
                "rankAll" -> body.rangeType = "area09"
            }


            // mTimeType must be one of these five values; otherwise mRankAdapter, mPollutantType
            // and mRankTypeTitle stay unset and later use of them fails.
            when (mTimeType) {

                "realTimeDay" -> {

                    isSelectTimeEnable = false
                    // Start and end are the same current hour, e.g. "2024-05-06 14:00:00" for
                    // both, assuming the DataUtils formats match the request pattern.
                    body.startTime =
                        DataUtils.getYearAndMouthAndDayRequest() + " " + DataUtils.getCurrentHour() + ":00:00"
                    body.endTime =
                        DataUtils.getYearAndMouthAndDayRequest() + " " + DataUtils.getCurrentHour() + ":00:00"
                    body.durationCode = "-1"

                    pollutionType = "AQI"
                    mRankAdapter = RankMainAdapter(aqitype = "AQI")
                    mPollutantType = "AQI"

                    rankTime =
                        DataUtils.getYearAndMouthAndDayRequest() + " " + DataUtils.getCurrentHour() + ":00:00"
                    mRankTypeTitle = arrayOf(
                        "AQI",
                        AppUtils.getStringFromParameter("PM2.5"),
                        AppUtils.getStringFromParameter("PM10"),
                        AppUtils.getStringFromParameter("O3"),
                        AppUtils.getStringFromParameter("NO2"),
                        AppUtils.getStringFromParameter("SO2"),
                        "CO"
                    )
                    mDayEnable = true

                }

                "realTime" -> {

                    isSelectTimeEnable = false
                    // Covers from yesterday at midnight to today at midnight, and rankTime shows
                    // only yesterday's date.
                    body.startTime = "${DataUtils.getYesterdayDate()} 00:00:00"
                    body.endTime = "${DataUtils.getYearAndMouthAndDayRequest()} 00:00:00"
                    body.durationCode = "7"

                    pollutionType = "AQI"
                    mRankAdapter = RankMainAdapter(aqitype = "AQI")
                    mPollutantType = "AQI"

                    rankTime =
                        DataUtils.getYesterdayDate()
                    mRankTypeTitle = arrayOf(
                        "AQI",
                        AppUtils.getStringFromParameter("PM2.5"),
                        AppUtils.getStringFromParameter("PM10"),
                        AppUtils.getStringFromParameter("O38h"),
                        AppUtils.getStringFromParameter("NO2"),
                        AppUtils.getStringFromParameter("SO2"),
                        "CO"
                    )
                    mDayEnable = true

                }

                "today" -> {

                    isSelectTimeEnable = false
                    // Covers from 01:00 today to the current hour, and rankTime shows it as, e.g.,
                    // "2024-05-06 01:00-14:00".
                    body.startTime = "${DataUtils.getYearAndMouthAndDayRequest()} 01:00:00"
                    body.endTime =
                        "${DataUtils.getYearAndMouthAndDayRequest()} ${DataUtils.getCurrentHour()}:00:00"
                    body.durationCode = "6"

                    pollutionType = "AQI"
                    mPollutantType = "AQI"

                    mRankAdapter = RankMainAdapter(aqitype = "AQI")

                    rankTime =
                        "${DataUtils.getYearAndMouthAndDayRequest()} 01:00-${DataUtils.getCurrentHour()}:00"
                    mRankTypeTitle = arrayOf(
                        "AQI",
                        AppUtils.getStringFromParameter("PM2.5"),
                        AppUtils.getStringFromParameter("PM10"),
                        AppUtils.getStringFromParameter("O3"),
                        AppUtils.getStringFromParameter("NO2"),
                        AppUtils.getStringFromParameter("SO2"),
                        "CO"
                    )
                    mDayEnable = true

                }

                "month" -> {

                    // Month and year windows enable the time picker, and the picker must be built
                    // here because selectTime shows it later without a check.
                    selectTime = DataUtils.getYearAndMouth()
                    isSelectTimeEnable = true
                    initMonthSelect()

                    // From the first day of the current month to the current hour of today.
                    body.startTime = "${DataUtils.getYearAndMouthRequest()}-01 00:00:00"
                    body.endTime =
                        "${DataUtils.getYearAndMouthAndDayRequest()} ${DataUtils.getCurrentHour()}:00:00"
                    body.durationCode = "7"

                    pollutionType = "综合指数"
                    mPollutantType = "airQualityIndex"

                    mRankAdapter = RankMainAdapter(aqitype = "airQualityIndex")

                    mRankTypeTitle = arrayOf(
                        AppUtils.getStringFromParameter("airQualityIndex"),
                        AppUtils.getStringFromParameter("PM2.5"),
                        AppUtils.getStringFromParameter("PM10"),
                        AppUtils.getStringFromParameter("O38h"),
                        AppUtils.getStringFromParameter("NO2"),
                        AppUtils.getStringFromParameter("SO2"),
                        "CO"
                    )
                    mDayEnable = false


                }

                "year" -> {
                    selectTime = "${DataUtils.getYear()}年"
                    isSelectTimeEnable = true
                    initYearSelect()

                    // From January 1 of the current year to the current hour of today.
                    body.startTime = "${DataUtils.getYear()}-01-01 00:00:00"
                    body.endTime =
                        "${DataUtils.getYearAndMouthAndDayRequest()} ${DataUtils.getCurrentHour()}:00:00"
                    body.durationCode = "7"

                    pollutionType = "综合指数"
                    mPollutantType = "airQualityIndex"

                    mRankAdapter = RankMainAdapter(aqitype = "airQualityIndex")
                    mRankTypeTitle = arrayOf(
                        AppUtils.getStringFromParameter("airQualityIndex"),
                        AppUtils.getStringFromParameter("PM2.5"),
                        AppUtils.getStringFromParameter("PM10"),
                        AppUtils.getStringFromParameter("O38h"),
                        AppUtils.getStringFromParameter("NO2"),
                        AppUtils.getStringFromParameter("SO2"),
                        "CO"
                    )
                    mDayEnable = false


                }

            }
            // The adapter and the view model get the same window flag, so list rows and city
            // levels are worked out the same way.
            mRankAdapter.setTimeType(mDayEnable)
            mViewModel.requestRank(body, mDayEnable)

            dayEnable = mDayEnable

            // Holds the first request body so a reload repeats that request. It does not repeat a
            // later picker choice.
            errorReload = RankReload(body, this@RankFragment)

            // Empty lists are skipped, so setting the list to empty elsewhere does not reach the
            // adapter; those paths clear the adapter themselves.
            mViewModel.mRankList.observe(this@RankFragment, Observer {
                if (it.isNotEmpty()) {
                    mRankAdapter.setItems(it)
                }
            })

            mViewModel.mRankBean.observe(this@RankFragment, Observer {
                if (it != null) {
                    setCurrentCity(it)
                }
            })

            mViewModel.mNetState.observe(this@RankFragment, Observer {
                // Maps each network state to at most one status flag, and injectState clears the
                // others, so only one overlay shows at a time.
                when (it.state) {
                    State.RUNNING -> injectState(loading = true)

                    State.SUCCESS -> {
                        injectState()

                    }

                    State.FAILED -> injectState(error = true)

                    State.EMPTY -> injectState(empty = true)

                    //token 失效
                    State.INVALID -> {
                        requireActivity().toast("登录失效，请重新登录")
                        requireActivity().startActivity<LoginActivity>()
                        MMKVUtils.putString("keyToken", "")
                        Constants.TOKEN = ""
                        requireActivity().finish()
                    }
                }
            })
        }

    }

    /**
     * Runs after actionsOnViewInflate has set mRankAdapter and mRankTypeTitle; the binding gets
     * this fragment as holder so layout clicks can reach setRightVisibility, selectTime and
     * selectType.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {

        mBinding?.run {
            holder = (this@RankFragment)
            sortVisibility = true
            rankAdapter = mRankAdapter
        }

        initPollutantType()
    }

    private fun initPollutantType() {

        // The popup view is inflated once with no parent and reused each time selectType shows it.
        val popView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_pop_rank, null)
        val mRcy = popView.findViewById<RecyclerView>(R.id.mRcyType)
        mRcy.layoutManager = LinearLayoutManager(requireContext())
        val topBarAdapter = RankTypeAdapter(mRankTypeTitle!!.toMutableList())
        mRcy.adapter = topBarAdapter

        popView.isFocusable = true
        popView.isFocusableInTouchMode = true
        mPopupMenu = PopupWindow(popView, WRAP_CONTENT, WRAP_CONTENT)
        mPopupMenu.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        )
        // With focus and outside touch enabled plus a background drawable set, a tap outside the
        // popup dismisses it.
        mPopupMenu.isFocusable = true
        mPopupMenu.isOutsideTouchable = true
        topBarAdapter.onItemClick {
            mPopupMenu.dismiss()
            // Maps the tapped label back to its pollutant key by comparing it with
            // AppUtils.getStringFromParameter for each key. A label that matches nothing leaves
            // mPollutantType unchanged.
            if (it == "AQI") {
                mPollutantType = "AQI"
            } else if (it == AppUtils.getStringFromParameter("airQualityIndex")) {
                mPollutantType = "airQualityIndex"
            } else if (it == AppUtils.getStringFromParameter("PM2.5")) {
                mPollutantType = "PM2.5"
            } else if (it == AppUtils.getStringFromParameter("PM10")) {
                mPollutantType = "PM10"
            } else if (it == AppUtils.getStringFromParameter("O3")) {
                mPollutantType = "O3"
            } else if (it == AppUtils.getStringFromParameter("O38h")) {
                mPollutantType = "O38h"
            } else if (it == AppUtils.getStringFromParameter("NO2")) {
                mPollutantType = "NO2"
            } else if (it == AppUtils.getStringFromParameter("SO2")) {
                mPollutantType = "SO2"
            } else if (it == "CO") {
                mPollutantType = "CO"
            }

            mBinding?.run {
                // A new pollutant resets the sort toggle to its starting state before the list is
                // re-sorted.
                sortVisibility = true
                if (dayEnable == true) {
                    val tvType = requireView().findViewById<TextView>(R.id.tvType)
                    tvType.text = AppUtils.getStringFromParameter(mPollutantType)
                } else {
                    val tvType = requireView().findViewById<TextView>(R.id.tvYearType)
                    tvType.text = AppUtils.getStringFromParameter(mPollutantType)

                }
            }

            // Order matters: the old list is emptied and the adapter learns the new pollutant
            // before sortTypeRankList re-sorts the data already held by the view model, with no
            // new request.
            mViewModel.mRankList.value = arrayListOf()
            mRankAdapter.setPollutant(mPollutantType)
            mRankAdapter.clearItems()
            mViewModel.sortTypeRankList(mPollutantType)
        }
    }

    /**
     * Builds the year-month picker bounded by a 2015 start date and the current month, with the
     * current month preselected.
     */
    private fun initMonthSelect() {
        val year = DataUtils.getYear()
        val month = DataUtils.getMonth()

        val selectedDate = Calendar.getInstance()
        selectedDate.set(year, month, 1)

        val startDate = Calendar.getInstance()
        startDate.set(2015, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(year, month, 1)

        val builder = TimePickerView.Builder(requireContext(), object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                // 1查询排名数据 2设置时间选择
                mBinding?.run {
                    // E.g. a picked date in February 2024 gives "2024-02", which is shown as
                    // "2024年02月".
                    val format = SimpleDateFormat("yyyy-MM").format(date)
                    val split = format.split("-")
                    //设置时间
                    selectTime = split[0] + "年" + split[1] + "月"

                    val body = RankBody()
                    body.stationCode = Constants.cityCode
                    when (mRankState) {
                        "rankProvince" -> body.rangeType = "area01"
                        "rankHalf" -> body.rangeType = "area10"
                        "rankAll" -> body.rangeType = "area09"
                    }
                    body.startTime = "${format}-01 00:00:00"
                    // getActualMaximum gives the last day of the picked month, so February 2024
                    // gives endTime "2024-02-29 00:00:00".
                    body.endTime = "${format}-${Calendar.getInstance().apply { time = date }.getActualMaximum(Calendar.DAY_OF_MONTH)} 00:00:00"
                    body.durationCode = "7"

                    // Loading is shown by hand because the picker request starts without going
                    // through actionsOnViewInflate.
                    injectState(loading = true)
                    mViewModel.requestRank(body, mDayEnable)
                }

            }
        })
        // Only the year and month wheels are enabled; the other four flags turn off the remaining
        // wheels.
        builder.setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "", "", "", "")
            .isDialog(false)
            .setTitleText("请选择时间")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
            .setCancelColor(Color.BLACK)
            .setLineSpacingMultiplier(2.0f)
            .setSubmitColor(Color.parseColor("#ff588be3"))
            .setOutSideCancelable(false)
            .isCenterLabel(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()

        mPvMonth = TimePickerView(builder)

    }

    /**
     * Same as initMonthSelect but with only the year wheel, and the latest allowed choice is
     * January of the current year.
     */
    private fun initYearSelect() {

        val year = DataUtils.getYear()

        val selectedDate = Calendar.getInstance()
        selectedDate.set(year, 0, 1)

        val startDate = Calendar.getInstance()
        startDate.set(2015, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(year, 0, 1)

        val builder = TimePickerView.Builder(requireContext(), object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                mBinding?.run {
                    val format = SimpleDateFormat("yyyy").format(date)
                    //设置时间
                    selectTime = format + "年"


                    val body = RankBody()
                    body.stationCode = Constants.cityCode
                    when (mRankState) {
                        "rankProvince" -> body.rangeType = "area01"
                        "rankHalf" -> body.rangeType = "area10"
                        "rankAll" -> body.rangeType = "area09"
                    }
                    // Always asks for the full calendar year, e.g. "2023-01-01 00:00:00" to
                    // "2023-12-31 00:00:00", even for the current year.
                    body.startTime = "${format}-01-01 00:00:00"
                    body.endTime = "${format}-12-31 00:00:00"
                    body.durationCode = "7"

                    injectState(loading = true)
                    mViewModel.requestRank(body, mDayEnable)
                }
            }
        })
        builder.setType(booleanArrayOf(true, false, false, false, false, false))
            .setLabel("年", "", "", "", "", "")
            .isDialog(false)
            .setTitleText("请选择时间")
            .isCenterLabel(false)
            .setLineSpacingMultiplier(2.0f)
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#ff588be3"))
            .setOutSideCancelable(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()
        mPvYear = TimePickerView(builder)
    }

    /**
     * Every flag defaults to false, so injectState() with no arguments hides loading, error and
     * empty at once.
     */
    internal fun injectState(loading: Boolean = false, error: Boolean = false, empty: Boolean = false) {
        mBinding?.run {
            loadingStatus = loading
            errorStatus = error
            emptyStatus = empty
        }
    }

    /**
     * Fills the city row from the bean's value for mPollutantType. A value of 999f is treated as
     * missing and shown as "--".
     */
    private fun setCurrentCity(rankBean: RankMainBean) {
        mBinding?.run {
            cityVisible = true
            data = rankBean
            val type = rankBean.getType(mPollutantType)
            // CO and airQualityIndex keep the decimal value, while every other pollutant is cut to
            // an integer, e.g. 35.7 becomes "35".
            if (mPollutantType == "CO") {
                if (type == 999f) {
                    cityNum = "--"
                } else {
                    cityNum = type.toString()
                }
                // The text colour changes with the branch: CO and plain pollutants use
                // color_ffffff, and airQualityIndex uses color_333333.
                tvCitySiteMain.setTextColor(MyApplication.instance.resources.getColor(R.color.color_ffffff))
            } else if (mPollutantType == "airQualityIndex") {

                if (type == 999f) {
                    cityNum = "--"
                } else {
                    cityNum = type.toString()
                }
                tvCitySiteMain.setTextColor(MyApplication.instance.resources.getColor(R.color.color_333333))
            } else {
                if (type == 999f) {
                    cityNum = "--"
                } else {
                    cityNum = type.toInt().toString()
                }
                tvCitySiteMain.setTextColor(MyApplication.instance.resources.getColor(R.color.color_ffffff))
            }
            // The level depends on both the pollutant and the window flag, and setQuality styles
            // the city label from it.
            val levelType = rankBean.getLevelType(mPollutantType, mDayEnable)
            tvCitySiteMain.setQuality(levelType?.toDouble())
        }
    }

    /**
     * Flips the sort toggle (false or null becomes true, true becomes false), clears the shown
     * rows and reverses the list already held by the view model.
     */
    fun setRightVisibility(view: View) {
        mBinding?.run {
            sortVisibility = sortVisibility == false
            mViewModel.mRankList.value = arrayListOf()
            mRankAdapter.clearItems()
            mViewModel.reverseList()
        }

    }

    /**
     * 显示时间选择器
     */
    fun selectTime(view: View) {
        // Other time types have no picker, so the call does nothing for them.
        if (mTimeType == "month") {
            mPvMonth.show()
        } else if (mTimeType == "year") {
            mPvYear.show()
        }

    }

    /**
     * 显示污染物类型选择弹窗
     */
    fun selectType(view: View) {
        // Measuring with 0, 0 (unspecified) gives the popup's natural width before it is shown.
        mPopupMenu.contentView.measure(0, 0)
        var tvWidth: Int? = 0
        mBinding?.run {
            if (dayEnable == true) {
                // Centres the popup under the label, e.g. a 200 px label and a 120 px popup give
                // an offset of 100 - 60 = 40.
                tvWidth = tvType.width / 2 - mPopupMenu.contentView.measuredWidth / 2
            } else {
                tvWidth = tvYearType.width / 2 - mPopupMenu.contentView.measuredWidth / 2
            }
        }

        // The !! relies on tvWidth starting at 0 and only ever being set to an Int.
        mPopupMenu.showAsDropDown(view, tvWidth!!, 10)
    }
}
