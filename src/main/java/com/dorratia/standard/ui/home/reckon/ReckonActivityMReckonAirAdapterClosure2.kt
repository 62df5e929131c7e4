package com.dorratia.standard.ui.home.reckon

internal object ReckonActivityMReckonAirAdapterClosure2 : Function0<ReckonAirAdapter> {
    override fun invoke(): ReckonAirAdapter {
        return ReckonAirAdapter()
    }
}
