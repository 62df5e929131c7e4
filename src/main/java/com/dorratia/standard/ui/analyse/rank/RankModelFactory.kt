/*
 * Builds a RankViewModel with the given repository for every request; modelClass is unchecked, so
 * request only RankViewModel.
 */
package com.dorratia.standard.ui.analyse.rank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class RankModelFactory(private val repository: RankRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RankViewModel(repository) as T
}
