/*
 * Searches four kinds of transfer destination against one query held in a MutableState, writing
 * each kind into its own caller-owned SnapshotStateList. The query is also reported through
 * onEvent. All work starts on the IO dispatcher, and the function returns only after every search
 * and the event call have finished.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.data.model.DepositResponse
import com.evridor.core.data.model.ShebaListResponse
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import com.evridor.feature.transferdestination.common.presentation.utils.DestinationAccountBookUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

// Clears all results for an empty query, otherwise runs every destination search in parallel.
internal suspend fun transferDestinationsSearch(
    cardSearchResult: SnapshotStateList<BankCardResponse>,
    shebaSearchResult: SnapshotStateList<ShebaListResponse>,
    depositSearchResult: SnapshotStateList<SmartTransferDepositResponse>,
    myDepositSearchResult: SnapshotStateList<DepositResponse>,
    onEvent: (TransferDestinationsComponentEvents) -> Unit,
    currentSearch: MutableState<String>,
    state: SmartTransferDestinationHomeViewModel.ScreenState
) {
    // The async children below inherit this IO context and run concurrently; if one throws,
    // awaitAll rethrows and the remaining children are cancelled.
    withContext(Dispatchers.IO) {
        // An empty query skips searching entirely, so no results from an earlier query stay in the
        // lists.
        if (currentSearch.value.isEmpty()) {
            cardSearchResult.clear()
            shebaSearchResult.clear()
            depositSearchResult.clear()
            myDepositSearchResult.clear()
            // Emitted only after all four lists are cleared.
            onEvent(TransferDestinationsComponentEvents.OnSearchChange(""))
        } else {
            listOf(
                async {
                    searchCards(
                        state,
                        currentSearch,
                        cardSearchResult
                    )
                },
                async {
                    searchMyDeposits(
                        state,
                        currentSearch,
                        myDepositSearchResult
                    )
                },
                async {
                    searchShebas(
                        state,
                        currentSearch,
                        shebaSearchResult,
                    )
                },
                async {
                    // This matching runs on IO; getUserDepositItems is cast to List before it is
                    // searched.
                    val depositFound = DestinationAccountBookUtils.searchDeposits(
                        state.getUserDepositItems as List,
                        currentSearch.value
                    )
                    // Only the collection into the snapshot list moves to the Default dispatcher;
                    // the search above stays on IO.
                    withContext(Dispatchers.Default) {
                        depositSearchResult.collectResults(
                            depositFound
                        )
                    }
                },
                async {
                    // The query is reported concurrently with the searches, so onEvent may run
                    // before any list is filled.
                    onEvent(
                        TransferDestinationsComponentEvents.OnSearchChange(
                            currentSearch.value
                        )
                    )
                }
            ).awaitAll()
        }
    }
}
