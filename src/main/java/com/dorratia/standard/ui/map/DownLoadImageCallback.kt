/*
 * Handles one OkGo image download for the MapFragment it holds and reports the outcome on RxBus as
 * a DownLoadImageEvent keyed by filePath. Each call to onFinish raises the fragment's PicnumAdd
 * counter. When the counter reaches its target, map playback stops, the last frame file is loaded
 * from filesDir onto the ground overlay, the ruler moves to its end and loading is hidden. airtype
 * selects the target count and the set of controls and files that apply.
 */
package com.dorratia.standard.ui.map

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.dorratia.standard.R
import com.dorratia.standard.common.event.DownLoadImageEvent
import com.dorratia.standard.common.util.LogUtils
import com.dorratia.standard.common.util.RxBus
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File

/**
 * destFileDir and destFileName go to FileCallback, which decides where the file is written, while
 * filePath is what events carry and what error handling deletes.
 */
class DownLoadImageCallback internal constructor(
    private val mapFragment: MapFragment,
    private val filePath: String,
    private val fileName: String?,
    destFileDir: String, destFileName: String
) : FileCallback(destFileDir, destFileName) {
    override fun onStart(request: Request<File?, out Request<*, *>?>) {
        super.onStart(request)
        LogUtils.debug("开始下载文件DDDDD" + mapFragment.DEFAULT_PROJECT_FILE_PATH)
    }

    override fun onSuccess(response: Response<File>) {
        LogUtils.debug("下载文件成功DDDDD" + response.body().length() + "牛" + filePath)
        // A success event is sent only for a successful response, so an unsuccessful one reaching
        // here sends no event at all.
        if (response.isSuccessful) {
            RxBus.send(DownLoadImageEvent(filePath, true))
        }
    }

    /**
     * 每下载完一张图片计数，全部下载完后停止播放并显示最后一张
     */
    override fun onFinish() {
        super.onFinish()
        // With airtype 0 the target is the fragment's Picnum, and the dayevery text picks the
        // hourly set (last file hour71, ruler 72) or the daily set (day70, ruler 70); any other
        // text leaves playback running.
        if (mapFragment.airtype == 0) {
            // The counter is tested with ==, so once it passes the target, later finishes no
            // longer trigger the stop; it has to be reset before a new batch.
            mapFragment.PicnumAdd++
            if (mapFragment.PicnumAdd == mapFragment.Picnum && mapFragment.dayevery
                    ?.text == "小时"
            ) {
                mapFragment.mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                mapFragment.mIsPlayIcon = true
                mapFragment.mRulerView!!.destroy() //停止滚动
                // The descriptor is also kept on the fragment; if context is null, the path prefix
                // becomes the text "null" because toString is applied to the null result.
                mapFragment.houraqibitmapDescriptor =
                    BitmapDescriptorFactory.fromPath(
                        mapFragment.context
                            ?.filesDir
                            ?.absolutePath.toString() + "/" + mapFragment.elementName + "hour71"
                    )
                mapFragment.groundOverlay!!.setImage(mapFragment.houraqibitmapDescriptor)
                mapFragment.mRulerView?.setCurrentValue(72F)
                mapFragment.hideLoading()
            } else if (mapFragment.PicnumAdd == mapFragment.Picnum && mapFragment.dayevery
                    ?.text == "日均"
            ) {
                mapFragment.mIvPlayDay!!.setImageResource(R.drawable.ic_map_play)
                mapFragment.mIsPlayIconDay = true
                mapFragment.mRulerViewDay!!.destroy() //停止滚动
                mapFragment.dayaqibitmapDescriptor =
                    BitmapDescriptorFactory.fromPath(
                        mapFragment.context
                            ?.filesDir
                            ?.absolutePath.toString() + "/" + mapFragment.elementName + "day70"
                    )
                mapFragment.groundOverlay!!.setImage(mapFragment.dayaqibitmapDescriptor)
                mapFragment.mRulerViewDay?.setCurrentValue(70F)
                mapFragment.hideLoading()
            }
        } else if (mapFragment.airtype == 1) {
            // With airtype 1 the target is fixed at 72 rather than Picnum, and only the hourly
            // controls are used; the last file name ends in 71 while the ruler is set to 72.
            mapFragment.PicnumAdd++
            if (mapFragment.PicnumAdd == 72) {
                mapFragment.mIvPlay!!.setImageResource(R.drawable.ic_map_play)
                mapFragment.mIsPlayIcon = true
                mapFragment.mRulerView!!.destroy() //停止滚动
                mapFragment.hourbitmapDescriptor =
                    BitmapDescriptorFactory.fromPath(
                        mapFragment.context
                            ?.filesDir
                            ?.absolutePath.toString() + "/" + mapFragment.elementName + "71"
                    )
                mapFragment.groundOverlay?.setImage(mapFragment.hourbitmapDescriptor)
                mapFragment.mRulerView?.setCurrentValue(72F)
                mapFragment.hideLoading()
            }
        }
    }

    override fun onError(response: Response<File>) {
        super.onError(response)
        // deleteFile runs while the log text is built, so the partial file is removed before the
        // failure event is sent.
        LogUtils.debug("下载文件出错DDDDD" + response.message() + mapFragment.deleteFile(filePath))
        RxBus.send(DownLoadImageEvent(filePath, false))
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
    }
}
