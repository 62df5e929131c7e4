package com.dorratia.standard.ui.analyse.statistics

internal object IndexStatisticsActivityMTimeAdapterClosure2 : Function0<IndexStatisticsAdapter> {
    override fun invoke(): IndexStatisticsAdapter {
        return IndexStatisticsAdapter()
    }
}
