/*
 * Keeps one static composable lambda that renders the waiting dialog content in a single fixed
 * state. Every caller that reads the field shares one instance.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Lambda from [ValidationInquiryIranianWaitingDialogScreen], kept as a composable singleton.
 */
object ComposableSingletonsValidationInquiryIranianWaitingDialogScreenKt {
    // @formatter:off
    @JvmField
    val waitingDialogLambda =
        composableLambdaInstance(
            key = 498359874,
            tracked = false,
            block = @Composable {
                // The counter text and timer visibility are constants and the retry handler is
                // empty. As a result, a retry tap has no effect in this rendering.
                showContentSection(
                    counterText = "00:25",
                    timerVisible = true,
                    onRetryClicked = { }
                )
            }
        )
    // @formatter:on
}
