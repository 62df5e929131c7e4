package com.dorratia.standard.common.event

/**
 * 地图图片下载结果（本地路径、是否成功）
 */
class DownLoadImageEvent(val filePath: String, val success: Boolean)
