/*
 * Requests the list view makes: a full refresh or the next page.
 */
package com.dorratia.standard.ui.base.view

/**
 * Description: 加载数据的中心桥梁Presenter
 */
interface BaseListPresenter {
    fun onRefreshing()
    fun onLoadMore()
}
