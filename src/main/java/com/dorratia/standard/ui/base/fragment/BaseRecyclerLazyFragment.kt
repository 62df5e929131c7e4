/*
 * A lazy-loading fragment base that shows a list in a RecyclerView inside a pull-to-refresh layout
 * and drives that list through a list presenter. initView connects the refresh listener, the
 * adapter supplied by the subclass, a vertical linear layout manager and item clicks. fetchData
 * starts a first refresh once a presenter is set. Pull and load-more gestures go to the presenter,
 * which answers through the BaseListView callbacks. Those callbacks replace or append adapter
 * items, stop the spinner and set the adapter's state. setPresenter must run before fetchData, or
 * the first refresh is skipped.
 */
package com.dorratia.standard.ui.base.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.R
import com.dorratia.standard.ui.base.adapter.BaseRecyclerViewAdapter
import com.dorratia.standard.ui.base.view.BaseListPresenter
import com.dorratia.standard.ui.base.view.BaseListView
import com.dorratia.standard.ui.base.widget.RecyclerRefreshLayout

/**
 * Description: 带RecyclerView的Fragment
 */
abstract class BaseRecyclerLazyFragment<Presenter : BaseListPresenter, Model>() :
    BasePageLazyFragment(), BaseListView<Presenter, Model>,
    RecyclerRefreshLayout.SuperRefreshLayoutListener,
    BaseRecyclerViewAdapter.OnItemClickListener {




    /**
     * Set only through setPresenter; while it is null, fetchData and onRefreshing return without
     * doing anything.
     */
    private var mPresenter: Presenter? = null
    /**
     * Assigned in initView from getAdapter(); the callbacks reach it with safe calls, so they do
     * nothing to the list before initView has run.
     */
    private var mAdapter: BaseRecyclerViewAdapter<Model>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        //初始化刷新布局
        this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
            .setSuperRefreshLayoutListener(this)
        //初始化列表
        mAdapter = getAdapter()
        val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = getLayoutManager()
        recyclerView.adapter = mAdapter
        // The !! holds because mAdapter was just assigned the non-null result of getAdapter().
        mAdapter!!.setOnItemClickListener(this)
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setColorSchemeColors(Color.parseColor("#74ACFF"))
    }

    private fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(mContext)
    }

    override fun fetchData() {
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        // Posting runs the block on the UI thread after pending work, so the spinner turned on
        // here can be drawn. The presenter check happens at that later moment, so a presenter set
        // before the block runs still counts.
        refreshLayout.post(
            {
                if (mPresenter == null) {
                    return@post
                }
                refreshLayout.isRefreshing = true
                mPresenter?.onRefreshing()
            }
        )
    }


    /**
     * Subclass hook that receives the adapter item resolved from a clicked position.
     */
    protected abstract fun onItemClick(model: Model, position: Int)
    protected abstract fun getAdapter(): BaseRecyclerViewAdapter<Model>

    /**
     * itemId is ignored. If getItem returns null for the position, the subclass hook is not
     * called.
     */
    override fun onItemClick(position: Int, itemId: Long) {
        val m = mAdapter?.getItem(position)
        if (m != null) {
            onItemClick(m, position)
        }
    }

    override fun setPresenter(presenter: Presenter) {
        mPresenter = presenter
    }

    /**
     * Runs on the pull gesture or when called directly. It turns the spinner on only if it is off,
     * so a direct call also shows it.
     */
    override fun onRefreshing() {
        if (mPresenter == null) {
            return
        }
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = true
            }
        }
        mAdapter?.setState(3, true)
        mPresenter?.onRefreshing()
    }

    /**
     * Asks the presenter for the next page first, then sets adapter state 6.
     */
    override fun onLoadMore() {
        mPresenter?.onLoadMore()
        mAdapter?.setState(6, true)
    }

    /**
     * Passes the data to resetItem, where onLoadMoreSuccess appends with addAll; both then stop
     * the spinner.
     */
    override fun onRefreshSuccess(data: List<out Model>) {
        mAdapter?.resetItem(data)
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onLoadMoreSuccess(data: List<out Model>) {
        mAdapter?.addAll(data)
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
    }

    override fun showMoreMore() {
        mAdapter?.setState(0, true)
    }

    /**
     * Clears and redraws the list, stops the spinner, then sets state 7. showNetErrorView takes
     * the same steps in the same order.
     */
    override fun showEmptyList() {
        mAdapter?.clear()
        mAdapter?.notifyDataSetChanged()
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
        mAdapter?.setState(7, true)
    }

    /**
     * Unlike showNetErrorView, this keeps the current items and only sets state 2 and stops the
     * spinner.
     */
    override fun showNetError(msg: String) {
        mAdapter?.setState(2, true)

        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
    }

    override fun showNetErrorView(msg: String) {
        mAdapter?.clear()
        mAdapter?.notifyDataSetChanged()
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = false
            }
        }
        mAdapter?.setState(7, true)
    }


    /**
     * Hands completion to the refresh layout's own onComplete.
     */
    override fun onComplete() {
        val refreshLayout = this.requireView().findViewById<RecyclerRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.onComplete()
    }

}
