/*
 * Thin wrappers over android.util.Log that use one tag. error accepts any object and logs "null"
 * for null. json logs its text unformatted at verbose level.
 */
package com.dorratia.standard.common.util

import android.util.Log

/**
 * 日志工具
 */
object LogUtils {
    private const val TAG = "dorratia"

    @JvmStatic
    fun error(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun verbose(msg: String) {
        Log.v(TAG, msg)
    }

    @JvmStatic
    fun json(msg: String) {
        Log.v(TAG, msg)
    }
}
