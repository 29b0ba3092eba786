/*
 * Maps one Response from a physical card PIN change onto the reset-PIN fields of
 * ChangePhysicalCardPinViewModel's state, using the same Success, Failed and Loading rules as
 * resetDigitalCardPin.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import com.evridor.core.common.util.Response

internal suspend fun ChangePhysicalCardPinViewModel.handleChangePhysicalCardPinResponse(
    response: Response<Any>
) {
    // Each branch replaces the state with a copy, so other fields are left as they were, and
    // Failed keeps any earlier resetPinResult while only raising the error flag.
    when (response) {
        is Response.Success -> {
            this.state.value =
                this.state.value.copy(
                    resetPinResult = response.data,
                    isLoadingResetPin = false,
                    isErrorResetPin = false
                )
        }
        is Response.Failed -> {
            this.state.value =
                this.state.value.copy(
                    isLoadingResetPin = false,
                    isErrorResetPin = true
                )
        }
        is Response.Loading -> {
            this.state.value =
                this.state.value.copy(
                    isLoadingResetPin = true,
                    isErrorResetPin = false
                )
        }
    }
}
