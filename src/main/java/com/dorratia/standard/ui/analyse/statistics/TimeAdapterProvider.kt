package com.dorratia.standard.ui.analyse.statistics

internal object TimeAdapterProvider : Function0<IndexStatisticsAdapter> {
    override fun invoke(): IndexStatisticsAdapter {
        return IndexStatisticsAdapter()
    }
}
