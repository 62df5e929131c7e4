/*
 * Loading, token-invalid and network-error displays every view must offer.
 */
package com.dorratia.standard.ui.base.view

/**
 * Description: View基类接口
 */
interface BaseView {
    fun showLoading(msg: String)
    fun hideLoading()
    fun showTokenInvalidView(msg: String)
    fun showNetErrorView(msg: String)
}
