/*
 * Defines a composable lambda that shows the physical-card OTP section in a full-width,
 * start-aligned column, passing it fixed states for both the OTP request and its verification.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.activation.physical

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.response.PhysicalCardOtpCodeResponse
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.PhysicalCardVerifyOtpViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestPhysicalCardOtpViewModel
import com.evridor.wepod.ui.util.CallStatus

val otpBottomSheetContent = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The null goes in positionally; the request state is SUCCESS with a response built from
        // 100, the verify state is NOTHING with no error, and both retry callbacks are empty, so
        // these states never change.
        showOtpContentSection(
            isDigitalCard = false,
            null,
            requestUiState = RequestPhysicalCardOtpViewModel.UiState(
                value = PhysicalCardOtpCodeResponse(100),
                status = CallStatus.SUCCESS
            ),
            onRequestRetryClick = {},
            verifyUiState = PhysicalCardVerifyOtpViewModel.ScreenState(
                error = null,
                status = CallStatus.NOTHING
            ),
            onVerifyRetryClick = {}
        )
    }
}
