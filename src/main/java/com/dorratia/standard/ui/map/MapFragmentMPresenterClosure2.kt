package com.dorratia.standard.ui.map

internal object MapFragmentMPresenterClosure2 : () -> MapPresenter {
    override fun invoke(): MapPresenter {
        return MapPresenter()
    }
}
