/*
 * Two events for the OTP bottom sheet, requesting a code or verifying one; being sealed, a `when`
 * over them can be exhaustive.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.digital

sealed class DigitalCardActivationOtpBottomSheetScreenEvents {
    data object OnRequestOtp : DigitalCardActivationOtpBottomSheetScreenEvents()
    data class OnVerifyOtp(val code: String) : DigitalCardActivationOtpBottomSheetScreenEvents()
}
