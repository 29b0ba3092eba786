/*
 * Forwards a non-null initial filter type to the filter view model, while null leaves the model's
 * current type untouched.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

// Applies the initial filter type, if one was given.
internal suspend fun digitalTransactionListScreenInitialFilter(
    initialFilterType: Int?,
    filterViewModel: DigitalTransactionFilterViewModel,
) {
    if (initialFilterType != null) {
        filterViewModel.setFilterType(initialFilterType)
    }
}
