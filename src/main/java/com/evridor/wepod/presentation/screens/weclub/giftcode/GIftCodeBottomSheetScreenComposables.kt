/*
 * Holds one composable lambda that draws the gift-code bottom sheet inside a full-size Column with
 * a fixed state and empty callbacks.
 */
package com.evridor.wepod.presentation.screens.weclub.giftcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.presentation.screens.weclub.viewmodel.GiftCodeBottomSheetScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus

object GIftCodeBottomSheetScreenComposables {

    private val bottomSheetContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The state is built from constant values, a response made from 20L and
            // CallStatus.NOTHING, and all three callbacks are empty, so actions in the sheet do
            // nothing here.
            GIftCodeBottomSheetScreen(
                GiftCodeBottomSheetScreenViewModel.UiState(
                    SubmitClubGiftCodeResponse(
                        20L
                    ), CallStatus.NOTHING
                ),
                {}, {}, {}
            )
        }
    }

    fun getBottomSheetContent(): @Composable () -> Unit =
        bottomSheetContent
}
