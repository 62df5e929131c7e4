package com.dorratia.standard.ui.home.reckon

internal object ReckonActivityMClusterClosure2 : Function0<ArrayList<String>> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf()
    }
}
