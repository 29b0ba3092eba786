/*
 * Holds one stored composable lambda that lays out showContentSection inside a full-size,
 * top-aligned Column. It passes a fixed gift-code state, which wraps a SubmitClubGiftCodeResponse
 * of 20 and CallStatus.NOTHING, plus empty callbacks.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.ui.screens.customerclub.viewmodel.SubmitGiftCodeViewModel
import com.evridor.wepod.ui.util.CallStatus

object `ComposableSingletons$GIftCodeBottomSheetScreenKt` {
    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda1: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.Companion.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                // The state carries CallStatus.NOTHING rather than a success or error status. The
                // empty submitCampaign lambda ignores its argument, so submitting a code does
                // nothing here.
                showContentSection(
                    state =
                    SubmitGiftCodeViewModel.SubmitGiftCodeState(
                        SubmitClubGiftCodeResponse(20L),
                        CallStatus.NOTHING,
                    ),
                    onBackPressed = { },
                    submitCampaign = { _ -> },
                )
            }
        }
}
