/*
 * Shared air-quality constants and lookups: an RSA public key string, per-pollutant limit values,
 * and the mapping from raw pollutant codes to the display names that AirQualityUtils uses.
 */
package com.dorratia.standard.common.util

import com.dorratia.standard.common.getQualityDes

object AppUtils {
    /**
     * 登录加密用的 RSA 公钥
     */
    const val pub =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC59QjpT+7HQr3Zm/xBuRcT05C66wKEO4eI4JwOVMJhav6K3dGQH7H5mtZBjrefp4Ul8zc3LpTJ5+zMV+KBGwf1omeSqg6YQW6mnGDFBPn9IASDKqzs9VrNxnvqGKgizUi+LUSLN9T9rbsshAzQ16xwxln70ESi1CPecgWtuDIntQIDAQAB"

    /**
     * 各污染物的标准限值（GB 3095-2012 二级，小时图顺序：AQI、PM2.5、PM10、O3、NO2、SO2、CO）
     * AQI 为良的上限；PM2.5/PM10 为 24 小时均值，O3/NO2/SO2/CO 为 1 小时均值（CO 单位 mg/m³）
     */
    val stdValueArray = intArrayOf(100, 75, 150, 200, 200, 500, 10)

    /**
     * 污染物参数 → 显示名称（下标形式），未知参数原样返回
     */
    fun getStringFromParameter(parameter: String): String {
        // Matching is exact and case-sensitive, so "pm2.5" or a code with spaces around it comes
        // back unchanged.
        return when (parameter) {
            "PM2.5", "PM25" -> "PM₂.₅"
            "PM10" -> "PM₁₀"
            "O3" -> "O₃"
            "O38h", "O3_8h", "O3-8h" -> "O₃_8h"
            "NO2" -> "NO₂"
            "SO2" -> "SO₂"
            "CO" -> "CO"
            "airQualityIndex" -> "综合指数"
            else -> parameter
        }
    }

    /**
     * AQI → 空气质量等级描述（优、良、轻度…），供 databinding 调用；为空时返回 "--"
     */
    @JvmStatic
    fun getQualityDes(aqi: String?): String = aqi?.getQualityDes() ?: "--"
}
