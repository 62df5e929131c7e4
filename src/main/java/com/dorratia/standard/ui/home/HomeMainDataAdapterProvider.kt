/*
 * Function object returning a new HomeMainDataAdapter with no list on each call.
 */
package com.dorratia.standard.ui.home

object HomeMainDataAdapterProvider : () -> HomeMainDataAdapter {
    override fun invoke(): HomeMainDataAdapter = HomeMainDataAdapter()
}
