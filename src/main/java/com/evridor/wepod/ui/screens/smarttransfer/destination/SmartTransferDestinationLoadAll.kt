/*
 * Moves the combined destination-list load off the caller's thread: the suspend wrapper below
 * switches to the IO dispatcher and suspends its caller until loading finishes.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationUpdateListViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAllDestinationLists(
    updateVm: DestinationUpdateListViewModel,
    shebaVm: DestinationShebaListViewModel,
    depositVm: DestinationDepositListViewModel,
    cardVm: DestinationCardListViewModel,
) = withContext(Dispatchers.IO) {
    // Its return value, or any exception, passes straight out of withContext to the caller.
    loadDestinationLists(updateVm, shebaVm, depositVm, cardVm)
}
