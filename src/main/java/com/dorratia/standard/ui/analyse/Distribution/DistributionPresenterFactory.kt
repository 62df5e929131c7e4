/*
 * Creates a new DistributionPresenter on every call as a zero-argument function.
 */
package com.dorratia.standard.ui.analyse.Distribution

internal object DistributionPresenterFactory : () -> DistributionPresenter {
    override fun invoke(): DistributionPresenter {
        return DistributionPresenter()
    }
}
