/*
 * Holds one composable lambda in a static field that shows the Shaparak reactivation dialog screen
 * with placeholder inputs. The lambda fills the available space with the theme's screen background
 * and anchors the dialog at the top start. The lambda is created once, when the object is
 * initialised, and every read returns that same instance.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakReactivationDialogScreenViewModel
import com.evridor.wepod.presentation.theme.screenBackground

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$ShaparakReactivationDialogScreenKt` {
    // Dialog screen with the default state and no-op callbacks, on the themed background.
    @JvmField
    val reactivationDialogContent: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground()),
            contentAlignment = Alignment.TopStart,
        ) {
            // A new default UiState is built on each run of this body because nothing is
            // remembered. onEvent and openPaymentContract ignore their input, so nothing reaches a
            // view model.
            ShaparakReactivationDialogScreen(
                state = ShaparakReactivationDialogScreenViewModel.UiState(),
                onEvent = {},
                openPaymentContract = {},
            )
        }
    }
}
