/*
 * Shows a city's air-quality record as a month calendar coloured by daily grade and a yearly pie
 * chart of days per grade, fetching both through a presenter. initView attaches the presenter,
 * init wires the views and derives year, month and four request windows from the calendar widget,
 * then getdata asks for the yearly totals and the month's daily grades. The month arrows, the
 * year-month picker and the retry image each rewrite year, month and the windows before calling
 * getdata again, so these fields are the state every request reads. showQualitySuccess fills the
 * per-grade texts and the pie and stores totalDays, which onValueSelected later divides by.
 */
package com.dorratia.standard.ui.analyse.Pollutionlog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.model.body.CalendarBody
import com.dorratia.standard.model.entity.BaseBean
import com.dorratia.standard.model.entity.CalendarBean
import com.dorratia.standard.model.entity.PieSumBean
import com.dorratia.standard.ui.base.activity.BaseActivity
import com.dorratia.standard.ui.base.widget.CalendarView
import com.dorratia.standard.ui.base.widget.picker.TimePickerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.startActivity

/**
 * Acts as its own click listener, pie selection listener and contract view, so the presenter's
 * results and every user action land in methods of this one class.
 */
class PollutionlogActivity : BaseActivity(), View.OnClickListener, OnChartValueSelectedListener, PollutionLogContract.View{

    companion object {

        private const val REQUEST_CODE_PICK_CITY = 233

        /**
         * Launches the screen through Anko's startActivity with no extras; the city comes from
         * Constants.cityCode inside getdata.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity<PollutionlogActivity>()
        }
    }




    /**
     * 当前Activity渲染的布局文件id
     */
    override fun getLayoutId(): Int{
        return R.layout.activity_pollutionlog
    }

    /**
     * 城市代码
     */
    private var citycode = "Constant.mCurrentCityCode"

    /**
     * Bounds of the month request, rebuilt together with the pie bounds whenever year or month
     * changes; the start always uses day 01 and the end day 31.
     */
    private var CalendarEndTime: String? = null
    private var CalendarStartTime: String? = null
    /**
     * Bounds of the yearly pie request, always covering January 1 to December 31 of the year
     * field.
     */
    private var PieEndTime: String? = null
    private var PieStartTime: String? = null
    /**
     * Sum of the six grade counts from the last successful quality response; null until then, and
     * onValueSelected returns early while it is null or zero.
     */
    private var totalDays: Int? = null
    private var back: RelativeLayout? = null
    private var btn: LinearLayout? = null
    private var day_0: TextView? = null
    private var day_1: TextView? = null
    private var day_2: TextView? = null
    private var day_3: TextView? = null
    private var day_4: TextView? = null
    private var day_5: TextView? = null
    private var good_day: TextView? = null
    var loading: ImageView? = null
    private var mCalendarView: CalendarView? = null
    private var mChart: PieChart? = null
    var mIvError: ImageView? = null
    private var mLastMonthView: ImageButton? = null
    private var mNextMonthView: ImageButton? = null
    /**
     * Current year followed by the 1-based month with no zero padding, so it has the same form as
     * year + month and can be compared with it to hide the next-month arrow when the current month
     * is shown.
     */
    private var nowyear: String? = null
    protected var pol: ImageView? = null
    private var textView: TextView? = null
    private var txt_select_month: TextView? = null
    private var use: ScrollView? = null
    private var yeartext: TextView? = null
    /**
     * Both are strings; month is 1-based and unpadded (for March it holds "3"), and is padded to
     * two digits only when the windows are built.
     */
    private var year = ""
    private var month = ""
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    private val simpleDateFormat1 = SimpleDateFormat("MM月dd日")
    /**
     * Created on first access, which is the attachView call in initView.
     */
    private val mPresenter by lazy { PollutionLogPresenter() }



    /**
     * 初始化控件
     */
    override fun initView(){
        // The view is attached before any request so the presenter can call back into the show
        // methods.
        mPresenter.attachView(this)
        // init must run before getdata, because getdata unwraps CalendarStartTime and
        // CalendarEndTime with !! and only init sets them on first load.
        init()
        getdata()
    }
    private fun getdata(){
        // Both requests use Constants.cityCode; the quality request reads the pie window and the
        // calendar request the month window.
        mPresenter.getquality(Constants.cityCode, PieStartTime, PieEndTime, "y")
        val list = arrayListOf<String>(Constants.cityCode)
        // The calendar body takes a one-element city list, and the end bound is passed before the
        // start bound.
        mPresenter.getcalendar(CalendarBody(list, CalendarEndTime!!,CalendarStartTime!!, "day"))
    }

    /**
     * Looks up every view, wires clicks, derives the first year and month from the calendar
     * widget, sets the windows and labels, and configures the pie with an initial dataset.
     */
    private fun init() {
        back = findViewById(R.id.back)
        btn = findViewById(R.id.btn_select)
        pol = findViewById(R.id.pol)
        pol!!.setOnClickListener(this)
        txt_select_month = findViewById(R.id.txt_select_month)
        day_0 = findViewById(R.id.day_0)
        day_1 = findViewById(R.id.day_1)
        day_2 = findViewById(R.id.day_2)
        use = findViewById(R.id.use)
        mIvError = findViewById<ImageView>(R.id.mIvError)
        loading = findViewById(R.id.loading)
        day_3 = findViewById(R.id.day_3)
        day_4 = findViewById(R.id.day_4)
        mIvError?.setOnClickListener(this)
        day_5 = findViewById(R.id.day_5)
        good_day = findViewById(R.id.good_day)
        mLastMonthView = findViewById(R.id.img_select_last_month)
        mNextMonthView = findViewById(R.id.img_select_next_month)
        textView = findViewById(R.id.text)
        yeartext = findViewById(R.id.year)
        val rightNow = Calendar.getInstance()
        // Calendar.MONTH is 0-based, so one is added to get the calendar month.
        nowyear = rightNow[Calendar.YEAR].toString() + rightNow[Calendar.MONTH].plus(1).toString()
        // 设置点击监听
        back!!.setOnClickListener(this)
        btn!!.setOnClickListener(this)
        mLastMonthView!!.setOnClickListener(this)
        mNextMonthView!!.setOnClickListener(this)
        txt_select_month!!.setOnClickListener(this)
        mCalendarView = findViewById<CalendarView>(R.id.calendarView)

        // Must come after the calendar view lookup, since initTimePicker reads
        // mCalendarView!!.year and month for the picker's latest date.
        initTimePicker()
        // 设置各空气质量等级的日期背景
        mCalendarView?.setNoDataBackground(resources.getDrawable(R.drawable.grade_0))
        mCalendarView?.setOneBackground(resources.getDrawable(R.drawable.grade_1))
        mCalendarView?.setTwoBackground(resources.getDrawable(R.drawable.grade_2))
        mCalendarView?.setThreeBackground(resources.getDrawable(R.drawable.grade_3))
        mCalendarView?.setFourBackground(resources.getDrawable(R.drawable.grade_4))
        mCalendarView?.setFiveBackground(resources.getDrawable(R.drawable.grade_5))
        mCalendarView?.setSixBackground(resources.getDrawable(R.drawable.grade_6))
        // The widget's month is shifted by one to a 1-based value, matching how the arrow handlers
        // read it.
        year = mCalendarView?.year.toString() + ""
        month = mCalendarView?.month?.plus(1).toString() + ""
        PieStartTime = "$year-01-01 00:00:00"
        PieEndTime = "$year-12-31 00:00:00"
        // For month "3" the padded part is "03", giving "-03-01 00:00:00" and "-03-31 00:00:00"
        // after the year.
        CalendarStartTime = "$year-${month.padStart(2, '0')}-01 00:00:00"
        CalendarEndTime = "$year-${month.padStart(2, '0')}-31 00:00:00"
        txt_select_month!!.text = year + "年" + month + "月"
        yeartext!!.text = year + "年"
        //饼图
        mChart = findViewById(R.id.chart1)
        // Values are shown as percentages of the whole pie, though value labels are later turned
        // off in setData.
        mChart?.setUsePercentValues(true)
        mChart?.description?.isEnabled = false
        mChart?.setExtraOffsets(5f, 10f, 5f, 5f)
        mChart?.dragDecelerationFrictionCoef = 0.95f
        mChart?.isDrawHoleEnabled = true
        mChart?.setHoleColor(Color.WHITE)
        // Slice labels are hidden; grade names appear only in the toasts from onValueSelected.
        mChart?.setDrawSliceText(false)
        mChart?.highlightValues(null)
        mChart?.setTransparentCircleColor(Color.WHITE)
        mChart?.setTransparentCircleAlpha(110)
        mChart?.holeRadius = 58f
        mChart?.transparentCircleRadius = 61f
        mChart?.setDrawCenterText(true)
        mChart?.rotationAngle = 0f
        // enable rotation of the chart by touch
        mChart?.isRotationEnabled = true
        mChart?.isHighlightPerTapEnabled = true
        mChart?.setOnChartValueSelectedListener(this)
        // Six equal values of one each, so the pie draws evenly until showQualitySuccess replaces
        // them; count and range are not read by setData.
        setData(7, 100f, "1", "1", "1", "1", "1", "1")
        mChart?.animateY(400, Easing.EaseInOutQuad)
        val l = mChart!!.legend
        // The legend is disabled, so the layout settings after this line do not show.
        l.isEnabled = false
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        mChart?.setEntryLabelColor(Color.WHITE)
        mChart?.setEntryLabelTextSize(12f)
    }

    /**
     * Builds a six-slice dataset from the six counts in grade order; each entry's position becomes
     * its x index 0 to 5, which onValueSelected maps back to a grade name and which picks the
     * colour at the same index.
     */
    private fun setData(count: Int, range: Float, num1: String, num2: String, num3: String, num4: String, num5: String, num6: String) {
        val entries = ArrayList<PieEntry>()
        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        entries.add(PieEntry(num1.toFloat()))
        entries.add(PieEntry(num2.toFloat()))
        entries.add(PieEntry(num3.toFloat()))
        entries.add(PieEntry(num4.toFloat()))
        entries.add(PieEntry(num5.toFloat()))
        entries.add(PieEntry(num6.toFloat()))
        val dataSet = PieDataSet(entries, "Election Results")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f

        // 各空气质量等级对应的颜色
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#4CEB94"))
        colors.add(Color.parseColor("#FFDD00"))
        colors.add(Color.parseColor("#FD8E00"))
        colors.add(Color.parseColor("#E24848"))
        colors.add(Color.parseColor("#AE62AD"))
        colors.add(Color.parseColor("#812F2F"))

        dataSet.colors = colors

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        // Values are not drawn on the slices; the rate is shown in the center text instead.
        data.setDrawValues(false)
        mChart?.data = data

        // undo all highlights
        mChart?.highlightValues(null)

        mChart?.invalidate()
    }

    /**
     * Maps the tapped slice's x index to a grade and toasts its share of all counted days,
     * computed with integer math after truncating the count: 45 days out of 365 gives 4500 / 365 =
     * 12 percent.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Guards the division below; before the first quality response totalDays is null, and an
        // all-zero response gives zero.
        if (totalDays == null || totalDays == 0) return
        if (h?.x?.equals(0f)!!){
            val percent: Int = h?.y!!.toInt() * 100 / totalDays!!
            Toast.makeText(this,"空气质量为优占比为"+percent.toString()+"%",Toast.LENGTH_SHORT).show()
        }else if (h?.x!! == 1f){
            val percent: Int = h?.y!!.toInt() * 100 / totalDays!!
            Toast.makeText(this,"空气质量为良占比为"+percent.toString()+"%",Toast.LENGTH_SHORT).show()
        }else if (h?.x!! == 2f){
            val percent: Int = h?.y!!.toInt() * 100 / totalDays!!
            Toast.makeText(this,"空气质量为轻度污染占比为"+percent.toString()+"%",Toast.LENGTH_SHORT).show()
        }else if (h?.x!! == 3f){
            val percent: Int = h?.y!!.toInt() * 100 / totalDays!!
            Toast.makeText(this,"空气质量为中度污染占比为"+percent.toString()+"%",Toast.LENGTH_SHORT).show()
        }else if (h?.x!! == 4f){
            val percent: Int = h?.y!!.toInt() * 100 / totalDays!!
            Toast.makeText(this,"空气质量为重度污染占比为"+percent.toString()+"%",Toast.LENGTH_SHORT).show()
        }else if (h?.x!! == 5f){
            val percent: Int = h?.y!!.toInt() * 100 / totalDays!!
            Toast.makeText(this,"空气质量为严重污染占比为"+percent.toString()+"%",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNothingSelected() {}


    /**
     * Dispatches all clicks registered in init; each month change rewrites the windows before
     * calling getdata so both requests follow the new month.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The error image doubles as a retry that repeats both requests with the current
            // windows.
            R.id.mIvError ->{
                getdata()
            }
            R.id.pol ->{
                // Tapping this image clears the pie selection.
                mChart?.highlightValues(null)
            }
            R.id.back  ->{
                finish()
            }
                R.id.txt_select_month ->{
                    pvTime?.show(view)
                }
                // Steps the widget back one month, then rereads year and month from it rather than
                // computing them here.
                R.id.img_select_last_month -> {
                    mCalendarView?.lastMonth()
                    year = mCalendarView?.year.toString() + ""
                    month = mCalendarView?.month?.plus(1).toString() + ""
                    CalendarStartTime = "$year-${month.padStart(2, '0')}-01 00:00:00"
                    CalendarEndTime = "$year-${month.padStart(2, '0')}-31 00:00:00"
                    PieStartTime = "$year-01-01 00:00:00"
                    PieEndTime = "$year-12-31 00:00:00"
                    System.out.println(year + month + "小明")
                    // The current month hides the next arrow, and "20151", which is year + month
                    // for January 2015, the picker's earliest date, hides the previous arrow.
                    if ((year + month) == nowyear) {
                        mNextMonthView?.visibility = View.INVISIBLE
                        mLastMonthView?.visibility = View.VISIBLE
                    } else if ((year + month) == "20151") {
                        mNextMonthView?.visibility = View.VISIBLE
                        mLastMonthView?.visibility = View.INVISIBLE
                    } else {
                        mNextMonthView?.visibility = View.VISIBLE
                        mLastMonthView?.visibility = View.VISIBLE
                    }
                    getdata()
                    if (txt_select_month != null) {
                        txt_select_month!!.text = mCalendarView?.year.toString() + "年" + mCalendarView?.month?.plus(1) + "月"
                    }
                    yeartext!!.text = year
                }
            // Same as the previous-month branch but forward; only the current-month check applies
            // here.
            R.id.img_select_next_month -> {
                mCalendarView?.nextMonth()
                year = mCalendarView?.year.toString() + ""
                month = mCalendarView?.month?.plus(1).toString() + ""
                CalendarStartTime = "$year-${month.padStart(2, '0')}-01 00:00:00"
                CalendarEndTime = "$year-${month.padStart(2, '0')}-31 00:00:00"
                PieStartTime = "$year-01-01 00:00:00"
                PieEndTime = "$year-12-31 00:00:00"
                if ((year + month) == nowyear) {
                    mNextMonthView?.visibility = View.INVISIBLE
                    mLastMonthView?.visibility = View.VISIBLE
                } else {
                    mNextMonthView?.visibility = View.VISIBLE
                    mLastMonthView?.visibility = View.VISIBLE
                }
                getdata()
                yeartext!!.text = year
                if (txt_select_month != null) {
                    txt_select_month!!.text = mCalendarView?.year.toString() + "年" + mCalendarView?.month?.plus(1) + "月"
                }
            }
        }
    }


    /**
     * Hands the daily grade list to the calendar widget, which draws each day with the background
     * set in init.
     */
    override fun showCalendarSuccess(calendarBean: BaseBean<ArrayList<CalendarBean>>?) {
        //回显高亮数据
        mCalendarView?.setDataList(calendarBean!!.data)
        if (calendarBean?.data?.isNotEmpty() == true) {
        }
    }

    /**
     * Clears the calendar so days from the previous month are not left shown after a failed
     * request.
     */
    override fun showCalendarError(msg: String?) {
        //加载失败时清除数据
        mCalendarView?.clean()
    }


    /**
     * Shows the content, fills the six grade texts and the pie from aqiMap, sets the center rate
     * text and records totalDays.
     */
    override fun showQualitySuccess(qualityBean: BaseBean<PieSumBean>){
        use?.visibility =View.VISIBLE
        loading?.visibility = View.INVISIBLE
        mIvError?.visibility = View.INVISIBLE
        //将aqiMap换为String类型
        var gson = Gson()
        // Round-trips aqiMap through JSON into a plain map; Gson reads untyped numbers as Double,
        // so a count of 12 becomes 12.0 and its string is "12.0".
        val aqiMap = gson.toJson(qualityBean.data.aqiMap)
        //利用jsonparser转换为JsonElement、JsonObject
        val jsonElement: JsonElement = JsonParser().parse(aqiMap)
        val jsonObject: JsonObject = jsonElement.asJsonObject
        //声明map
        var map: MutableMap<String, Any> = mutableMapOf<String,Any>()
        //利用gson的fromJson方法将jsonObject转换为map
        map = gson.fromJson<Any>(jsonObject, map.javaClass) as MutableMap<String, Any>

        // List order follows the key order of the serialized aqiMap, which the map keeps; at least
        // six entries are needed or the index reads below throw.
        var jiancedaysList = ArrayList<String>()
        for (arr in map){
            jiancedaysList.add(arr.value.toString())
        }
        mChart?.centerText = generateCenterSpannableText(""+qualityBean.data.gdsRate.toString())
        if (day_0 != null){
            // Dropping the last two characters strips ".0", so "12.0" shows as "12"; this assumes
            // whole-number counts.
            day_0!!.text = jiancedaysList.get(0).subSequence(0,jiancedaysList.get(0).length - 2)
        }
        if (day_5 != null){
            // List index 1 goes to day_5 and indexes 2 to 5 go to day_1 to day_4, while the pie
            // takes indexes 0 to 5 in order.
            day_5!!.text = jiancedaysList.get(1).subSequence(0,jiancedaysList.get(1).length - 2)
        }
        if (day_1 != null){
            day_1!!.text = jiancedaysList.get(2).subSequence(0,jiancedaysList.get(2).length - 2)
        }
        if (day_2 != null){
            day_2!!.text = jiancedaysList.get(3).subSequence(0,jiancedaysList.get(3).length - 2)
        }
        if (day_3 != null){
            day_3!!.text = jiancedaysList.get(4).subSequence(0,jiancedaysList.get(4).length - 2)
        }
        if (day_4 != null){
            day_4!!.text = jiancedaysList.get(5).subSequence(0,jiancedaysList.get(5).length - 2)
        }
        good_day?.text = qualityBean.data.gds
        setData(6, 100f, jiancedaysList.get(0), jiancedaysList.get(1), jiancedaysList.get(2), jiancedaysList.get(3), jiancedaysList.get(4), jiancedaysList.get(5))

        totalDays = jiancedaysList.get(0).toDouble().toInt() + jiancedaysList.get(1).toDouble().toInt() + jiancedaysList.get(2).toDouble().toInt() + jiancedaysList.get(3).toDouble().toInt() + jiancedaysList.get(4).toDouble().toInt() + jiancedaysList.get(5).toDouble().toInt()

    }

    /**
     * Only the "neterror" message swaps the content for the retry image; any other message leaves
     * the views as they are.
     */
    override fun showQualityError(msg: String?){
        if (msg == "neterror"){
            use?.visibility =View.INVISIBLE
            loading?.visibility = View.INVISIBLE
            mIvError?.visibility = View.VISIBLE
        }
    }

    /**
     * Styles the two-line center text by fixed offsets, which assume a four-digit year and a rate
     * plus "%" of five characters: for rate "85.5" the text has 14 characters, so 6 to 9 is the
     * grey label and 9 to 14 the italic blue "85.5%".
     */
    private fun generateCenterSpannableText(num:String): SpannableString {
        val s = SpannableString("""
                ${year}年
                优良率$num%
                """.trimIndent())
        s.setSpan(RelativeSizeSpan(1f), 0, 7, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 6, s.length - 5, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 6, s.length - 5, 0)
        s.setSpan(RelativeSizeSpan(.5f), 5, s.length - 5, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 5, s.length, 0)
        s.setSpan(ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length - 5, s.length, 0)
        return s
    }


    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy年MM月")
        return format.format(date)
    }
    /**
     * Built once in initTimePicker and shown by tapping the month label.
     */
    private var pvTime: TimePickerView? = null
    /**
     * 初始化时间选择器
     */
    private fun initTimePicker() {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months are 0-based, so month 0 is January.
        startDate.set(2015, 0, 1)
        val endDate = Calendar.getInstance()
        // Day 28 keeps the end inside the month for every month length.
        endDate.set(mCalendarView!!.year, mCalendarView!!.month, 28)
        //时间选择器
        pvTime = TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, _ ->//选中事件回调
            txt_select_month!!.text = getTime(date)
            selectedDate.time = date// 点击按钮时，将日期设置到被选中的日期
            year = getTime(date).substring(0, 4)
            month = getTime(date).substring(5, 7).toInt().toString()
            CalendarStartTime = "$year-${month.padStart(2, '0')}-01 00:00:00"
            CalendarEndTime = "$year-${month.padStart(2, '0')}-31 00:00:00"
            PieStartTime = "$year-01-01 00:00:00"
            PieEndTime = "$year-12-31 00:00:00"
            // The first check sets the arrows for the current month; the second then overrides
            // them for the earliest month, and otherwise leaves both shown.
            if ((year + month) == nowyear) {
                mNextMonthView?.visibility = View.INVISIBLE
                mLastMonthView?.visibility = View.VISIBLE
            } else {
                mNextMonthView?.visibility = View.VISIBLE
                mLastMonthView?.visibility = View.VISIBLE
            }
            if ((year + month) == "20151") {
                mNextMonthView?.visibility = View.VISIBLE
                mLastMonthView?.visibility = View.INVISIBLE
            } else if ((year + month) != nowyear) {
                mNextMonthView?.visibility = View.VISIBLE
                mLastMonthView?.visibility = View.VISIBLE
            }
            getdata()
            // Moves the widget to the chosen month so later arrow clicks step from it.
            mCalendarView!!.setCalendar(selectedDate)
            yeartext!!.text = year
        })
                .setType(booleanArrayOf(true, true, false, false, false, false))// 只显示年、月
                .setLabel("年", "", "", "点", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#dedede"))
                .setContentSize(16)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTextColorOut(Color.parseColor("#D2D2D2"))
                .setLineSpacingMultiplier(2f)
                .setDate(calendar)// 默认选中当前时间
                .setTitleText("请选择时间")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(18)
                .setSubmitColor(Color.parseColor("#00A7FF"))//确定按钮文字颜色
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build()
    }

}
