package com.dorratia.standard.ui.home.reckon

/**
 * Creates a new, empty ReckonTimeAdapter each time it is invoked.
 */
internal object ReckonTimeAdapterProvider : () -> ReckonTimeAdapter {
    override fun invoke(): ReckonTimeAdapter {
        return ReckonTimeAdapter()
    }
}
