/*
 * Runs a caller-supplied action only once every runtime permission in a given set is granted, on
 * top of BaseActivity. requestPermissions stores the action and runs it at once if all permissions
 * are already held; otherwise it asks the system. onRequestPermissionsResult then either runs that
 * stored action or opens a dialog whose confirm button leads to this app's settings page. One
 * field holds the pending action, so a second request made before the first result arrives
 * replaces it.
 */
package com.dorratia.standard.ui.base.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.dorratia.standard.ui.base.widget.AlertDialogView

abstract class BaseAbstractActivity : BaseActivity() {


    private var isToSettingPermission = false

    private lateinit var afterPermissionGranted: () -> Unit

    /**
     * 权限申请
     */
    protected fun requestPermissions(permissions: Array<String>, doAction: () -> Unit) {
        // Stored before the check so that onRequestPermissionsResult can run the same action after
        // the system dialog closes; only the latest request's action is kept.
        afterPermissionGranted = doAction
        if (checkPermissionAllGranted(permissions)) {
            afterPermissionGranted.invoke()
        } else {
            //如果没有权限,就申请权限
            requestPermissions(permissions, REQUEST_PERMISSION_CODE)
        }
    }

    /**
     * Returns false at the first permission not granted. An empty array yields true, so the action
     * runs with no prompt.
     */
    private fun checkPermissionAllGranted(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED)
                return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_CODE -> {
                // A single denied entry blocks the action. If grantResults is empty, any() is
                // false and the stored action runs.
                val hasPermissionDismiss = grantResults.any { it != PackageManager.PERMISSION_GRANTED }
                if (hasPermissionDismiss) {//如果有没有被允许的权限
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
        // The "package:" URI makes the details screen open on this app's own entry.
        val uri = Uri.parse("package:$packageName")
        intent.data = uri
        startActivity(intent)
    }

    companion object {
        /**
         * Results are handled only when they carry this code; any other request code falls through
         * the when unchanged.
         */
        private const val REQUEST_PERMISSION_CODE = 100
    }
}
