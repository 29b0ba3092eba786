/*
 * Keeps one composable lambda in an object; it lays out the purchase bottom sheet content in a
 * full-width Column with fixed sample state and empty callbacks.
 */
package com.evridor.wepod.presentation.screens.weclub.detail.draw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsDrawClubPurchaseBottomSheetScreenKt {

    // Bottom sheet content filled with sample data and no-op callbacks
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // One SUCCESS status is shared by both UI states, so they render the same loaded case.
            val status = CallStatus.SUCCESS
            // Arguments go by position, so their order must match the parameter list of
            // DrawClubPurchaseBottomSheetContent; the score account carries 250L and the second
            // state holds a bare Any().
            DrawClubPurchaseBottomSheetContent(
                true,
                "\u0639\u0646\u0648\u0627\u0646",
                12L,
                WeClubViewModel.WeClubUiState(ScoreAccountResponse(250L), status),
                {},
                DrawClubPurchaseBottomSheetScreenViewModel.UiState(Any(), status),
                {},
                {},
                {}
            )
        }
    }
}
