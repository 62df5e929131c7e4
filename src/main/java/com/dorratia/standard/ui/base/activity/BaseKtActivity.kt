/*
 * Base for data-binding activities that also serve as a main-thread coroutine scope. onCreate
 * locks portrait orientation, registers the activity with ActivityStackManager, optionally makes
 * the system bars transparent, and calls actionsOnViewInflate. It then reads mBinding, which
 * inflates the layout, and hands off to initActivity. onDestroy reverses this: it deregisters the
 * activity, cancels the scope and unbinds. The class also repeats the grant-then-run permission
 * flow with a settings dialog on denial, and offers a ViewModel lookup helper.
 */
package com.dorratia.standard.ui.base.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorratia.standard.common.ActivityStackManager
import com.dorratia.standard.ui.base.widget.AlertDialogView
import com.umeng.message.PushAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Delegating to MainScope means launch calls made from the activity run on the main thread until
 * cancel() in onDestroy stops them.
 */
abstract class BaseKtActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    companion object {
        private const val REQUEST_PERMISSION_CODE = 100
    }

    private var isToSettingPermission = false

    private lateinit var afterPermissionGranted: () -> Unit

    /**
     * The lazy block calls setContentView, so the layout is inflated on the first read of
     * mBinding. The cast assumes getLayoutId names a binding layout whose generated type is VB.
     */
    @Suppress("UNCHECKED_CAST")
    protected val mBinding: VB by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // 友盟统计
        PushAgent.getInstance(this).onAppStart()
        ActivityStackManager.addActivity(this)
        // 设置状态栏透明
        if (needTransparentStatus()){
            transparentStatusBar()
        }

        // Runs before mBinding is first read, so no content view is set yet. Overrides can do work
        // that must come before inflation.
        actionsOnViewInflate()
        // This first read inflates the layout. Setting the owner lets LiveData used in binding
        // expressions update the views while this activity is active.
        mBinding.lifecycleOwner = this
        initActivity(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.removeActivity(this)
        // Cancels this activity's own scope, stopping every coroutine launched from it.
        cancel()
        mBinding.unbind()
    }

    abstract fun getLayoutId(): Int

    abstract fun initActivity(savedInstanceState: Bundle?)

    open fun actionsOnViewInflate() {

    }

    protected open fun needTransparentStatus() = false

    /**
     * 设置状态栏透明
     */
    open fun transparentStatusBar() {
        // These flags let content draw under the status and navigation bars. The colours set below
        // make the bars see-through on API 21 and above; on older versions only the layout flags
        // apply.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
        }
        supportActionBar?.hide()
    }


    /**
     * 权限申请
     */
    protected fun requestPermissions(permissions: Array<String>, doAction: () -> Unit) {
        // Saved first so the result callback can run it if the system prompt is needed; a later
        // call overwrites it.
        afterPermissionGranted = doAction
        if (checkPermissionAllGranted(permissions)) {
            afterPermissionGranted.invoke()
        } else {
            //如果没有权限,就申请权限
            requestPermissions(permissions, REQUEST_PERMISSION_CODE)
        }

    }

    /**
     * Stops at the first missing permission; with no permissions listed it reports true.
     */
    private fun checkPermissionAllGranted(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED)
                return false
        }
        return true
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_CODE -> {
                // Any denial, even one out of several, routes to the settings dialog instead of
                // the action.
                val hasPermissionDismiss = grantResults.any { it != PackageManager.PERMISSION_GRANTED }
                if (hasPermissionDismiss) {
                    //如果有没有被允许的权限
                    showMissingPermissionDialog()
                } else {
                    afterPermissionGranted.invoke()
                }
            }
        }
    }

    /**
     * 显示提示信息
     */
    private fun showMissingPermissionDialog() {
        AlertDialogView(this).builder("2222")
            .setMsg("当前应用缺少必要权限。请点击设置-权限-打开所需权限。")
            .setPositiveButton("确定") {
                openAppSettings()
            }.setNegativeButton("取消") {

            }
    }

    /**
     * 启动应用的设置
     */
    private fun openAppSettings() {
        isToSettingPermission = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        startActivity(intent)
    }

    fun<T: ViewModel> getViewModel(clazz: Class<T>): T{
        // NewInstanceFactory builds T through a no-argument constructor. The provider scoped to
        // this activity returns the same instance for the same class while that store lives.
        val factory = ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(this, factory).get(clazz)
    }
}
