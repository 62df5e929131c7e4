/*
 * Builds a ComplianceViewModel with the given repository for every request; modelClass is not
 * checked, so ask only for ComplianceViewModel.
 */
package com.dorratia.standard.ui.analyse.monitoring

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ComplianceModelFactory(private val repository: ComplianceRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ComplianceViewModel(repository) as T
}
