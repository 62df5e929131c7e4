package com.dorratia.standard.ui.home

object HomeFragmentMHomeSiteLiveAdapterClosure2 : () -> HomeStaFacAdapter {
    override fun invoke(): HomeStaFacAdapter = HomeStaFacAdapter()
}
