/*
 * Refreshes three destination lists on the IO dispatcher by calling each view model's
 * loadNextItems with the refresh flag set.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshDestinationLists(
    cardVm: DestinationCardListViewModel,
    shebaVm: DestinationShebaListViewModel,
    depositVm: DestinationDepositListViewModel,
) = withContext(Dispatchers.IO) {
    // The calls run one after another, so an exception skips the later ones, and the last call's
    // result is returned.
    cardVm.loadNextItems(true)
    shebaVm.loadNextItems(isRefresh = true)
    depositVm.loadNextItems(true)
}
