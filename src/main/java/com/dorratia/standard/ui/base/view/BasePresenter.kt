/*
 * Presenter contract that binds to and releases a BaseView.
 */
package com.dorratia.standard.ui.base.view

/**
 * Description: Presenter基类
 */
interface BasePresenter<V : BaseView> {
    fun attachView(rootView: V)

    fun detachView()
}
