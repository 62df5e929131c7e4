/*
 * Kotlin extensions for toasts, backgrounds, text colors and Fragment string arguments. The
 * @JvmName wrappers let Java callers reach the two toast overloads as toastMsg and toastRes
 * without a clash.
 */
package com.dorratia.standard.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes res: Int) = Toast.makeText(this, res, Toast.LENGTH_SHORT).show()

@JvmName("toastMsg")
fun toast(context: Context, msg: String) = context.toast(msg)

@JvmName("toastRes")
fun toast(context: Context, @StringRes res: Int) = context.toast(res)

/** 设置背景 */
fun View.setDrawable(@DrawableRes res: Int) = setBackgroundResource(res)

/** 设置文字颜色 */
fun TextView.setColor(@ColorRes res: Int) = setTextColor(ContextCompat.getColor(context, res))

/**
 * 给 Fragment 传一个字符串参数
 */
fun <T : Fragment> T.putString(pair: Pair<String, String>): T = putStringMap(pair)

/**
 * 给 Fragment 传多个字符串参数
 */
fun <T : Fragment> T.putStringMap(vararg pairs: Pair<String, String>): T = apply {
    // Merges into any existing arguments Bundle, so earlier keys survive and a repeated key keeps
    // the last value. Because of apply, the same fragment is returned for chaining.
    arguments = (arguments ?: Bundle()).apply { pairs.forEach { putString(it.first, it.second) } }
}
