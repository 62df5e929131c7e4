/*
 * A small launch DSL in which the init lambda fills a CoroutineCallback, and delayLaunch then
 * waits, runs block and sends uncaught exceptions to onError. IOScope runs on the IO dispatcher,
 * and its SupervisorJob keeps one failed child from cancelling the others.
 */
package com.dorratia.standard.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 协程请求的回调：block 为请求体，onError 为出错时的处理
 */
class CoroutineCallback {
    var block: suspend () -> Unit = {}
    var onError: (Throwable) -> Unit = {}
}

/**
 * 启动协程，异常交给 onError
 */
fun CoroutineScope.safeLaunch(init: CoroutineCallback.() -> Unit): Job = delayLaunch(0, init)

/**
 * 延时 timeMills 毫秒后启动协程
 */
fun CoroutineScope.delayLaunch(timeMills: Long, init: CoroutineCallback.() -> Unit): Job {
    val callback = CoroutineCallback().apply(init)
    // Cancellation, including cancelling the returned Job during the delay, ends the coroutine
    // without calling onError.
    return launch(CoroutineExceptionHandler { _, throwable -> callback.onError(throwable) }) {
        delay(timeMills)
        callback.block()
    }
}

/**
 * IO 线程的协程作用域
 */
fun IOScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
