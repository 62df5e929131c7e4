/*
 * Function object that creates a new HomeStaFacAdapter each time it is invoked.
 */
package com.dorratia.standard.ui.home

object HomeSiteLiveAdapterProvider : () -> HomeStaFacAdapter {
    override fun invoke(): HomeStaFacAdapter = HomeStaFacAdapter()
}
