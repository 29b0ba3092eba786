/*
 * Provides one composable lambda that draws the card activation code input once, with fixed sample
 * arguments, inside a column that fills its parent. Its strings and button icon come from app
 * resources. The callbacks passed in are empty lambdas or null, so nothing outside the component
 * reacts to input.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Callers must invoke content from inside a composition, because stringResource and
 * painterResource are composable.
 */
object CardActivationInputCodeComponentComposables {
    // Card activation code input with sample states, laid out in a full-size column
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.a()
        ) {
            // The two trailing unnamed values bind by position to the parameters declared right
            // after resendOtpButtonShows, so reordering that declaration silently changes what
            // they feed.
            CardActivationInputCodeComponent(
                isLoading = false,
                onButtonTapped = null,
                activateButtonLoadingState = CallStatus.SUCCESS,
                resendOtpClick = {},
                resendOtpLoadingState = CallStatus.NOTHING,
                onOtpCodeChanged = {},
                otpTitle = stringResource(StringRes.enter_your_card_request_otp_code),
                otpDescription = stringResource(StringRes.request_card_otp_description),
                activateButtonText = stringResource(StringRes.activate_card),
                activateButtonIcon = painterResource(DrawableRes.ic_activate_card_light),
                resendOtpButtonShows = true,
                79,
                7
            )
        }
    }
}
