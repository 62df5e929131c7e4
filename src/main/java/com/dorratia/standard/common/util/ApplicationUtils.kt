package com.dorratia.standard.common.util

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * getAppVersionName turns a null versionName into "". The WeChat check returns true only when an
 * API object is given and it reports WeChat as installed.
 */
object ApplicationUtils {
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * 微信是否已安装
     */
    fun isWxAppInstalledAndSupported(context: Context, api: IWXAPI?): Boolean = api?.isWXAppInstalled == true
}
