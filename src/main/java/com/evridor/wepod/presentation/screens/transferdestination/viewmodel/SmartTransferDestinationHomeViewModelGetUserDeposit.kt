/*
 * Loads the next page of deposits through the view model's deposits paginator, first clearing
 * deposit state when refresh is true.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

context(viewModel: SmartTransferDestinationHomeViewModel)
internal suspend fun getUserDeposit(refresh: Boolean = false) {
    // Without refresh, the existing deposits and page count stay, and loadNext continues from the
    // current position.
    if (refresh) {
        viewModel.state.value =
            viewModel.state.value.copy(
                depositsLoading = false,
                depositsError = false,
                deposits = null,
                depositsEndReached = false,
                depositsPage = 0
            )
        viewModel.depositsPaginator.reset()
    }
    viewModel.depositsPaginator.loadNext()

}
