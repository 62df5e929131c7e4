package com.dorratia.standard.ui.home.reckon

/**
 * Creates a new, empty ReckonAirAdapter each time it is invoked.
 */
internal object ReckonAirAdapterProvider : () -> ReckonAirAdapter {
    override fun invoke(): ReckonAirAdapter {
        return ReckonAirAdapter()
    }
}
