package com.dorratia.standard.model.entity

/**
 * data-center 接口的通用返回：code 为 "100000" 时成功
 */
data class BaseBean<T>(
    val code: String,
    val message: String,
    val `data`: T
)
