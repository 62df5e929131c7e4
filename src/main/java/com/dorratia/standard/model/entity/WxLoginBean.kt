package com.dorratia.standard.model.entity

/**
 * 微信登录返回的实体类
 */
data class WxLoginBean(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
