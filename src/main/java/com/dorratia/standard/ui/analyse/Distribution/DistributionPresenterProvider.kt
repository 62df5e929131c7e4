/*
 * Supplies a fresh DistributionPresenter each time it is invoked as a function.
 */
package com.dorratia.standard.ui.analyse.Distribution

internal object DistributionPresenterProvider : () -> DistributionPresenter {
    override operator fun invoke(): DistributionPresenter = DistributionPresenter()
}
