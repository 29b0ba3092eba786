/*
 * Lists three OTP screen events; only OnOtpChange carries data, the entered code as a string.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

internal sealed class SayyahAccountOtpScreenEvents {
    data class OnOtpChange(val otp: String) : SayyahAccountOtpScreenEvents()
    data object OnResendClicked : SayyahAccountOtpScreenEvents()
    data object OnConfirmClicked : SayyahAccountOtpScreenEvents()
}
