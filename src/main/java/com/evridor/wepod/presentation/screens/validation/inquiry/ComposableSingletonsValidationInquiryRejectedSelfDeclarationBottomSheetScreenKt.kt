/*
 * Provides one static composable lambda that places the rejected self-declaration content inside a
 * full-width column. Its inputs are fixed and its callbacks are empty. The column stacks its
 * children from the top and aligns them to the start edge, and the content section is its only
 * child.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Lambda from [ValidationInquiryRejectedSelfDeclarationBottomSheetScreen], kept as a composable singleton.
 */
object ComposableSingletonsValidationInquiryRejectedSelfDeclarationBottomSheetScreenKt {
    // @formatter:off
    @JvmField
    val rejectedSheetLambda =
        composableLambdaInstance(
            key = -1453750573,
            tracked = false,
            block = @Composable {
                // Full width lets the content section span the width of its container instead of
                // shrinking to its own size.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The reason code is a fixed escaped literal and the send button status is
                    // SUCCESS, so the section renders one state. Sending the form and clicking
                    // both do nothing.
                    ValidationInquiryRejectedSelfDeclarationContentSectionWithState(
                        reasonCode = "\u062a\u0633\u062a",
                        sendOtpBtnStatus = CallStatus.SUCCESS,
                        onSendValidationForm = { },
                        onClick = { }
                    )
                }
            }
        )
    // @formatter:on
}
