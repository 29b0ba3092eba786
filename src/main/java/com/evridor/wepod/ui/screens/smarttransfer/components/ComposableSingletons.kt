/*
 * Holds one stored composable lambda that draws the card-info bottom sheet widget inside a
 * full-width box painted with the theme color. Every value it passes is a fixed constant, so the
 * sheet is shown in a single idle state.
 */
package com.evridor.wepod.ui.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakRequestOtpViewModel
import com.evridor.wepod.ui.theme.themeColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * Because this is a Kotlin object, the lambda below is built once on first access and the same
 * instance is reused on each read.
 */
internal object ComposableSingletons {
    /**
     * Renders the card info bottom sheet widget with empty inputs and no-op callbacks.
     */
    @Suppress("ktlint:standard:property-naming")
    val `content` =
        @Composable {
            // The box spans the full width and paints the theme color behind the sheet, with its
            // content pinned to the top-start corner.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.themeColor()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The empty callbacks store nothing, so the values passed in stay blank no matter
                // what the user types.
                GeneralEnterCardInfoBottomSheetWidget(
                    bottomSheetState = CallStatus.NOTHING,
                    otpCallBackState = ShaparakRequestOtpViewModel.OtpScreenState(),
                    ibanDataInput = false,
                    cardNumberDataInput = false,
                    cardNumber = "",
                    cardCvv = "",
                    cardExpMonth = "",
                    cardExpYear = "",
                    cardCaptcha = "",
                    cardOtp = "",
                    showCaptcha = false,
                    onInputCardNumber = {},
                    onInputCardCvv = {},
                    onInputExpMonth = {},
                    onInputExpYear = {},
                    onInputCaptcha = {},
                    onInputOtp = {},
                    onRequestOtpPress = {},
                    onDismiss = {},
                    closeBottomSheet = {},
                )
            }
        }
}
