/*
 * Holds one stored composable lambda that fills the screen with the theme colour and draws
 * contentSection at its top-start corner. It passes a freshly built
 * RequestEnrollmentViewModel.UiState and empty back and accept handlers.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.RequestEnrollmentViewModel
import com.evridor.wepod.ui.theme.themeColor

object ComposableSingletonsShaparakEnrollmentDialogScreenKt {

    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor(MaterialTheme.colors)),
            contentAlignment = Alignment.TopStart
        ) {
            // Both callbacks are no-ops, so pressing back or accept in this content changes
            // nothing.
            contentSection(
                requestEnrollmentViewModel = RequestEnrollmentViewModel.UiState(),
                onBackClick = {},
                onAcceptClick = {}
            )
        }
    }
}
