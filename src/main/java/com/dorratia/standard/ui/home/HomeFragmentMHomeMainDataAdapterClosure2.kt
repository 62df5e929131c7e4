package com.dorratia.standard.ui.home

object HomeFragmentMHomeMainDataAdapterClosure2 : () -> HomeMainDataAdapter {
    override fun invoke(): HomeMainDataAdapter = HomeMainDataAdapter()
}
