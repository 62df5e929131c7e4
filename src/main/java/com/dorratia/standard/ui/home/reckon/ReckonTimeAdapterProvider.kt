package com.dorratia.standard.ui.home.reckon

internal object ReckonTimeAdapterProvider : Function0<ReckonTimeAdapter> {
    override fun invoke(): ReckonTimeAdapter {
        return ReckonTimeAdapter()
    }
}
