/*
 * Ignores the requested class and always returns a new ReckonViewModel that wraps the given
 * repository.
 */
package com.dorratia.standard.ui.home.reckon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ReckonModelFactory(private val repository: ReckonRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReckonViewModel(repository) as T
}
