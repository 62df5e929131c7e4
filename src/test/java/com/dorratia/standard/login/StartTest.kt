/*
 * Covers the launch path. With no token, a saved username and password pre-fill the login form.
 * Refusing READ_PHONE_STATE at the launcher activity brings up a dialog, and its positive button
 * opens this app's system settings page. The permission test calls onRequestPermissionsResult
 * itself, using the request Robolectric recorded.
 */
package com.dorratia.standard.login

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorratia.standard.AppTest
import com.dorratia.standard.R
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginWithoutTokenAndFillsSavedCredentials() {
        MMKVUtils.putString("keyUsername", "zhangsan")
        MMKVUtils.putString("keyPassWorld", "Zs@123456")
        val login = launch<LoginActivity>()
        assertEquals("zhangsan", login.findViewById<EditText>(R.id.mEtUsername).text.toString())
        assertEquals("Zs@123456", login.findViewById<EditText>(R.id.mEtPwd).text.toString())
    }

    @Test
    fun refusedPermissionShowsDialogThatOpensAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        // Starts whatever activity the manifest marks as the launcher, which is the screen that
        // asks for permissions.
        val splash: Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val request = shadowOf(splash).lastRequestedPermission
        // Grants every requested permission except READ_PHONE_STATE, so only that one takes the
        // refusal path. For example, a request for two permissions where the second is
        // READ_PHONE_STATE is answered with [PERMISSION_GRANTED, PERMISSION_DENIED].
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == Manifest.permission.READ_PHONE_STATE) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            }.toIntArray())
        // Runs queued main-thread work, so a dialog shown from a posted task exists before it is
        // looked up.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, dialog.isShowing)
        assertEquals("当前应用缺少必要权限。请点击设置-权限-打开所需权限。",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shadowOf(app).nextStartedActivity // the system's permission request, answered above
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The settings intent can only be read here because the permission request's intent was
        // taken off the queue first.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page is addressed by a package: URI, so the data string must name this app.
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
