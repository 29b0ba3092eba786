package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads and filters account items.
 *
 * Logic:
 * - Applies search filtering using shared utility
 * - Updates [targetList] on [Dispatchers.Main]
 *
 * @param screenState Contains raw `myDepositsItems`
 * @param inputState Current search input
 * @param targetList Output filtered account list
 *
 * @see SmartTransferUtils.filterAccounts
 */
private class LoadAccountsLambda(
    private val screenState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val inputState: MutableState<String>,
    private val targetList: SnapshotStateList<Any>,
) {
    suspend operator fun invoke() {
        // The search text is read once here. A later input change needs another invocation to be
        // reflected.
        val filteredList = SmartTransferUtils.filterAccounts(screenState.myDepositsItems, getSearchText(inputState))
        withContext(Dispatchers.Main) {
            // This replaces the whole list on the main thread. No match leaves targetList empty
            // instead of keeping old accounts.
            targetList.clear()
            targetList.addAll(filteredList)
        }
    }
}
