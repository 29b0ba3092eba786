/*
 * Refreshes at most one of three destination lists, chosen by the type held in the update view
 * model's state, and then resets that state. Because this is a suspend function, the chosen
 * loadList call finishes before clearUpdate runs.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.ui.screens.smarttransfer.enum_.SmartTransferDestinationType
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationUpdateListViewModel

// Reloads the destination list whose type was flagged for update, then clears the flag.
suspend fun loadDestinationLists(
    updateListViewModel: DestinationUpdateListViewModel,
    shebaListViewModel: DestinationShebaListViewModel,
    depositListViewModel: DestinationDepositListViewModel,
    cardListViewModel: DestinationCardListViewModel
) {
    // Null data means no update is pending, so no list loads and clearUpdate is not called.
    updateListViewModel.getState().data?.let {
        // A non-null type other than these three falls through to the empty else branch.
        when (updateListViewModel.getState().data) {
            SmartTransferDestinationType.SHEBA -> {
                shebaListViewModel.loadList(true)
            }
            SmartTransferDestinationType.DEPOSIT -> {
                depositListViewModel.loadList(true)
            }
            SmartTransferDestinationType.CARD -> {
                cardListViewModel.loadList(true)
            }

            else -> {}
        }
        // Runs for any non-null type, including unmatched ones, so an unrecognised flag is still
        // cleared.
        updateListViewModel.clearUpdate()
    }

}
