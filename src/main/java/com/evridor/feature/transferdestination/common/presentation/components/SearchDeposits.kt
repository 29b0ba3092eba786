/*
 * Filters the user's own deposits against the current search text and swaps the matches into a
 * Compose snapshot list, so any UI reading that list updates.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.transferdestination.common.presentation.utils.DestinationAccountBookUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun searchDeposits(
    state: SmartTransferDestinationHomeViewModel.ScreenState,
    currentSearch: MutableState<String>,
    myDepositSearchResult: SnapshotStateList<DepositResponse>,
): Boolean {
    // The search runs on the caller's dispatcher, and only the list replacement below moves to
    // Dispatchers.IO.
    val value = DestinationAccountBookUtils.searchMyDeposits(
        state.getMyDepositsItems,
        currentSearch.value,
    )
    // Returns the result of addAll: true if any deposit matched, false if none did, and in that
    // case the list is left empty.
    return withContext(Dispatchers.IO) {
        // Clearing first means each search shows only its own matches, never leftovers from an
        // earlier query.
        myDepositSearchResult.clear()
        myDepositSearchResult.addAll(value)
    }
}
