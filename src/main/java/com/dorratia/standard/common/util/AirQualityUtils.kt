/*
 * Turns air-quality values into display text for layouts. Pollutant codes go through
 * AppUtils.getStringFromParameter, and the numeric formatters choose units and precision by type.
 * Missing data falls back to "--".
 */
package com.dorratia.standard.common.util

import java.util.Locale
import kotlin.math.roundToInt

/**
 * 列表项的空气质量文字（供 databinding 调用）
 */
object AirQualityUtils {
    /**
     * 首要污染物：多个时以逗号等分隔，逐个转成显示名称后用 "、" 连接；无首要污染物时为 "--"
     */
    @JvmStatic
    fun setMainPollutantForm(pollutant: String?): String {
        // For example, "PM2.5, O3；-" splits into PM2.5, O3 and "-", the placeholder is dropped,
        // and the result is "PM₂.₅、O₃".
        val list = pollutant.orEmpty().split(',', '，', '、', ';', '；')
            .map { it.trim() }
            .filter { it.isNotEmpty() && it != "-" && it != "--" && it != "—" }
        return if (list.isEmpty()) "--" else list.joinToString("、") { AppUtils.getStringFromParameter(it) }
    }

    /** AQI 取整；无数据（≤0）时为 "--" */
    @JvmStatic
    fun setAqiNum(aqi: Double): String = if (aqi > 0) aqi.roundToInt().toString() else "--"

    /**
     * 城市达标的当前值：天数类为 "N天"，CO 保留一位小数（mg/m³），综合指数保留两位小数，其余取整（μg/m³）
     */
    @JvmStatic
    fun setStandard(concentration: Double, type: String?): String {
        return when {
            type.isNullOrEmpty() -> "--"
            // The branch order matters: a type ending in 天数 is matched first and never reaches the
            // CO or default branches. For example, 12.0 with "优良天数" gives "12天".
            type.endsWith("天数") -> String.format(Locale.CHINA, "%.0f天", concentration)
            type == "CO" -> String.format(Locale.CHINA, "%.1fmg/m³", concentration)
            type == "综合指数" || type == "comprehensive" || type == "airQualityIndex" ->
                String.format(Locale.CHINA, "%.2f", concentration)
            else -> String.format(Locale.CHINA, "%.0fμg/m³", concentration)
        }
    }

    /** 城市达标的标题：污染物转成显示名称，其余（如 "优良天数"）原样显示 */
    @JvmStatic
    fun setCityStandardTitle(type: String?): String =
        if (type.isNullOrEmpty()) "--" else AppUtils.getStringFromParameter(type)
}
