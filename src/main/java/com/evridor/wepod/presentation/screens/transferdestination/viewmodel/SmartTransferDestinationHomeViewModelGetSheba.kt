/*
 * Starts a sheba lookup by clearing the sheba list and paging fields in shared state, storing the
 * value and restarting the sheba paginator.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

context(viewModel: SmartTransferDestinationHomeViewModel)
internal suspend fun getSheba(sheba: String) {
    viewModel.state.value =
        viewModel.state.value.copy(
            shebasLoading = false,
            shebasError = false,
            shebas = null,
            sheba = sheba,
            shebasPage = 0,
            shebasEndReached = false,
            selectedTab = 1
        )

    // The paginator is reset only after the state fields are cleared, so the following load starts
    // at page 0.
    viewModel.shebasPaginator.reset()

    viewModel.shebasPaginator.loadNext()
}
