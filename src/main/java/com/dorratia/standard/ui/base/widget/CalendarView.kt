/*
 * Draws one month as a seven-column grid: a header row of weekday labels and six rows of day
 * cells, each given the background for its stored quality level. Every setter changes the month,
 * the backgrounds or the level map, then redraws through show().
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dorratia.standard.common.getQualityLevel
import com.dorratia.standard.model.entity.CalendarBean
import java.util.Calendar

/**
 * 月历：每天按空气质量等级显示背景
 */
class CalendarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val calendar = Calendar.getInstance()
    /**
     * Index 0 is the no-data background and 1..6 are the levels; an unset slot leaves the cell
     * with no background.
     */
    private val backgrounds = arrayOfNulls<Drawable>(7)
    private val cells = ArrayList<TextView>()
    // yyyy-MM-dd → 等级 1..6
    private val levels = HashMap<String, Int>()

    val year: Int get() = calendar[Calendar.YEAR]

    /** 月份，从 0 开始 */
    val month: Int get() = calendar[Calendar.MONTH]

    init {
        orientation = VERTICAL
        for (r in 0..6) addView(LinearLayout(context).apply {
            for (c in 0..6) addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 16, 0, 16)
                // Row 0 gets labels starting from Sunday; the other 42 cells are kept in order for
                // show().
                if (r == 0) text = "日一二三四五六"[c].toString() else cells.add(this)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        // The day is pinned to 1 so that DAY_OF_WEEK gives the month's first weekday and month
        // steps never clamp a day such as the 31st.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        show()
    }

    fun setNoDataBackground(d: Drawable) = setBackground(0, d)
    fun setOneBackground(d: Drawable) = setBackground(1, d)
    fun setTwoBackground(d: Drawable) = setBackground(2, d)
    fun setThreeBackground(d: Drawable) = setBackground(3, d)
    fun setFourBackground(d: Drawable) = setBackground(4, d)
    fun setFiveBackground(d: Drawable) = setBackground(5, d)
    fun setSixBackground(d: Drawable) = setBackground(6, d)

    private fun setBackground(level: Int, d: Drawable) {
        backgrounds[level] = d
        show()
    }

    fun lastMonth() {
        calendar.add(Calendar.MONTH, -1)
        show()
    }

    fun nextMonth() {
        calendar.add(Calendar.MONTH, 1)
        show()
    }

    fun setCalendar(c: Calendar) {
        calendar.set(c[Calendar.YEAR], c[Calendar.MONTH], 1)
        show()
    }

    fun setDataList(list: ArrayList<CalendarBean>) {
        // Keys are the first ten characters of obsTime; entries merge into the map, and a repeated
        // date keeps the last level.
        list.forEach { levels[it.obsTime.take(10)] = it.aqi.getQualityLevel().toInt() }
        show()
    }

    fun clean() {
        levels.clear()
        show()
    }

    private fun show() {
        // Sunday is 1, so offset counts the blank cells before day 1. For a month starting on
        // Wednesday, offset is 3: cell 3 shows 1, and with 30 days, cells 33 and later stay blank.
        val offset = calendar[Calendar.DAY_OF_WEEK] - 1
        val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        cells.forEachIndexed { i, cell ->
            val day = i - offset + 1
            val inMonth = day in 1..max
            cell.text = if (inMonth) day.toString() else ""
            // Months are 0-based, so March 5, 2024 looks up "2024-03-05". A missing date uses
            // index 0, and newDrawable gives each cell its own drawable.
            cell.background = if (!inMonth) null else
                backgrounds[levels["%d-%02d-%02d".format(year, month + 1, day)] ?: 0]?.constantState?.newDrawable()
        }
    }
}
