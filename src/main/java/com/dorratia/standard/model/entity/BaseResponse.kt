package com.dorratia.standard.model.entity

/**
 * dataSup 接口的通用返回：status 为 200 时成功
 */
data class BaseResponse<T>(
    val status: Int,
    val msg: String,
    val content: T
)
