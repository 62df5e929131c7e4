/*
 * Function object listing the monthly trend titles, rebuilt on every call.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.common.util.AppUtils

/**
 * 月趋势标题
 */
object MonthTrendTitleProvider : () -> Array<String> {
    /**
     * Six titles with no AQI entry. O38h replaces O3, and only CO stays literal.
     */
    override fun invoke(): Array<String> = arrayOf(
        AppUtils.getStringFromParameter("PM2.5"),
        AppUtils.getStringFromParameter("PM10"),
        AppUtils.getStringFromParameter("O38h"),
        AppUtils.getStringFromParameter("NO2"),
        AppUtils.getStringFromParameter("SO2"),
        "CO",

        )

}
