package com.dorratia.standard.model.entity.custom

/**
 * Both fields are Strings, so dayNum arrives as text and is never parsed here.
 */
data class IndexEntity(
    // 传递进哪个栏目（上大山 or 月度目标）
    val type: String,
    // 传入月度目标的天数
    val dayNum: String
)
