package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

/**
 * Event class representing actions triggered from the Change Physical Card PIN screen.
 */
sealed class ChangePhysicalCardPinScreenEvents {
    /**
     * Event representing confirmation of a PIN change request.
     *
     * @property oldPassword The current password entered by the user.
     * @property newPassword The new PIN entered by the user.
     */
    data class OnConfirm(val oldPassword: String, val newPassword: String) :
        ChangePhysicalCardPinScreenEvents()

    /**
     * Event representing a request to reset the PIN.
     */
    data object OnResetPinCall : ChangePhysicalCardPinScreenEvents()
}
