/*
 * Clears the shared selected account in the aggregated accounts view model when a selection is
 * present.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel

internal suspend fun clearSelectedAccountEffect(
    selectedAccount: CustomerAggregatedAccount?,
    customerAggregatedAccountsViewModel: CustomerAggregatedAccountsViewModel,
) {
    // A null selection skips the write, leaving the view model state untouched.
    if (selectedAccount != null) {
        customerAggregatedAccountsViewModel.selectedAccount.value = null
    }
}
