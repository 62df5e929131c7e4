/*
 * Function object that builds a new MapPresenter on every invocation.
 */
package com.dorratia.standard.ui.map

internal object MapPresenterProvider : () -> MapPresenter {
    override fun invoke(): MapPresenter {
        return MapPresenter()
    }
}
