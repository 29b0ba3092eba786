/*
 * Holds one composable lambda that renders the waiting-verification dialog content with a fixed
 * waiting time and the validated state on.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsValidationInquiryIranianWaitingDialogScreenKt {
    /**
     * The error OK handler is empty, so tapping it does nothing.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        WaitingVerificationDialogContent(
            waitingTime = "00:25",
            isValidated = true,
            onErrorOkClick = {}
        )
    }
}
