package com.dorratia.standard.ui.map

// Supplies the shared MapModel instance to the presenter
internal object MapModelProvider : () -> MapModel {
    /**
     * This returns the same instance on every call and never builds a new model.
     */
    override fun invoke(): MapModel = MapModel.instance
}
