/*
 * Shows a paged list of info items with pull-to-refresh, loading, empty and error views, all
 * driven by data-binding variables. initActivity connects the binding to the adapter and to the
 * refresh and error-reload callbacks, and both callbacks re-run fetchInfo. After the view
 * inflates, actionsOnViewInflate starts the first fetch with isRefresh false. fetchInfo observes
 * the view model's network state and turns each State into the four binding flags through
 * injectStates, while the paged list goes to the adapter.
 */
package com.dorratia.standard.ui.home.info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.State
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.util.LiveDataEventBus
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.databinding.ActivityInfoBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.base.widget.status.ErrorReload
import com.dorratia.standard.ui.login.LoginActivity
import org.jetbrains.anko.startActivity

class InfoActivity : BaseKtActivity<ActivityInfoBinding>() {

    private val mViewModel: InfoViewModel by lazy {
        ViewModelProvider(this, InfoModelFactory(InfoRepository())).get(InfoViewModel::class.java)
    }
    private val mInfoAdapter: InfoAdapter by lazy { InfoAdapter() }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.let {
            it.holder = this
            it.refreshColor = R.color.colorAccent
            // Pull-to-refresh uses the default isRefresh true, so while the load is RUNNING only
            // the refresh spinner shows.
            it.refreshListener = SwipeRefreshLayout.OnRefreshListener { fetchInfo() }
            it.infoAdapter = mInfoAdapter
            it.errorReload = object : ErrorReload {
                override fun reload() {
                    fetchInfo()
                }
            }
        }

        LiveDataEventBus.sendStickiness("event_info", true)
    }

    override fun getLayoutId(): Int = R.layout.activity_info

    override fun actionsOnViewInflate() {
        // The first load passes false, so RUNNING sets loadingStatus as well as refreshing.
        fetchInfo(false)
        mViewModel.requestCancelRed()
    }

    private fun fetchInfo(isRefresh: Boolean = true) {
        mViewModel.requestInfo {
            mBinding.loadingStatus = true
        }
        mViewModel.getNetState()?.observe(this, Observer {
            when (it.state) {
                // For example, when isRefresh is false, this becomes injectStates(true, true).
                State.RUNNING -> injectStates(true, !isRefresh)
                State.SUCCESS -> injectStates()
                State.EMPTY -> injectStates(isEmpty = true)
                State.FAILED ->
                    // 65296 is the initial-load error code posted by InfoDataSource
                    when (it.code) {
                        // Any other code, such as 65297 from a failed later page, only shows a
                        // toast and leaves the current list on screen.
                        65296 -> injectStates(isError = true)
                        else -> toast(R.string.no_net_on_loading)
                    }
                // The token is blanked both in MMKV storage and in Constants, and then this screen
                // closes after LoginActivity is started.
                State.INVALID -> {
                    toast("登录失效，请重新登录")
                    startActivity<LoginActivity>()
                    MMKVUtils.putString("keyToken", "")
                    Constants.TOKEN = ""
                    finish()
                }
            }
        })
        mViewModel.getMInfoList()?.observe(this, Observer {
            mInfoAdapter.submitList(it)
        })
    }

    /**
     * Every call writes all four flags, so any flag left out is reset to false. For example,
     * injectStates(isEmpty = true) hides the refresh, loading and error views.
     */
    private fun injectStates(refreshFlag: Boolean = false, loadFlag: Boolean = false, isError: Boolean = false, isEmpty: Boolean = false) {
        mBinding.refreshing = refreshFlag
        mBinding.loadingStatus = loadFlag
        mBinding.errorStatus = isError
        mBinding.emptyStatus = isEmpty
    }

    /**
     * Closes the screen; the View parameter matches a click-handler signature.
     */
    fun back(view: View) {
        finish()
    }

}
