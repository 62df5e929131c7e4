/*
 * Reads and writes strings on the default MMKV instance. A missing key reads as "", so an empty
 * value and an absent one look the same.
 */
package com.dorratia.standard.common.util

import com.tencent.mmkv.MMKV

/**
 * 键值存储
 */
object MMKVUtils {
    fun getString(key: String): String = MMKV.defaultMMKV().decodeString(key, "") ?: ""

    fun putString(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
