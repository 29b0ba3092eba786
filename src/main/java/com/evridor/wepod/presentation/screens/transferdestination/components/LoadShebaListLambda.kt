package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads and filters IBAN items.
 *
 * Logic:
 * - Applies search filtering
 * - Updates [targetList] on [Dispatchers.Main]
 *
 * @param screenState Contains raw `userShebaItems`
 * @param inputState Current search input
 * @param targetList Output filtered IBAN list
 *
 * @see SmartTransferUtils.filterShebaList
 */
private class LoadShebaListLambda(
    private val screenState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val inputState: MutableState<String>,
    private val targetList: SnapshotStateList<Any>,
) {
    suspend operator fun invoke() {
        // Filtering stays off the main-thread switch, so only the update below touches the UI
        // thread.
        val filteredList = SmartTransferUtils.filterShebaList(screenState.userShebaItems, getSearchText(inputState))
        withContext(Dispatchers.Main) {
            // Clear and addAll run in one main-thread block. An empty result leaves targetList
            // empty.
            targetList.clear()
            targetList.addAll(filteredList)
        }
    }
}
