/*
 * Rebuilds three search-result lists (cards, shebas, deposits) from the current query and reports
 * that query through a callback. The work runs on Dispatchers.Default. Each list is filtered there
 * and then replaced inside a Dispatchers.Main block. The callback runs as a fourth concurrent
 * branch, and the function returns only after every branch has finished.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

// Clears all results for an empty query; otherwise filters each source in parallel
// and publishes the results on the main thread.
suspend fun loadTransferDestinations(
    cardList: SnapshotStateList<Any?>,
    shebaList: SnapshotStateList<Any?>,
    depositList: SnapshotStateList<Any?>,
    onQueryChanged: (String) -> Unit,
    searchQuery: MutableState<String>,
    cardState: DestinationCardListViewModel.ScreenState,
    shebaState: DestinationShebaListViewModel.ShebaListSource,
    depositState: DestinationDepositListViewModel.ScreenState
): Unit = withContext(Dispatchers.Default) {

    if (searchQuery.readSearchQuery().isEmpty()) {
        cardList.clear()
        shebaList.clear()
        depositList.clear()
        onQueryChanged("")
        // Returning here skips every filter branch.
        return@withContext
    }

    // All four async branches start together, and awaitAll suspends until each one finishes. If
    // one branch fails, the shared withContext scope cancels its siblings.
    listOf(
        async {
            val filteredCards = SmartTransferUtils.filterBankCards(cardState.items, searchQuery.readSearchQuery())
            // Clear and addAll run in the same Main block, so the list is replaced there and not
            // from the background thread.
            withContext(Dispatchers.Main) {
                cardList.clear()
                cardList.addAll(filteredCards)
            }
        },

        async {
            val filteredShebas =
                SmartTransferUtils.filterShebaList(shebaState.items, searchQuery.readSearchQuery())
            withContext(Dispatchers.Main) {
                shebaList.clear()
                shebaList.addAll(filteredShebas)
            }
        },
        async {
            val filteredDeposits = SmartTransferUtils.filterDeposits(depositState.items, searchQuery.readSearchQuery())
            withContext(Dispatchers.Main) {
                depositList.clear()
                depositList.addAll(filteredDeposits)
            }
        },

        async {
            // This branch does no filtering and runs alongside the others, so the callback can
            // fire before the lists are updated.
            val query = searchQuery.readSearchQuery()
            onQueryChanged(query)
        }
    ).awaitAll()
}
