/*
 * One shared cached thread pool that creates threads on demand and reuses idle ones.
 */
package com.dorratia.standard.common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台线程池
 */
object ThreadUtil {
    private val pool = Executors.newCachedThreadPool()

    fun getInstance(): ExecutorService = pool
}
