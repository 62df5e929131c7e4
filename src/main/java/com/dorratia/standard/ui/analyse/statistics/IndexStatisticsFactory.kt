/*
 * Builds an IndexStatisticsViewModel with the given repository for every request; modelClass is
 * not checked, so request only that class.
 */
package com.dorratia.standard.ui.analyse.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class IndexStatisticsFactory(private val repository: IndexStatisticsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IndexStatisticsViewModel(repository) as T
}
