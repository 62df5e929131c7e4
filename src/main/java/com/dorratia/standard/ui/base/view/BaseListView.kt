/*
 * Callbacks a list presenter uses to report refreshed or appended data, empty results, errors and
 * completion.
 */
package com.dorratia.standard.ui.base.view

interface BaseListView<Presenter : BaseListPresenter, Model> : BaseView {

    fun setPresenter(presenter: Presenter)
    fun onRefreshSuccess(data: List<out Model>)
    fun onLoadMoreSuccess(data: List<out Model>)
    fun showMoreMore()
    fun showEmptyList()
    fun showNetError(msg: String)
    fun onComplete()
}
