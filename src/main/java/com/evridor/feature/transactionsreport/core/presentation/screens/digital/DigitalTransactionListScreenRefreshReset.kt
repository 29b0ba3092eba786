package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.MutableState
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel

// Clears the refreshing flag once the status for the filter type is no longer set.
internal suspend fun digitalTransactionListScreenRefreshReset(
    state: DigitalTransactionListViewModel.ScreenState,
    filterType: Int,
    isRefreshing: MutableState<Boolean>,
) {
    // The flag is cleared only when it is set and getStatus(filterType) is false. While the status
    // is true, refreshing stays on.
    if (digitalTransactionListScreenLambda5(isRefreshing) && !state.getStatus(filterType)) {
        digitalTransactionListScreenLambda6(isRefreshing, false)
    }
}
