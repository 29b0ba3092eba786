/*
 * Holds one composable that draws ContentSectionEntry with fixed states and empty callbacks, so it
 * always renders the same static layout.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.activation.digital

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.response.DigitalCardOtpCodeResponse
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardVerifyOtpViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestDigitalCardOtpViewModel
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletons {

    /**
     * Created once, when the object is first used; the column fills the width and places its
     * content at the top and start edge.
     */
    val composableLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The request state is SUCCESS with a response whose result is 100, and the verify
            // state has null data with status NOTHING. This shows the section after a successful
            // request but before any verification.
            ContentSectionEntry(
                otpCodeTaped = false,
                null,
                requestState = RequestDigitalCardOtpViewModel.RequestDigitalCardOtpScreenState(
                    DigitalCardOtpCodeResponse(
                        result = 100
                    ),
                    CallStatus.SUCCESS
                ),
                requestNewOtpListener = { },
                verifyState = DigitalCardVerifyOtpViewModel.DigitalCardVerifyOtpScreenState(
                    null,
                    status = CallStatus.NOTHING
                )
            ) { }
        }
    }
}
