package com.dorratia.standard.ui.analyse.Sitecomparison

internal object MonthChartFragmentMPresenterClosure2 :
    () -> ChartPresenter {
    override fun invoke(): ChartPresenter = ChartPresenter()
}
