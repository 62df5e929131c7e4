/*
 * Provides a transformer that subscribes upstream on the io scheduler and delivers results on the
 * Android main thread, for use with compose.
 */
package com.dorratia.standard.common.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerUtils {
    /**
     * io 线程请求，主线程回调
     */
    fun <T : Any> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
