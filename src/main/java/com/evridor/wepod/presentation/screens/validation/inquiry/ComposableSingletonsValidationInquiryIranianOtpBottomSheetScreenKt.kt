/*
 * Provides two composable lambdas that are created once as static fields of this object. The first
 * renders the OTP sheet content in one fixed state with sample values and empty callbacks. The
 * second has a slot-taking shape and only draws the inner text field it receives.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Lambdas from [ValidationInquiryIranianOtpBottomSheetScreen], kept as composable singletons.
 */
object ComposableSingletonsValidationInquiryIranianOtpBottomSheetScreenKt {
    @JvmField
    val otpSheetLambda = composableLambdaInstance(
        key = 1982367062,
        tracked = false,
        block = @Composable {
            // All three statuses are SUCCESS and the timer shows a fixed counter, so this lambda
            // always draws the same state. Tapping send or submit does nothing.
            OtpSheetContentSection(
                mobileNumber = "09123456789",
                timerVisible = true,
                counterText = "00:25",
                isMobileReadOnly = false,
                nationalCodeStatus = CallStatus.SUCCESS,
                birthDateStatus = CallStatus.SUCCESS,
                sendOtpBtnStatus = CallStatus.SUCCESS,
                onSendOtpClicked = { },
                onSubmitClicked = { }
            )
        }
    )

    /**
     * The lambda calls the innerTextField slot it is given and adds no border, label or
     * placeholder around it.
     */
    @JvmField
    val otpFieldLambda =
        composableLambdaInstance(
            key = 1224051083,
            tracked = false,
            block = @Composable { innerTextField: @Composable () -> Unit ->
                innerTextField()
            }
        )
}
