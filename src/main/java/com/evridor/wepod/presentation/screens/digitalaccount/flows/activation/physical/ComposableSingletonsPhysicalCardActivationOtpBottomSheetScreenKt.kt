/*
 * Supplies a composable lambda that draws the physical-card OTP content at full width from a fixed
 * state. In that state the main status is SUCCESS, the barcode status is NOTHING and there is no
 * activation response. Nothing in this file reads or changes that state after it is built.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.PhysicalCardActivationOtpViewModel
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsPhysicalCardActivationOtpBottomSheetScreenKt {
    // Sample content: OTP already sent successfully, activation not started yet
    var lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Named arguments keep this call valid if ScreenState reorders its parameters. Any new
            // parameter without a default value must still be added here.
            val state = PhysicalCardActivationOtpViewModel.ScreenState(
                statusType = CallStatus.SUCCESS,
                barcode = PhysicalCardOtpCodeResponse(100),
                activationResponse = null,
                barcodeStatus = CallStatus.NOTHING
            )
            // As in the digital-card sample, the state goes into the viewModel parameter and both
            // callbacks are empty, so apply and resend do nothing in this rendering.
            PhysicalCardActivationOtpContent(
                isCallResult = false,
                onBackPressed = null,
                viewModel = state,
                applyOtpCode = {},
                onResendOtp = {}
            )
        }
    }
}
