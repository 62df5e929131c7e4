/*
 * Maps air-quality index values and several string codes to level keys, Chinese labels, colors and
 * view backgrounds. Numeric input goes through getQualityLevel, which turns a numeric string or
 * Double into a "pollutantLevel…" key. The view setters then match that key to choose what to pass
 * to setDrawable or setColor, so the key strings must stay identical across these functions. The
 * other functions switch on assessment type keys ("fine_day", "comprehensive", pollutant names) or
 * on target status codes "0", "1" and "2". No state is shared; every function depends only on its
 * receiver and arguments.
 */
package com.dorratia.standard.common

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorratia.standard.R
import com.dorratia.standard.common.util.AppUtils
import com.dorratia.standard.ui.base.widget.RoundRectView

/**
 * 获取空气质量等级
 */
fun String.getQualityLevel(): String {
    // Empty or non-numeric strings give "pollutantLevelOther". Otherwise the Double version
    // decides, e.g. "75" becomes 75.0, which gives "pollutantLevelTwo".
    return if (isEmpty()) "pollutantLevelOther" else {
        val quality = this.toDoubleOrNull()
        if (quality != null) quality.getQualityLevel() else "pollutantLevelOther"
    }
}
/**
 * 获取空气质量等级
 */
fun Double.getQualityLevel(): String {
    // Each band is open at the bottom and closed at the top: 50.0 is level one and 50.5 is level
    // two. Zero and negative values fall to "pollutantLevelOther", and so does anything above 500
    // except exactly 989.0.
    return when {
        this > 0 && this <= 50 -> "pollutantLevelOne"
        this > 50 && this <= 100 -> "pollutantLevelTwo"
        this > 100 && this <= 150 -> "pollutantLevelThree"
        this > 150 && this <= 200 -> "pollutantLevelFour"
        this > 200 && this <= 300 -> "pollutantLevelFive"
        this > 300 && this <= 500 -> "pollutantLevelSix"
        // This is an exact floating-point match checked after the bands, so 989.5 still gives
        // "pollutantLevelOther".
        this == 989.0 -> "pollutantLevelSix" //等于989也按严重污染算
        else -> "pollutantLevelOther"
    }
}

/**
 * 获取空气质量等级
 */
fun Int.getQualityLevel(): Float {
    // Returns the level as a number 1f to 6f rather than a key. Zero, negatives and values above
    // 500 give 0f; unlike the Double version, 989 also gives 0f.
    return when {
        1 <= this && 50 >= this -> 1f
        51 <= this && 100 >= this -> 2f
        101 <= this && 150 >= this -> 3f
        151 <= this && 200 >= this -> 4f
        201 <= this && 300 >= this -> 5f
        301 <= this && 500 >= this -> 6f
        else -> 0f
    }
}

/**
 * 获取空气质量等级描述
 */
fun String.getQualityDes(): String {
    // A non-integer string such as "75.5" or "abc" becomes null, matches no range and gives "--".
    // Here 0 counts as "优", whereas getQualityLevel treats 0 as "pollutantLevelOther".
    return when (this.toIntOrNull()) {
        in 0..50 -> "优"
        in 51..100 -> "良"
        in 101..150 -> "轻度"
        in 151..200 -> "中度"
        in 201..300 -> "重度"
        in 301..500 -> "严重"
        else -> "--"
    }
}

/**
 * 获取空气质量等级颜色
 */
fun Int.getQualityColor(): Int {
    // Zero, negatives and values above 500 reach the else branch. That branch gives a green
    // distinct from the 1–50 green.
    return when (this) {
        in 1..50 -> Color.rgb(0, 201, 58)
        in 51..100 -> Color.rgb(237, 230, 0)
        in 101..150 -> Color.rgb(247, 131, 0)
        in 151..200 -> Color.rgb(224, 16, 16)
        in 201..300 -> Color.rgb(143, 4, 117)
        in 301..500 -> Color.rgb(102, 17, 14)
        else -> Color.rgb(0, 228, 0)
    }
}

/**
 * 获取污染物等级对应的drawable
 */
fun TextView.setQuality(pollutant: Double) {
    // Chooses one of seven small rectangle drawables by level key. "pollutantLevelOther", which
    // covers 0 and out-of-range values, uses level seven.
    when (pollutant.getQualityLevel()) {
        "pollutantLevelOne" -> this.setDrawable(R.drawable.shape_rectangle_small_level_one)
        "pollutantLevelTwo" -> this.setDrawable(R.drawable.shape_rectangle_small_level_two)
        "pollutantLevelThree" -> this.setDrawable(R.drawable.shape_rectangle_small_level_three)
        "pollutantLevelFour" -> this.setDrawable(R.drawable.shape_rectangle_small_level_four)
        "pollutantLevelFive" -> this.setDrawable(R.drawable.shape_rectangle_small_level_five)
        "pollutantLevelSix" -> this.setDrawable(R.drawable.shape_rectangle_small_level_six)
        else -> this.setDrawable(R.drawable.shape_rectangle_small_level_seven)
    }
}

fun TextView.setQuality(pollutant: Double?) {
    // For null, level seven is set here. The when below then sees a null key, hits else and sets
    // level seven again, so null ends exactly like an out-of-range value.
    if (pollutant == null)
        this.setDrawable(R.drawable.shape_rectangle_small_level_seven)
    when (pollutant?.getQualityLevel()) {
        "pollutantLevelOne" -> this.setDrawable(R.drawable.shape_rectangle_small_level_one)
        "pollutantLevelTwo" -> this.setDrawable(R.drawable.shape_rectangle_small_level_two)
        "pollutantLevelThree" -> this.setDrawable(R.drawable.shape_rectangle_small_level_three)
        "pollutantLevelFour" -> this.setDrawable(R.drawable.shape_rectangle_small_level_four)
        "pollutantLevelFive" -> this.setDrawable(R.drawable.shape_rectangle_small_level_five)
        "pollutantLevelSix" -> this.setDrawable(R.drawable.shape_rectangle_small_level_six)
        else -> this.setDrawable(R.drawable.shape_rectangle_small_level_seven)
    }
}

/**
 * 获取污染物等级颜色的color
 */
fun RoundRectView.setQuality(pollutant: String) {
    // Each branch passes the computed key straight to setColor. An empty or non-numeric string
    // therefore ends as setColor("pollutantLevelOther").
    when (pollutant.getQualityLevel()) {
        "pollutantLevelOne" -> this.setColor("pollutantLevelOne")
        "pollutantLevelTwo" -> this.setColor("pollutantLevelTwo")
        "pollutantLevelThree" -> this.setColor("pollutantLevelThree")
        "pollutantLevelFour" -> this.setColor("pollutantLevelFour")
        "pollutantLevelFive" -> this.setColor("pollutantLevelFive")
        "pollutantLevelSix" -> this.setColor("pollutantLevelSix")
        else -> this.setColor("pollutantLevelOther")
    }
}

/**
 * 城市考核，考核排名标题
 */
fun String.setReckonTitle(): String {
    // Fine-day and comprehensive titles are fixed. Pollutant titles come from
    // AppUtils.getStringFromParameter, with a statistic suffix added for O3 and CO; unknown types
    // give "-".
    return when (this) {
        "fine_day" -> "优良天数" // 优良天数
        "comprehensive" -> "综合指数" // 综合指数
        "PM2.5" -> AppUtils.getStringFromParameter("PM2.5") // PM2.5
        "PM10" -> AppUtils.getStringFromParameter("PM10") // PM10
        "SO2" -> AppUtils.getStringFromParameter("SO2") // SO2
        "NO2" -> AppUtils.getStringFromParameter("NO2") // NO2
        "O3" -> AppUtils.getStringFromParameter("O3") + "_8h-90per" // O3
        "CO" -> AppUtils.getStringFromParameter("CO") + "-95per" // CO
        else -> "-"
    }
}

/**
 * 城市考核，单位
 */
fun String.setReckonUnit(): String {
    // Only "fine_day" (days), "comprehensive" (no unit) and "CO" (mg/m³) are special cased. Every
    // other key, including unknown ones, gets μg/m³.
    return when (this) {
        "fine_day" -> "（天）"
        "comprehensive" -> ""
        "CO" -> "（mg/m³）"
        else -> "（μg/m³）"
    }
}

/**
 * 城市排名指标类型
 */
fun String.setIndexType(): String {
    // Labels end with a full-width colon. "no_pollutant" and level keys use fixed Chinese text, CO
    // is literal, and the other pollutants come from AppUtils. Unknown keys give "--" with no
    // colon.
    return when (this) {
        "no_pollutant" -> "无污染：" // 无污染
        "pollutantLevelOne" -> "优：" // 优
        "pollutantLevelTwo" -> "良：" // 良
        "pollutantLevelThree" -> "轻度污染：" // 轻度污染
        "pollutantLevelFour" -> "中度污染：" // 中度污染
        "pollutantLevelFive" -> "重度污染：" // 重度污染
        "pollutantLevelSix" -> "严重污染：" // 严重污染
        "PM2.5" -> AppUtils.getStringFromParameter("PM2.5") + "："
        "PM10" -> AppUtils.getStringFromParameter("PM10") + "："
        "SO2" -> AppUtils.getStringFromParameter("SO2") + "："
        "NO2" -> AppUtils.getStringFromParameter("NO2") + "："
        "O3" -> AppUtils.getStringFromParameter("O3") + "："
        "CO" -> "CO："
        else -> "--"
    }
}

/** 城市考核、污染物 */
fun ConstraintLayout.setReckonBg(type: String, clickEnable: Boolean) {
    // For each known type, clickEnable true selects the "_selected" background variant. Unknown
    // types leave the current background untouched.
    return when (type) {
        "fine_day" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_fine_day_selected)
            else this.setDrawable(R.drawable.shape_reckon_fine_day)
        }
        "comprehensive" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_index_selected)
            else this.setDrawable(R.drawable.shape_reckon_index)
        }
        "PM2.5" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_pm25_selected)
            else this.setDrawable(R.drawable.shape_reckon_pm25)
        }
        "PM10" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_pm10_selected)
            else this.setDrawable(R.drawable.shape_reckon_pm10)
        }
        "SO2" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_so2_selected)
            else this.setDrawable(R.drawable.shape_reckon_so2)
        }
        "NO2" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_no2_selected)
            else this.setDrawable(R.drawable.shape_reckon_no2)
        }
        "O3" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_o3_selected)
            else this.setDrawable(R.drawable.shape_reckon_o3)
        }
        "CO" -> {
            if (clickEnable) this.setDrawable(R.drawable.shape_reckon_co_selected)
            else this.setDrawable(R.drawable.shape_reckon_co)
        }
        else -> {
        }
    }
}

/** 不同类型的城市排名背景 */
fun View.setIndexBg(type: String) {
    // "no_pollutant" shares the level-one background. Unknown types fall back to the PM2.5
    // background rather than leaving the view unchanged.
    when (type) {
        "no_pollutant" -> this.setDrawable(R.drawable.shape_index_pollutant_one) // 无污染
        "pollutantLevelOne" -> this.setDrawable(R.drawable.shape_index_pollutant_one)
        "pollutantLevelTwo" -> this.setDrawable(R.drawable.shape_index_pollutant_two)
        "pollutantLevelThree" -> this.setDrawable(R.drawable.shape_index_pollutant_three)
        "pollutantLevelFour" -> this.setDrawable(R.drawable.shape_index_pollutant_four)
        "pollutantLevelFive" -> this.setDrawable(R.drawable.shape_index_pollutant_five)
        "pollutantLevelSix" -> this.setDrawable(R.drawable.shape_index_pollutant_six)
        "PM2.5" -> this.setDrawable(R.drawable.shape_index_pollutant_pm25)
        "PM10" -> this.setDrawable(R.drawable.shape_index_pollutant_pm10)
        "SO2" -> this.setDrawable(R.drawable.shape_index_pollutant_so2)
        "NO2" -> this.setDrawable(R.drawable.shape_index_pollutant_no2)
        "O3" -> this.setDrawable(R.drawable.shape_index_pollutant_o3)
        "CO" -> this.setDrawable(R.drawable.shape_index_pollutant_co)
        else -> this.setDrawable(R.drawable.shape_index_pollutant_pm25)
    }
}

/** 各项污染物目标背景 */
fun TextView.setStandard(type: String) {
    // Status codes "0", "1" and "2" each set a background, a left icon and a text resource
    // together. Any other code changes nothing.
    return when (type) {
        "0" -> {
            this.setDrawable(R.drawable.shape_city_standard_perfect_dark)
            val drawable =
                ContextCompat.getDrawable(this.context, R.drawable.ic_standard_perfect)
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set here
            // to its minimum size. If the drawable is null, null is passed and no left icon is
            // shown.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            this.setCompoundDrawables(drawable, null, null, null)
            this.text = this.resources.getString(R.string.standard_show)
        }
        "1" -> {
            this.setDrawable(R.drawable.shape_city_standard_kind_dark)
            val drawable =
                ContextCompat.getDrawable(this.context, R.drawable.ic_standard_kind)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            this.setCompoundDrawables(drawable, null, null, null)
            this.text = this.resources.getString(R.string.soon_standard)
        }
        "2" -> {
            this.setDrawable(R.drawable.shape_city_standard_bad_dark)
            val drawable =
                ContextCompat.getDrawable(this.context, R.drawable.ic_standard_bad)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            this.setCompoundDrawables(drawable, null, null, null)
            this.text = this.resources.getString(R.string.pass_standard)
        }
        else -> {
        }
    }
}

/** 污染物目标背景 */
fun ConstraintLayout.setStandard(type: String) {
    // Uses the same status codes as the TextView overload, but sets only the container background;
    // other codes leave it unchanged.
    return when (type) {
        "0" -> this.setDrawable(R.drawable.shape_city_standard_perfect)
        "1" -> this.setDrawable(R.drawable.shape_city_standard_kind)
        "2" -> this.setDrawable(R.drawable.shape_city_standard_bad)
        else -> {
        }
    }
}

/** 市级污染物目标色值 */
fun TextView.setStandardColor(type: String) {
    // Maps status codes to color resources; codes outside "0"–"2" leave the text color as it was.
    return when (type) {
        "0" -> this.setColor(R.color.color_standard)
        "1" -> this.setColor(R.color.color_standard_kind)
        "2" -> this.setColor(R.color.color_no_standard)
        else -> {
        }
    }
}

/** 污染物目标文字 */
fun String.setStandard(): String {
    // Gives advice text per status code ("0" good, "1" near target, "2" over target). Any other
    // code gives "--".
    return when (this) {
        "0" -> "表现良好，请继续保持"
        "1" -> "接近目标，请加强管理"
        "2" -> "超过目标，请进行整改"
        else -> "--"
    }
}
