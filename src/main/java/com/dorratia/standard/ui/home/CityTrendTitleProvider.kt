/*
 * Function object listing the city trend chart titles, rebuilt on every call.
 */
package com.dorratia.standard.ui.home

import com.dorratia.standard.common.util.AppUtils

object CityTrendTitleProvider : () -> Array<String> {
    /**
     * Seven titles in fixed order: AQI and CO stay literal, and the others are resolved through
     * AppUtils.getStringFromParameter.
     */
    override fun invoke(): Array<String> = arrayOf(
        "AQI",
        AppUtils.getStringFromParameter("PM2.5"),
        AppUtils.getStringFromParameter("PM10"),
        AppUtils.getStringFromParameter("O3"),
        AppUtils.getStringFromParameter("NO2"),
        AppUtils.getStringFromParameter("SO2"),
        "CO",

        )

}
