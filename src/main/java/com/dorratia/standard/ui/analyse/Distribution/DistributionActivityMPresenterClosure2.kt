package com.dorratia.standard.ui.analyse.Distribution

internal object DistributionActivityMPresenterClosure2 : () -> DistributionPresenter {
    override operator fun invoke(): DistributionPresenter = DistributionPresenter()
}
