/*
 * Shows pollutant distribution pictures for a chosen district and time range. A wheel of seven
 * pollutant names drives a non-swiping pager of seven PicShowFragment pages. A popup switches
 * between hourly (picTypeId 19) and daily (picTypeId 20) mode, and the start and end fields open
 * the matching time picker. Every change calls getdata, which asks DistributionPresenter for
 * district bounds and the server's latest time. The presenter answers through the
 * DistributionContract.View callbacks, and showLastTimeSuccess fits the range to that time and
 * publishes a SpacePicEvent on RxBus.
 */
package com.dorratia.standard.ui.analyse.Distribution

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.event.SpacePicEvent
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.common.util.DataUtils
import com.dorratia.standard.common.util.RxBus
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.DIstrictModel
import com.dorratia.standard.model.entity.PicBean
import com.dorratia.standard.ui.base.activity.BaseActivity
import com.dorratia.standard.ui.base.adapter.popOnclickListener
import com.dorratia.standard.ui.base.widget.DisPopWindow
import com.dorratia.standard.ui.base.widget.NoScrollViewPager
import com.dorratia.standard.ui.base.widget.PictureDialog
import com.dorratia.standard.ui.base.widget.WheelView
import com.dorratia.standard.ui.base.widget.XRecyclerView
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import com.dorratia.standard.ui.base.adapter.gridOnclickListener
import com.dorratia.standard.model.entity.custom.DistributionPicBeans

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.startActivity

class DistributionActivity : BaseActivity(), OnClickListener, gridOnclickListener, WheelView.OnWheelItemSelectedListener, DistributionContract.View {
    /**
     * Stays 0 until the first daily-mode reply in showLastTimeSuccess whose start is not after the
     * server's last time; that reply replaces start_time, and later such replies leave it alone.
     * HourFLOG below does the same for hourly mode.
     */
    var DayFLOG = 0//时间选择只能用一次的标记
    var HourFLOG = 0//时间选择只能用一次的标记
    var distribution_recycleview: XRecyclerView? = null
    var adapter: DistributionRecycleAdapter? = null
    var header_back: ImageView? = null
    var starttime: TextView? = null
    var endtime: TextView? = null
    var district: TextView? = null
    var aqitype: TextView? = null
    protected var click: RelativeLayout? = null
    var timetype: TextView? = null
    var title: TextView? = null
    var wheelview: WheelView? = null
    var items = ArrayList<String>()
    var left: ImageView? = null
    var mIvError: ImageView? = null
    var loading: ImageView? = null
    var right: ImageView? = null
    var af: TextView? = null
    var screenW: Int = 0
    var screenH: Int = 0
    /**
     * 19 selects hourly mode and 20 daily mode, as set by onTimeClickListener; onClick uses it to
     * choose which picker to open.
     */
    var picTypeId: Int? = 19
    /**
     * Last wheel index passed on to the pager, so onWheelItemSelected can skip a repeat selection
     * of the same item.
     */
    var oldposition: Int? = 0
    var Flag = "0"
    var start_time: String? = null
    var end_time: String? = null
    /**
     * Latest time reported by the server, parsed with oldnet in showLastTimeSuccess.
     */
    var net_endtime: String? = null
    private var middlePopup: DisPopWindow? = null
    var areatype: String? = null
    var bound: String? = null
    var factor: String? = null
    var poltype: String? = null
    var period: String? = null
    var timetypest: String? = null
    var use: LinearLayout? = null
    protected var wheelViewItems: MutableList<String> = ArrayList()
    private val mPresenter by lazy { DistributionPresenter() }
    private var mDialog: Dialog? = null
    private lateinit var mPvHour: TimePickerView
    private lateinit var mDayHour: TimePickerView
    /**
     * Index of the current pollutant page; gridOnclickListener uses it to pick the matching inner
     * list of picbeanuser.
     */
    var itemposition: Int? = 0
    var wheellin: LinearLayout? = null
    var viewPager: NoScrollViewPager? = null
    var fragments: MutableList<Fragment> = ArrayList()
    var timeFlog = "0"//0代表开始时间 1代表结束时间
    var picbeanshow: ArrayList<DistributionPicBeans>? = ArrayList<DistributionPicBeans>()
    /**
     * One inner list of picture beans per pollutant, indexed by the wheel position.
     */
    var picbeanuser: ArrayList<ArrayList<DistributionPicBeans>>? = ArrayList<ArrayList<DistributionPicBeans>>()
    override fun getLayoutId(): Int {
        return R.layout.activity_forecast
    }

    /**
     * Attaches the presenter before initData's first getdata so replies have a view to reach.
     * Wheel labels and pager fragments are added in the same order, so a wheel index is also a
     * page index.
     */
    override fun initView() {
        mPresenter.attachView(this)
        screenW = resources.displayMetrics.widthPixels
        screenH = resources.displayMetrics.heightPixels
        distribution_recycleview = findViewById(R.id.distribution_recycleview)
        starttime = findViewById(R.id.starttime)
        endtime = findViewById(R.id.endtime)
        district = findViewById(R.id.district)
        header_back = findViewById(R.id.back)
        click = findViewById(R.id.click)
        af = findViewById(R.id.af)
        title = findViewById(R.id.name)
        timetype = findViewById(R.id.timetype)
        wheellin = findViewById(R.id.wheellin)
        left = findViewById(R.id.left)
        right = findViewById(R.id.right)
        use = findViewById(R.id.use)
        mIvError = findViewById<ImageView>(R.id.mIvError)
        loading = findViewById(R.id.loading)
        mIvError?.setOnClickListener(this)
        left?.setOnClickListener(this)
        right?.setOnClickListener(this)
        wheellin?.removeAllViews()
        // Inflated without attaching so the old children can be cleared first and the view is
        // added once, further down.
        val vi = LayoutInflater.from(this).inflate(R.layout.wheel_view_layout, wheellin, false)
        wheelview = vi.findViewById(R.id.wheelview)
        wheelViewItems.add("AQI")
        wheelViewItems.add(AppUtils.getStringFromParameter("PM25"))
        wheelViewItems.add(AppUtils.getStringFromParameter("PM10"))
        wheelViewItems.add(AppUtils.getStringFromParameter("O3"))
        wheelViewItems.add(AppUtils.getStringFromParameter("NO2"))
        wheelViewItems.add(AppUtils.getStringFromParameter("SO2"))
        wheelViewItems.add("CO")
        wheelview?.setItems(wheelViewItems)
        wheelview?.setOnWheelItemSelectedListener(this)

        wheellin?.addView(vi)
        // A null result from newInstance is skipped, so wheel and page indexes only line up while
        // all seven calls return a fragment.
        PicShowFragment().newInstance("aqi")?.let { fragments.add(it) }
        PicShowFragment().newInstance("pm25")?.let { fragments.add(it) }
        PicShowFragment().newInstance("pm10")?.let { fragments.add(it) }
        PicShowFragment().newInstance("o3")?.let { fragments.add(it) }
        PicShowFragment().newInstance("no2")?.let { fragments.add(it) }
        PicShowFragment().newInstance("so2")?.let { fragments.add(it) }
        PicShowFragment().newInstance("co")?.let { fragments.add(it) }
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        viewPager = findViewById<NoScrollViewPager>(R.id.noScrollViewPager)
        // A limit of 8 covers all seven pages, so none of them is destroyed when switching.
        viewPager?.offscreenPageLimit = 8
        viewPager?.adapter = adapter
        initData()
        setEvent()
    }

    /**
     * oldposition starts at 0 and is never null, so the !! holds. For example, with page 0 shown,
     * selecting 2 moves the pager to page 2, and selecting 2 again does nothing.
     */
    override fun onWheelItemSelected(position: Int) {
        if (!oldposition?.equals(position)!!) {
            oldposition = position
            itemposition = position
            viewPager?.setCurrentItem(position)
        }
    }

    /**
     * Collects every url of the current pollutant's beans and opens PictureDialog at the tapped
     * position. A null url throws at the !!.
     */
    override fun gridOnclickListener(position: Int, v: View) {
        var imgurl: ArrayList<String> = ArrayList()
        for (i in 0..picbeanuser!![itemposition!!].size - 1) {
            imgurl.add(picbeanuser!![itemposition!!][i].url!!)
        }
        PictureDialog().newInstance(this, imgurl, position).show(supportFragmentManager, "")
    }

    /**
     * Builds the hourly picker, preset to today and limited to the range from the fixed 2019 start
     * to today.
     */
    private fun initHourSelect() {
        val year = DataUtils.getYear()
        val month = DataUtils.getMonth()
        val day = DataUtils.getDay()
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        val startDate = Calendar.getInstance()
        startDate.set(2019, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(year, month, day)

        val builder = TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, v ->
            if (timeFlog == "0") {
                // Hourly mode reads the bound from the field text, which holds a full oldnet
                // string here. A start later than the end is refused with a toast; an equal time
                // is accepted.
                if (date.compareTo(oldnet.parse(endtime?.text.toString())) > 0) {
                    Toast.makeText(this@DistributionActivity, "请选择正确的时间段", Toast.LENGTH_LONG).show()
                } else {
                    starttime?.setText(oldnet.format(date))
                    start_time = oldnet.format(date)
                    getdata()
                }
            } else {
                if (date.compareTo(oldnet.parse(starttime?.text.toString())) < 0) {
                    Toast.makeText(this@DistributionActivity, "请选择正确的时间段", Toast.LENGTH_LONG).show()
                } else {
                    endtime?.text = oldnet.format(date)
                    end_time = oldnet.format(date)
                    getdata()
                }

            }
        })
        // The flags show year, month, day and hour and hide minute and second, matching oldnet's
        // hour precision.
        builder.setType(booleanArrayOf(true, true, true, true, false, false))
        builder.setLabel("年", "月", "日", "时", "", "") //设置空字符串以隐藏单位提示
        builder.isDialog(false)
                .setTitleText("请选择时间")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.BLACK).setSubmitColor(Color.parseColor("#ff298FFF"))
                .setOutSideCancelable(true)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .build()
        mPvHour = TimePickerView(builder)
    }

    /**
     * Builds the daily picker, preset to yesterday. Its listener compares against start_time and
     * end_time instead of the fields, because daily fields show only "yyyy-MM-dd", which oldnet
     * cannot parse and would throw ParseException on.
     */
    private fun initDaySelect() {
        val year = DataUtils.getYear()
        val month = DataUtils.getMonth()
        val day = DataUtils.getIntYesterday()
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)

        val startDate = Calendar.getInstance()
        startDate.set(2019, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(year, month, day)
        val builder = TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, v ->
            if (timeFlog == "0") {
                if (date.compareTo(oldnet.parse(end_time)) > 0) {
                    Toast.makeText(this@DistributionActivity, "请选择正确的时间段", Toast.LENGTH_LONG).show()
                } else {
                    // The field shows the 10-character date, while start_time keeps the full
                    // oldnet string for later parsing and requests.
                    starttime?.text = oldnet.format(date).substring(0, 10)
                    start_time = oldnet.format(date)
                    getdata()
                }
            } else {
                if (date.compareTo(oldnet.parse(start_time)) < 0) {
                    Toast.makeText(this@DistributionActivity, "请选择正确的时间段", Toast.LENGTH_LONG).show()
                } else {
                    endtime?.setText(oldnet.format(date).substring(0, 10))
                    end_time = oldnet.format(date)
                    getdata()
                }
            }
        })
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
        builder.setLabel("年", "月", "日", "", "", "") //设置空字符串以隐藏单位提示
        builder.isDialog(false)
                .setTitleText("请选择时间")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.BLACK).setSubmitColor(Color.parseColor("#ff298FFF"))
                .setOutSideCancelable(true)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .build()
        mDayHour = TimePickerView(builder)
    }

    /**
     * timeFlog is set before a picker opens, so the shared select listener knows which end of the
     * range to change. Both pickers are lateinit and are built in initData before setEvent
     * registers these clicks.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.starttime -> {
                timeFlog = "0"
                if (picTypeId != 19) {
                    mDayHour.show()
                } else {
                    mPvHour.show()
                }
            }
            R.id.endtime -> {
                timeFlog = "1"
                if (picTypeId != 19) {
                    mDayHour.show()
                } else {
                    mPvHour.show()
                }
            }
            R.id.district -> {
                Flag = "1"
                setPopup(1)
                // The popup is anchored to the click layout and given the field's current text.
                middlePopup?.show(click!!, district?.text.toString())
            }
            R.id.timetype -> {
                Flag = "2"
                setPopup(2)
                middlePopup?.show(click!!, timetype?.text.toString())
            }
            R.id.mIvError -> {
                getdata()
            }
            // Steps the wheel one place left, never below index 0.
            R.id.left -> {
                val i = wheelview!!.selectedPosition
                if (i > 0) {
                    val leftindex = wheelview!!.selectedPosition - 1
                    wheelview!!.smoothSelectIndex(leftindex)
                }
            }
            // Steps one place right; 6 is the last index of the seven wheel items.
            R.id.right -> {
                val s = wheelview!!.selectedPosition
                if (s < 6) {
                    println(s)
                    val rightindex = wheelview!!.selectedPosition + 1
                    wheelview!!.smoothSelectIndex(rightindex)
                }
            }
        }
    }

    /**
     * Sets the default state: hourly mode, the national bound "全国", factor "pm25", and a range
     * from three days ago to now. It then builds both pickers and makes the first request.
     */
    fun initData() {
        title?.text = "空间分布"


        val date: Date = Date()
        // The literal "00" in oldnet's pattern drops the minutes, so 14:37 is stored as 14:00.
        val end = oldnet.format(date).toString()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -3)
        val start: Date = calendar.time
        val start_time = oldnet.format(start).toString()
        starttime?.text = start_time
        endtime?.text = end
        // The local start_time shadows the field, so the field is assigned through this.
        this.start_time = start_time
        end_time = end
        areatype = "china"
        timetypest = "Hour"
        poltype = "val"
        bound = "全国"
        factor = "pm25"
        picTypeId = 19
        initHourSelect()
        initDaySelect()
        getdata()
        val mLayoutManager: GridLayoutManager = GridLayoutManager(applicationContext, 2)
        distribution_recycleview?.setLayoutManager(mLayoutManager)

    }

    fun setEvent() {
        starttime?.setOnClickListener(this)
        endtime?.setOnClickListener(this)
        district?.setOnClickListener(this)
        aqitype?.setOnClickListener(this)
        timetype?.setOnClickListener(this)
        adapter?.setRecycleOnclickListener(this)
        header_back?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                this@DistributionActivity.onBackPressed()
            }
        })
    }

    /**
     * A new popup is built on each open. Type 1 lists the district names collected by
     * getCityBoundsSuccess, and type 2 lists the hourly/daily choices.
     */
    private fun setPopup(type: Int) {
        if (type == 1) {
            middlePopup = DisPopWindow().DisPopWindow(this, screenW, screenH, onItemClickListener, items, type)
        }
        if (type == 2) {
            middlePopup = DisPopWindow().DisPopWindow(this, screenW, screenH, onTimeClickListener, typeName(), type)
        }

    }

    //定义listviewPopWindow的item的点击事件
    private val onItemClickListener = object : popOnclickListener {
        override fun popOnclickListener(position: Int, view: View) {
            district?.text = items[position]
            bound = items[position]
            getdata()
            middlePopup?.dismiss()
        }
    }
    //定义listviewPopWindow的item的点击事件
    private val onTimeClickListener = object : popOnclickListener {
        // Switching mode resets the district to the national bound. It redisplays the stored
        // range, with full strings for hourly mode and the first 10 characters for daily mode,
        // before requesting again.
        override fun popOnclickListener(position: Int, view: View) {
            timetype?.text = typeName()[position]
            if (typeName()[position] == "小时") {
                picTypeId = 19
                district?.text = "全国"
                bound = "全国"
                starttime?.text = start_time
                endtime?.text = end_time
            } else if (typeName()[position] == "日均") {
                picTypeId = 20
                district?.text = "全国"
                bound = "全国"
                starttime?.text = start_time?.substring(0, 10)
                endtime?.text = end_time?.substring(0, 10)
            }
            getdata()
            middlePopup?.dismiss()
        }
    }

    private fun typeName(): ArrayList<String> {
        var typename = ArrayList<String>()
        typename.add("小时")
        typename.add("日均")
        return typename
    }

    /**
     * Sends two requests. The bounds reply refreshes the district list, and the last-time reply
     * drives showLastTimeSuccess. bound and picTypeId are set in initData, so the !! holds once
     * that has run.
     */
    fun getdata() {
        mPresenter.getCityBounds(Constants.cityCode, picTypeId!!)
        mPresenter.getDisLastTime(bound!!, picTypeId!!)
    }

    /**
     * Every stored time string uses this pattern, so parse and format round-trip at hour
     * precision.
     */
    var oldnet = SimpleDateFormat("yyyy-MM-dd HH:00")
    var usenet = SimpleDateFormat("yyyy-MM-dd")
    var minnet = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /**
     * calendet is the server's last time minus two days. A start after the last time is always
     * moved to calendet. A start not after it is moved only on the first reply of each mode. An
     * end after the last time is cut back to it. For example, with last time day 10 15:00 and the
     * default start of now minus three days, the first reply sets the start to day 8 15:00, and an
     * end of day 10 16:00 becomes day 10 15:00.
     */
    @Throws(ParseException::class)
    override fun showLastTimeSuccess(lastTimeBean: BaseBean<String>) {
        net_endtime = lastTimeBean.data
        use?.visibility = View.VISIBLE
        loading?.visibility = View.INVISIBLE
        mIvError?.visibility = View.INVISIBLE
        val calendet = Calendar.getInstance()
        calendet.time = oldnet.parse(net_endtime)
        calendet.add(Calendar.DAY_OF_YEAR, -2)
        if (timetype!!.text == "小时") {
            if (oldnet.parse(start_time).compareTo(oldnet.parse(net_endtime)) <= 0) {
                if (HourFLOG == 0) {
                    HourFLOG = 1
                    start_time = oldnet.format(calendet.time)
                }
            } else {
                start_time = oldnet.format(calendet.time)
            }
            if (oldnet.parse(end_time).compareTo(oldnet.parse(net_endtime)) > 0) {
                end_time = net_endtime
            }
            starttime?.text = start_time
            // Shows the first 16 characters, the length of an oldnet string, which also trims a
            // longer server value. A value shorter than 16 characters would throw
            // StringIndexOutOfBoundsException.
            endtime?.text = end_time?.subSequence(0, 16)
        } else {
            if (oldnet.parse(start_time).compareTo(oldnet.parse(net_endtime)) <= 0) {
                if (DayFLOG == 0) {
                    DayFLOG = 1
                    start_time = oldnet.format(calendet.time)
                }
            } else {
                start_time = oldnet.format(calendet.time)
            }
            if (oldnet.parse(end_time).compareTo(oldnet.parse(net_endtime)) > 0) {
                end_time = net_endtime
            }
            starttime?.text = start_time?.substring(0, 10)
            endtime?.text = end_time?.substring(0, 10)
        }
        // Publishes the fitted range with the bound, factor and mode for any RxBus subscriber.
        RxBus.send(SpacePicEvent(bound, start_time, end_time, factor, picTypeId!!))


    }

    /**
     * Only "neterror" swaps the content for the error icon; tapping that icon calls getdata again
     * through onClick.
     */
    override fun showLastTimeError(msg: String) {
        if (msg == "neterror") {
            use?.visibility = View.INVISIBLE
            loading?.visibility = View.INVISIBLE
            mIvError?.visibility = View.VISIBLE
        }

    }

    override fun showSpacePicSuccess(t: BaseBean<List<PicBean>>) {

    }

    override fun showSpacePicError(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Replaces the district names on each reply and stores them in reverse order of the received
     * data.
     */
    override fun getCityBoundsSuccess(t: BaseBean<List<DIstrictModel>>) {
        items.clear()
        for (i in t.data)
            items.add(i.name)
        items.reverse()

    }

    override fun getCityBoundsError(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * startActivity launches this screen from another Activity through Anko's helper.
     */
    companion object {
        const val KEY_KNOWLEDGE = "knowledge_detail"
        fun startActivity(activity: Activity) {
            activity.startActivity<DistributionActivity>()
        }
    }

}
