/*
 * Reacts to a saved address: when adding or updating succeeded, reports the address-required step
 * code to the Sayyah view model, then calls navigateToEntry.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import app.fetch.ProcessStep

internal suspend fun navigateWhenAddressSaved(
    addressState: AddEditAddressViewModel.ScreenState,
    sayyahViewModel: SayyahAccountViewModel,
    navigateToEntry: () -> Unit,
) {
    if (addressState.addAddressIsSuccess || addressState.updateAddressIsSuccess) {
        sayyahViewModel.processState(ProcessStep.ADDRESS_REQUIRED.code)
        navigateToEntry()
    }
}
