package com.dorratia.standard.ui.home.reckon

internal object ClusterCityCodesProvider : Function0<ArrayList<String>> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf()
    }
}
