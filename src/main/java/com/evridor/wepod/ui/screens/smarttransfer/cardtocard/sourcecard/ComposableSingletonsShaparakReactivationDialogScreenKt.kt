/*
 * Holds one stored composable lambda that fills the screen with the theme colour and draws
 * contentSection at top start. It passes a freshly built AppReActivationViewModel.UiState and
 * empty back and accept handlers.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.AppReActivationViewModel
import com.evridor.wepod.ui.theme.themeColor

object ComposableSingletonsShaparakReactivationDialogScreenKt {

    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor(MaterialTheme.colors)),
            contentAlignment = Alignment.TopStart
        ) {
            // Unlike the enrollment call, the accept handler here is passed as onAcceptCLick, and
            // the named argument must keep that exact casing to match.
            contentSection(
                viewModel = AppReActivationViewModel.UiState(),
                onBackClick = {},
                onAcceptCLick = {}
            )
        }
    }
}
