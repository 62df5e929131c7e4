/*
 * Hands an APK download to the system DownloadManager, which shows progress and a completion
 * notification. The file is saved in the app's external Downloads directory under the name
 * description plus ".apk". enqueue returns at once, and the download continues outside the app's
 * process.
 */
package com.dorratia.standard.common.update

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * 新版本安装包下载，交给系统的 DownloadManager
 */
object DownLoadApk {
    fun download(context: Context, url: String, title: String, description: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(description)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "$description.apk")
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
