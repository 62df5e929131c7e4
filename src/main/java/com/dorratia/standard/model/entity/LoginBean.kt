/*
 * Immutable result holding a status code, a message, an optional token and user data; token and
 * roles are the only nullable fields.
 */
package com.dorratia.standard.model.entity

/**
 * 登录 / 微信绑定返回：code 为 200 时成功
 */
data class LoginBean(
    val code: Int,
    val msg: String,
    val token: String?,
    val `data`: Data
) {
    /**
     * belongCity and belongCityName each hold two parts joined by a comma, so split on ',' to read
     * them.
     */
    data class Data(
        val userid: String,
        val username: String,
        val fullname: String,
        // "省code,市code"
        val belongCity: String,
        // "省名,市名"
        val belongCityName: String,
        val tenant: Tenant,
        val roles: List<Role>?,
        // "1" 已绑定微信
        val wxBind: String
    )

    data class Tenant(
        val id: String
    )

    data class Role(
        val name: String
    )
}
