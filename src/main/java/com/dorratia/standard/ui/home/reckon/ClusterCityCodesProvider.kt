/*
 * Supplies a new, empty mutable list of strings each time it is invoked.
 */
package com.dorratia.standard.ui.home.reckon

internal object ClusterCityCodesProvider : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf()
    }
}
