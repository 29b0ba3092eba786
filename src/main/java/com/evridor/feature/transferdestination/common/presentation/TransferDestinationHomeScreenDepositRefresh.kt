/*
 * Runs a fixed refresh sequence on the destination home view model, passing true to each reload
 * call.
 */
package com.evridor.feature.transferdestination.common.presentation

import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resets the deposit switch and reloads all destination lists.
internal suspend fun transferDestinationHomeScreenDepositRefresh(
	viewModel: SmartTransferDestinationHomeViewModel,
	showMyDepositList: Boolean,
) {
	// The calls run on the main dispatcher whatever the caller's context, and this function
	// suspends until they return.
	withContext(Dispatchers.Main) {
		viewModel.changeDepositSwitch(false)
		viewModel.getUserCards(true)
		viewModel.getUserShebas(true)
		viewModel.getUserDeposit(true)
		// Only the my-deposits list depends on the flag; the other three lists always reload.
		if (showMyDepositList) {
			viewModel.getMyDeposits(true)
		}
	}
}
