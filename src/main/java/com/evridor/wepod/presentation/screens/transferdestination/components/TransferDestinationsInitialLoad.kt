package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun transferDestinationsInitialLoad(
    cardItems: SnapshotStateList<Any>,
    depositItems: SnapshotStateList<Any>,
    otherItems: SnapshotStateList<Any>,
    shebaItems: SnapshotStateList<Any>,
    callback: (String) -> Unit,
    cardNumberState: MutableState<String>,
    screenState: SmartTransferDestinationHomeViewModel.ScreenState
) {
    // Runs the load on the context from Dispatchers.a(). withContext supplies the scope whose async
    // children are awaited here, so this returns only after every load ends, and rethrows the
    // first failure.
    withContext(Dispatchers.a()) {
        transferDestinationsLoadAll(
            cardItems,
            depositItems,
            otherItems,
            shebaItems,
            callback,
            cardNumberState,
            screenState
        )
    }
}
