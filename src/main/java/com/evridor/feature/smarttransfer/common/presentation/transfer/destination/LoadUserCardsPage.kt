package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

internal suspend fun SmartTransferDestinationHomeViewModel.loadUserCardsPage(
    firstPage: Boolean
) {
    if (firstPage) {
        // Resets the card list fields (positions 1-4 and 6), keeping the rest of the state
        val current = state.value
        // Arguments bind by position, so reordering the state's constructor parameters changes
        // which fields this resets.
        state.value = current.copy(false, false, null, false, current.component5(), 0)
        getUserCardsPaginator.reset()
    }
    getUserCardsPaginator.loadNextItems()
}
