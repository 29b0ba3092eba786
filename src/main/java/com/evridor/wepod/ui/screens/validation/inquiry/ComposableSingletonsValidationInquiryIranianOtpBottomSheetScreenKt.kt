/*
 * Keeps two composable lambdas as static fields. The first renders the OTP bottom-sheet content
 * with fixed literal values, and every call status is set to SUCCESS. The second decorates a text
 * field by drawing only its inner field.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsValidationInquiryIranianOtpBottomSheetScreenKt {
    /**
     * The dismiss and verify handlers are empty, so taps here change nothing.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        OtpBottomSheetDialogContent(
            mobileNumber = "09123456789",
            isWaitTimeVisible = true,
            waitingTime = "00:25",
            isValidated = false,
            sendOtpStatus = CallStatus.SUCCESS,
            confirmOtpStatus = CallStatus.SUCCESS,
            validateOtpStatus = CallStatus.SUCCESS,
            onDismiss = {},
            onVerifyClick = {}
        )
    }

    /**
     * Calls innerTextField without adding any surrounding decoration.
     */
    @JvmField
    val lambda2: @Composable (@Composable () -> Unit) -> Unit =
        { innerTextField: @Composable () -> Unit ->
            innerTextField()
        }
}
