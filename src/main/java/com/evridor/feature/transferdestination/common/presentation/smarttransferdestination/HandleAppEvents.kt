/*
 * Maps app-wide list-update events onto refresh calls of the destination view model, so edits made
 * elsewhere reload the matching list.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel

// Refreshes the list named by a pending app event, once per event.
internal fun handleAppEvents(
  appState: AppViewModel.ScreenState,
  viewModel: SmartTransferDestinationHomeViewModel,
  showMyDepositList: Boolean,
) {
  if (appState.appEvent.getContentIfNotHandled() != null) {
    // The cast throws if the holder carries anything other than an AppEvent, and event types not
    // matched below fall to the empty branch.
    val event = appState.appEvent.peekContent() as AppEvent
    when (event) {
      is AppEvent.DepositUpdateListEvent -> {
        viewModel.getUserDeposit(refresh = true)
        // The caller's flag decides whether the user's own deposits are refetched as well.
        if (showMyDepositList) {
          viewModel.getMyDeposits(refresh = true)
        }
      }
      is AppEvent.ShebaUpdateListEvent -> {
        viewModel.getUserShebas(refresh = true)
      }
      is AppEvent.CardUpdateListEvent -> {
        viewModel.getUserCards(refresh = true)
      }
      else -> {}
    }
  }
}
