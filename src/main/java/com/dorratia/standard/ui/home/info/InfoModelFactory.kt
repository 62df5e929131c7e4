/*
 * Ignores the requested class and always returns a new InfoViewModel that wraps the given
 * repository.
 */
package com.dorratia.standard.ui.home.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class InfoModelFactory(private val repository: InfoRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InfoViewModel(repository) as T
}
