/*
 * Holds one composable lambda that draws the digital-card OTP content in a full-width column from
 * a fixed, hand-built screen state, with no view model instance or network call behind it. Because
 * lambda1 is a public var, any code can swap in a different composable before it is shown.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.digital

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalCardActivationOtpViewModel
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsDigitalCardActivationOtpBottomSheetScreenKt {
    // Sample content: OTP already sent successfully, activation not started yet
    var lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The ScreenState object goes into the parameter named viewModel. Both callbacks are
            // empty lambdas and no back handler is given, so using this rendering triggers
            // nothing.
            DigitalCardActivationOtpContent(
                isCallResult = false,
                onBackPressed = null,
                viewModel = DigitalCardActivationOtpViewModel.ScreenState(
                    otpCodeStatus = CallStatus.SUCCESS,
                    otpCodeResponse = DigitalCardOtpCodeResponse(100),
                    activationResponse = null,
                    loadingTextStatus = CallStatus.NOTHING
                ),
                applyOtpCode = {},
                onResendOtp = {}
            )
        }
    }
}
