/*
 * Events for the physical card activation OTP sheet: request a new OTP, or verify an entered code.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.physical

sealed class PhysicalCardActivationOtpBottomSheetScreenEvents {
    data object OnRequestOtp : PhysicalCardActivationOtpBottomSheetScreenEvents()
    data class OnVerifyOtp(val code: String) : PhysicalCardActivationOtpBottomSheetScreenEvents()
}
