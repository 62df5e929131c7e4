/*
 * Immutable page of pushed messages, each with a creation time and text.
 */
package com.dorratia.standard.model.entity

/**
 * 推送消息分页
 */
data class InfoBean(
    val list: List<Content>
) {
    data class Content(
        val createTime: String,
        val pushMsg: String
    )
}
