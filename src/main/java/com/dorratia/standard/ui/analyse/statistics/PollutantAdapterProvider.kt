/*
 * Function object that returns a new, empty IndexStatisticsAdapter each call.
 */
package com.dorratia.standard.ui.analyse.statistics

internal object PollutantAdapterProvider : () -> IndexStatisticsAdapter {
    override fun invoke(): IndexStatisticsAdapter {
        return IndexStatisticsAdapter()
    }

}
