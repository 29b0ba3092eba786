/*
 * Loads the next page of user shebas through the shebas paginator, first wiping the list and
 * paging fields when refresh is true.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

context(viewModel: SmartTransferDestinationHomeViewModel)
internal suspend fun getUserShebas(refresh: Boolean = false) {
    // When refresh is false, the earlier shebas and page stay in state and only loadNext runs.
    if (refresh) {
        viewModel.state.value =
            viewModel.state.value.copy(
                shebasLoading = false,
                shebasError = false,
                shebas = null,
                shebasPage = 0,
                shebasEndReached = false
            )
        viewModel.shebasPaginator.reset()
    }
    viewModel.shebasPaginator.loadNext()
}
