/*
 * A suspend helper that, on the main dispatcher, puts the deposit switch back to its
 * non-national-code mode and then refetches cards, Sheba entries and deposits.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination

import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resets the deposit switch and reloads every destination list.
internal suspend fun reloadDestinationData(
  viewModel: SmartTransferDestinationHomeViewModel,
  showMyDepositList: Boolean,
) {
  // All view-model calls run on Main, whatever dispatcher the caller suspends from.
  withContext(Dispatchers.Main) {
    viewModel.changeDepositSwitch(isNationalCode = false)
    viewModel.getUserCards(refresh = true)
    viewModel.getUserShebas(refresh = true)
    viewModel.getUserDeposit(refresh = true)
    if (showMyDepositList) {
      viewModel.getMyDeposits(refresh = true)
    }
  }
}
