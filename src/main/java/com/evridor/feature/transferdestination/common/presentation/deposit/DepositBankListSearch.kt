/*
 * Rebuilds searchBanks from banks and the current query. An empty query keeps the full list;
 * otherwise only names containing the query, ignoring case, are kept, so "ban" keeps "My Bank".
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.BankInfoResponse

private fun updateSearchBanks(
    currentSearch: MutableState<String>,
    banks: MutableState<List<BankInfoResponse>>,
    searchBanks: MutableState<List<BankInfoResponse>>
) {
    val currentBanks = currentSearch.value
    val filteredBanks = banks.value
    val updatedBanks = if (currentBanks.isEmpty()) {
        filteredBanks
    } else {
        filteredBanks.filter { it.name.contains(currentBanks, ignoreCase = true) }
    }
    searchBanks.value = updatedBanks
}
