/*
 * Refreshes four snapshot lists of transfer destinations for the card number held in
 * cardNumberState, and reports to callback. Empty text clears every list and passes "" to
 * callback; otherwise five async children of the receiver scope run at once and the call suspends
 * until all end.
 */
package com.evridor.wepod.presentation.screens.transferdestination.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.transferDestinationsLoadAll(
    cardItems: SnapshotStateList<Any>,
    depositItems: SnapshotStateList<Any>,
    otherItems: SnapshotStateList<Any>,
    shebaItems: SnapshotStateList<Any>,
    callback: (String) -> Unit,
    cardNumberState: MutableState<String>,
    screenState: SmartTransferDestinationHomeViewModel.ScreenState
) {
    // Clearing here removes items left from an earlier load.
    if (getCardNumberText(cardNumberState).isEmpty()) {
        cardItems.clear()
        depositItems.clear()
        otherItems.clear()
        shebaItems.clear()
        callback("")
    } else {
        // Each loader writes only its own list, so the concurrent children share no list; awaitAll
        // rethrows the first failure.
        listOf(
            async { loadUserCards(screenState, cardNumberState, cardItems) },
            async { loadUserShebas(screenState, cardNumberState, shebaItems) },
            async { loadUserDeposits(screenState, cardNumberState, depositItems) },
            async { loadOtherItems(screenState, cardNumberState, otherItems) },
            async { notifyCardNumber(callback, cardNumberState) }
        ).awaitAll()
    }
}
