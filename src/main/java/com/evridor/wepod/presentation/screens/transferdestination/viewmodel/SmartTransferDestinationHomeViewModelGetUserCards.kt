/*
 * Loads the next page of user cards through the view model's cards paginator, optionally clearing
 * state first.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

context(viewModel: SmartTransferDestinationHomeViewModel)
internal suspend fun getUserCards(refresh: Boolean = false) {
    // With refresh, the list, flags and page are cleared and the paginator is reset; otherwise
    // only the next page is requested.
    if (refresh) {
        viewModel.state.value =
            viewModel.state.value.copy(
                cardsLoading = false,
                cardsError = false,
                cards = null,
                cardsEndReached = false,
                cardsPage = 0
            )
        viewModel.cardsPaginator.reset()
    }
    viewModel.cardsPaginator.loadNext()
}
