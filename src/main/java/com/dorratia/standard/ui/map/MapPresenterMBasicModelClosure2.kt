package com.dorratia.standard.ui.map

// Supplies the shared MapModel instance to the presenter
internal object MapPresenterMBasicModelClosure2 : () -> MapModel {
    override fun invoke(): MapModel = MapModel.instance
}
