/*
 * Consumer of DownLoadImageEvent that ignores every event it receives.
 */
package com.dorratia.standard.ui.map

import com.dorratia.standard.common.event.DownLoadImageEvent
import io.reactivex.rxjava3.functions.Consumer

internal object DownLoadImageConsumer : Consumer<DownLoadImageEvent> {
    override fun accept(event: DownLoadImageEvent) {}
}
