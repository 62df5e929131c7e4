package com.dorratia.standard.ui.analyse.statistics

internal object IndexStatisticsActivityMPollutantAdapterClosure2 : Function0<IndexStatisticsAdapter> {
    override fun invoke(): IndexStatisticsAdapter {
        return IndexStatisticsAdapter()
    }

}
