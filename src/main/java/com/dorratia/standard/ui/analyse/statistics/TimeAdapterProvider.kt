/*
 * Function object returning a fresh, empty IndexStatisticsAdapter per call.
 */
package com.dorratia.standard.ui.analyse.statistics

internal object TimeAdapterProvider : () -> IndexStatisticsAdapter {
    override fun invoke(): IndexStatisticsAdapter {
        return IndexStatisticsAdapter()
    }
}
