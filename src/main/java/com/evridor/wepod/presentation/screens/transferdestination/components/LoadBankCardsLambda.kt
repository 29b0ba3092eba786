package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.data.model.BankCardResponse
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Filters and loads bank card items into the target list.
 *
 * Logic:
 * - Extracts search text from [inputState]
 * - Uses shared filter logic from [SmartTransferUtils]
 * - Updates [targetList] on [Dispatchers.Main]
 *
 * @param screenState Source ViewModel state containing raw card items
 * @param inputState Current search input state
 * @param targetList Mutable list to update with filtered results
 *
 * @see SmartTransferUtils.filterBankCards
 */
private class LoadBankCardsLambda(
    private val screenState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val inputState: MutableState<String>,
    private val targetList: SnapshotStateList<BankCardResponse>,
) {
    suspend operator fun invoke() {
        // Filtering runs on the caller's dispatcher, so a large card list is not filtered on the
        // main thread. Only the list mutation below switches to it.
        val filteredList = SmartTransferUtils.filterBankCards(screenState.userCardItems, getSearchText(inputState))
        withContext(Dispatchers.Main) {
            // Clearing and refilling happen together on the main thread. An empty filter result
            // leaves the list empty rather than showing stale cards.
            targetList.clear()
            targetList.addAll(filteredList)
        }
    }
}
