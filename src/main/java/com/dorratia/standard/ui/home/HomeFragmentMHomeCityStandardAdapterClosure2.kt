package com.dorratia.standard.ui.home

object HomeFragmentMHomeCityStandardAdapterClosure2 : () -> HomeStandardAdapter {
    override fun invoke(): HomeStandardAdapter = HomeStandardAdapter()
}
