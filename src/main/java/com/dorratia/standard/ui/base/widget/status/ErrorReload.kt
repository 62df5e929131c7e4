/*
 * The callback StatusError runs when its text is tapped.
 */
package com.dorratia.standard.ui.base.widget.status

/**
 * 出错后点击重新加载
 */
interface ErrorReload {
    fun reload()
}
