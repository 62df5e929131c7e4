package com.dorratia.standard.ui.analyse.statistics

internal object PollutantAdapterProvider : Function0<IndexStatisticsAdapter> {
    override fun invoke(): IndexStatisticsAdapter {
        return IndexStatisticsAdapter()
    }

}
