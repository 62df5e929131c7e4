package com.dorratia.standard.ui.home.reckon

internal object ReckonAirAdapterProvider : Function0<ReckonAirAdapter> {
    override fun invoke(): ReckonAirAdapter {
        return ReckonAirAdapter()
    }
}
