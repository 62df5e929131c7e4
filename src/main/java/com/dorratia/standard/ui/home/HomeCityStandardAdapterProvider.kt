/*
 * Function object that builds a new HomeStandardAdapter on each call.
 */
package com.dorratia.standard.ui.home

object HomeCityStandardAdapterProvider : () -> HomeStandardAdapter {
    override fun invoke(): HomeStandardAdapter = HomeStandardAdapter()
}
