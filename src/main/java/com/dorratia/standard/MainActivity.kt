/*
 * Main screen that, when created, can first open the info screen and then checks for an app
 * update. The view model gets the installed version name, and its mUpdateApp live data passes
 * results to showUpdate. showUpdate opens MainDialog only when the returned version string differs
 * from the installed one.
 */
package com.dorratia.standard

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorratia.standard.common.util.ApplicationUtils
import com.dorratia.standard.databinding.ActivityMainBinding
import com.dorratia.standard.model.entity.UpdateVersionBean
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import com.dorratia.standard.ui.home.info.InfoActivity
import com.dorratia.standard.ui.main.MainDialog
import com.dorratia.standard.ui.main.MainModelFactory
import com.dorratia.standard.ui.main.MainRepository
import com.dorratia.standard.ui.main.MainViewModel
import org.jetbrains.anko.startActivity

class MainActivity : BaseKtActivity<ActivityMainBinding>() {

    companion object {
        private const val keyPush = "pushEnable"
        /**
         * Stores pushEnable in the launch intent under keyPush, where initActivity reads it back.
         */
        fun start(activity: Activity, pushEnable: Boolean) =
            activity.startActivity<MainActivity>(keyPush to pushEnable)

    }

    private val mViewModel by lazy {
        ViewModelProvider(this, MainModelFactory(MainRepository())).get(MainViewModel::class.java)
    }

    override fun initActivity(savedInstanceState: Bundle?) {

        // A missing extra reads as false, so InfoActivity opens on top of this screen only when
        // the launch passed pushEnable as true.
        if (intent.getBooleanExtra(keyPush, false)) {
            startActivity<InfoActivity>()
        }
        mViewModel.updateAppVersion(ApplicationUtils.getAppVersionName(this))
        mViewModel.mUpdateApp.observe(this, Observer {
            showUpdate(it)
        })
    }

    /**
     * 检测是否有更新
     */
    private fun showUpdate(bean: UpdateVersionBean) {
        // This is a plain string inequality: a returned "1.3.0" against an installed "1.2.0" shows
        // the dialog, and so would any other differing text.
        if (bean.data.version != ApplicationUtils.getAppVersionName(this)) {
            MainDialog(bean).apply {
                showAllowStateLoss(supportFragmentManager, "update_app")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main
}
