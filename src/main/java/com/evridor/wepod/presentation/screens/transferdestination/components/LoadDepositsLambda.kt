package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads and filters deposit items.
 *
 * Logic:
 * - Applies search filtering
 * - Updates [targetList] on [Dispatchers.Main]
 *
 * @param screenState Contains raw deposit list (`userDepositItems`)
 * @param inputState Current search query
 * @param targetList Output filtered list
 *
 * @see SmartTransferUtils.filterDeposits
 */
private class LoadDepositsLambda(
    private val screenState: SmartTransferDestinationHomeViewModel.ScreenState,
    private val inputState: MutableState<String>,
    private val targetList: SnapshotStateList<Any>,
) {
    suspend operator fun invoke() {
        // The query is captured at call time. Typing after this point is not seen until the next
        // invocation.
        val filteredList = SmartTransferUtils.filterDeposits(screenState.userDepositItems, getSearchText(inputState))
        withContext(Dispatchers.Main) {
            // This replaces the whole list on the main thread. No matching deposits leaves
            // targetList empty rather than stale.
            targetList.clear()
            targetList.addAll(filteredList)
        }
    }
}
