/*
 * Suspend helpers that move destination-list loading off the caller's thread. Both entry points
 * switch to Dispatchers.IO and then call plain functions. loadDestinationLists hands all four view
 * models to refreshDestinationLists, while reloadNextPages asks the card, sheba and deposit view
 * models for their next page. The update view model takes part only in the initial load.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationUpdateListViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads destination data for [TransferDestinationHomeScreen].
 */
internal suspend fun loadDestinationLists(
    updateViewModel: DestinationUpdateListViewModel,
    shebaViewModel: DestinationShebaListViewModel,
    depositViewModel: DestinationDepositListViewModel,
    cardViewModel: DestinationCardListViewModel,
) {
    // The caller suspends until the refresh returns and then resumes on its own dispatcher.
    withContext(Dispatchers.IO) {
        refreshDestinationLists(
            updateViewModel = updateViewModel,
            shebaViewModel = shebaViewModel,
            depositViewModel = depositViewModel,
            cardViewModel = cardViewModel,
        )
    }
}

/**
 * Loads the next pages for card, sheba, and deposit lists.
 */
internal suspend fun reloadNextPages(
    cardViewModel: DestinationCardListViewModel,
    shebaViewModel: DestinationShebaListViewModel,
    depositViewModel: DestinationDepositListViewModel,
) {
    withContext(Dispatchers.IO) {
        loadNextPages(
            cardViewModel = cardViewModel,
            shebaViewModel = shebaViewModel,
            depositViewModel = depositViewModel,
        )
    }
}

/**
 * Loads next pages for all lists.
 */
private fun loadNextPages(
    cardViewModel: DestinationCardListViewModel,
    shebaViewModel: DestinationShebaListViewModel,
    depositViewModel: DestinationDepositListViewModel,
) {
    // Each call passes true, whose meaning belongs to the view models. The three calls run one
    // after another on a single IO thread, card first, then sheba, then deposit.
    cardViewModel.loadNextItems(true)
    shebaViewModel.loadNextItems(true)
    depositViewModel.loadNextItems(true)
}
