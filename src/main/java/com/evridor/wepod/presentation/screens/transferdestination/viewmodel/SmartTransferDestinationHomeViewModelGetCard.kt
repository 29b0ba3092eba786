/*
 * Starts a card lookup for a given number by clearing the card list and paging fields in shared
 * state, then restarting the cards paginator.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

context(viewModel: SmartTransferDestinationHomeViewModel)
internal suspend fun getCard(cardNumber: String) {
    viewModel.state.value =
        viewModel.state.value.copy(
            cardsLoading = false,
            cardsError = false,
            cards = null,
            cardsEndReached = false,
            cardNumber = cardNumber,
            cardsPage = 0,
            selectedTab = 1
        )

    // Reset runs after the state is cleared and before loadNext, so loading starts again from page
    // 0.
    viewModel.cardsPaginator.reset()
    viewModel.cardsPaginator.loadNext()
}
