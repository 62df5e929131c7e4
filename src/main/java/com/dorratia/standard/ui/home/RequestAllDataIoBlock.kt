/*
 * Moves the home request batch onto Dispatchers.IO. It passes the withContext scope to a new fetch
 * block, so that block's async requests run inside this scope.
 */
package com.dorratia.standard.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页请求任务的 IO 块。
 */
internal class RequestAllDataIoBlock(val parent: RequestAllDataAction) {

    /**
     * 在 Dispatchers.IO 上执行全部首页请求。
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val fetchBlock = RequestAllDataFetchBlock(this@RequestAllDataIoBlock)
        fetchBlock.fetchAll(this)
    }
}
