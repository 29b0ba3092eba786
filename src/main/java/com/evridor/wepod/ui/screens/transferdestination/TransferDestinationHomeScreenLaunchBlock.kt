/*
 * Refreshes one destination list on request: it reads the destination type held in the update view
 * model's state, calls loadNextItems(true) on the sheba, deposit or card list view model that
 * matches, then calls onDestinationHandled on the update view model.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.ui.screens.smarttransfer.enum_.SmartTransferDestinationType
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationUpdateListViewModel

// Reloads the list of the pending destination type, then clears the pending update.
suspend fun transferDestinationHomeScreenLaunchBlock(
    updateListViewModel: DestinationUpdateListViewModel,
    shebaListViewModel: DestinationShebaListViewModel,
    depositListViewModel: DestinationDepositListViewModel,
    cardListViewModel: DestinationCardListViewModel,
) {
    // With no pending type, nothing is loaded and onDestinationHandled is not called.
    if (updateListViewModel.state.destinationType != null) {
        // Any other enum value takes the empty else branch, so no list reloads.
        when (updateListViewModel.state.destinationType) {
            SmartTransferDestinationType.SHEBA -> {
                shebaListViewModel.loadNextItems(true)
            }

            SmartTransferDestinationType.DEPOSIT -> {
                depositListViewModel.loadNextItems(true)
            }

            SmartTransferDestinationType.CARD -> {
                cardListViewModel.loadNextItems(true)
            }

            else -> {}
        }

        // Runs after the load call returns, for every non-null type, including unmatched ones.
        updateListViewModel.onDestinationHandled()
    }
}
