/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's default time zone. The
 * getters read fields of the current time. The offset helpers shift a fresh Calendar and then
 * format it. The converters return "" or null instead of throwing. Each call reads the clock
 * again, so two calls made around midnight can disagree.
 */
package com.dorratia.standard.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具（均以设备当前时间为准）
 */
object DataUtils {
    private const val PATTERN_DAY = "yyyy-MM-dd"
    private const val PATTERN_ALL = "yyyy-MM-dd HH:mm:ss"
    /**
     * dateAndWeek indexes this array by DAY_OF_WEEK - 1, so Sunday has to stay first.
     */
    private val WEEKS = arrayOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * Creates a new formatter on every call, so no SimpleDateFormat instance and its mutable state
     * is shared between calls. Locale.CHINA fixes the output whatever the device locale is.
     */
    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun now(): Calendar = Calendar.getInstance()

    /** 当前年，如 2025 */
    fun getYear(): Int = now().get(Calendar.YEAR)

    /** 当前月，从 0 开始（与 Calendar.MONTH 一致，可直接用于 Calendar.set，显示时需 +1） */
    fun getMonth(): Int = now().get(Calendar.MONTH)

    /** 当前日（月中的第几天） */
    fun getDay(): Int = now().get(Calendar.DAY_OF_MONTH)

    /** 当前小时（0-23，不补零） */
    fun getCurrentHour(): Int = now().get(Calendar.HOUR_OF_DAY)

    /** 昨天的日：今天的日 - 1（1 号时为 0，与当前年、月一起交给宽松的 Calendar.set 时即上月最后一天） */
    fun getIntYesterday(): Int = getDay() - 1

    /** 今天偏移 [day] 天的日期，格式 yyyyMMdd */
    fun getDate(day: Int): String = format("yyyyMMdd", now().apply { add(Calendar.DATE, day) }.time)

    /** 当前时间偏移 [hours] 小时后的日期和星期，如 "05-20 周二"（时间轴刻度文字） */
    fun getDateAndWeek(hours: Int): String = dateAndWeek(now().apply { add(Calendar.HOUR_OF_DAY, hours) })

    /** 以 [day]（yyyy-MM-dd，解析失败时用今天）为基准偏移 [hours] 小时后的日期和星期，格式同 [getDateAndWeek] */
    fun getDateAndWeekByDay(hours: Int, day: String): String {
        // Parsing with the day pattern gives midnight of that day, so hours = 36 lands at noon of
        // the next day. If parsing fails, the base is the current time rather than midnight.
        val calendar = dateToCalendar(stringToDate(day, PATTERN_DAY))
        calendar.add(Calendar.HOUR_OF_DAY, hours)
        return dateAndWeek(calendar)
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0 to
     * 6 into WEEKS. Sunday maps to 日.
     */
    private fun dateAndWeek(calendar: Calendar): String =
        format("MM-dd", calendar.time) + " 周" + WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1]

    /** 今天偏移 [day] 天的月和日，如 "05月20日" */
    fun getMouthAndDay(day: Int): String = format("MM月dd日", now().apply { add(Calendar.DATE, day) }.time)

    /** 当月剩余天数（不含今天） */
    fun getMonthRemainder(): Int = now().let { it.getActualMaximum(Calendar.DAY_OF_MONTH) - it.get(Calendar.DAY_OF_MONTH) }

    /** 昨天此时 */
    fun getYesterday(): Date = now().apply { add(Calendar.DATE, -1) }.time

    /** 昨天，格式 yyyy-MM-dd */
    fun getYesterdayDate(): String = format(PATTERN_DAY, getYesterday())

    /** 当前年月（显示用），如 "2025年05月" */
    fun getYearAndMouth(): String = format("yyyy年MM月", Date())

    /** 当前年月（请求用），格式 yyyy-MM */
    fun getYearAndMouthRequest(): String = format("yyyy-MM", Date())

    /** 今天（请求用），格式 yyyy-MM-dd */
    fun getYearAndMouthAndDayRequest(): String = format(PATTERN_DAY, Date())

    /** 城市达标天数对比：今年的标签，如 "2025年" */
    @JvmStatic
    fun getYearOlder(): String = "${getYear()}年"

    /** 城市达标天数对比：去年同期的标签，如 "2024年同期" */
    @JvmStatic
    fun getYearOlderStr(): String = "${getYear() - 1}年同期"

    /** Date 转 Calendar，为空时取当前时间 */
    fun dateToCalendar(date: Date?): Calendar = now().apply { if (date != null) time = date }

    /** 格式 yyyy-MM-dd，为空时返回 "" */
    fun dateToString(date: Date?): String = if (date == null) "" else format(PATTERN_DAY, date)

    /** 格式 yyyy-MM-dd HH:mm:ss，为空时返回 "" */
    fun dateToStringAll(date: Date?): String = if (date == null) "" else format(PATTERN_ALL, date)

    /** 解析 yyyy-MM-dd HH:mm:ss，失败返回 null */
    fun stringToDate(date: String?): Date? = stringToDate(date, PATTERN_ALL)

    /**
     * Returns null for null input or for any parse failure. SimpleDateFormat is lenient by
     * default, so an out-of-range field such as month 13 rolls over instead of failing. Text after
     * a matching prefix is ignored.
     */
    private fun stringToDate(date: String?, pattern: String): Date? =
        try {
            if (date == null) null else SimpleDateFormat(pattern, Locale.CHINA).parse(date)
        } catch (e: Exception) {
            null
        }
}
