/*
 * Factory function that builds a new ChartPresenter each time it is invoked.
 */
package com.dorratia.standard.ui.analyse.Sitecomparison

internal object ChartPresenterProvider :
    () -> ChartPresenter {
    override fun invoke(): ChartPresenter = ChartPresenter()
}
