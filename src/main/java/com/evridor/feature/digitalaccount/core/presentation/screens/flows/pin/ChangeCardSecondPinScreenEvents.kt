package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

/**
 * Sealed class representing user interactions with the Change Card Second PIN screen.
 */
sealed class ChangeCardSecondPinScreenEvents {
    /**
     * Represents a user event to confirm the PIN change.
     *
     * @param oldPassword The user's current password input.
     * @param newPassword The new PIN entered by the user.
     */
    data class OnConfirm(val oldPassword: String, val newPassword: String) :
        ChangeCardSecondPinScreenEvents()

    /**
     * Represents a user event to initiate the reset PIN call.
     */
    data object OnResetPinCall : ChangeCardSecondPinScreenEvents()
}
