package com.dorratia.standard.ui.home.reckon

internal object ReckonActivityMReckonTimeAdapterClosure2 : Function0<ReckonTimeAdapter> {
    override fun invoke(): ReckonTimeAdapter {
        return ReckonTimeAdapter()
    }
}
