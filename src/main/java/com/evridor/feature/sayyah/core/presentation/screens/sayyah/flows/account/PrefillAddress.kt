/*
 * Seeds the address form from the user's init info once that info has loaded and the form holds no
 * address yet. A present address goes in as editable with a successful request; otherwise a blank
 * Address marks the form as not editable and the request as unsuccessful.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import com.evridor.core.data.model.Address
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel

internal suspend fun prefillAddress(
    sayyahState: SayyahAccountViewModel.ScreenState,
    addressState: AddEditAddressViewModel.ScreenState,
    addressViewModel: AddEditAddressViewModel,
) {
    // Both branches fill addressResult, so later calls with the updated state skip the prefill.
    if (sayyahState.isUserInitInfoSuccess && addressState.addressResult == null) {
        val address = sayyahState.userInitInfoResult?.address
        if (address != null) {
            addressViewModel.editScreenState(
                addressState.copy(
                    isAddressRequestSuccess = true,
                    addressResult = address,
                    isAddressEditable = true,
                ),
            )
        } else {
            val emptyAddress = Address()
            addressViewModel.editScreenState(
                addressState.copy(
                    isAddressRequestSuccess = false,
                    addressResult = emptyAddress,
                    isAddressEditable = false,
                ),
            )
        }
    }
}
