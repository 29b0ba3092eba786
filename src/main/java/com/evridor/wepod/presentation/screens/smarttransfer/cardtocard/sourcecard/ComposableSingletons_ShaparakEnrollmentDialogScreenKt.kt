/*
 * Holds one composable lambda in a static field that shows the Shaparak enrollment dialog screen
 * with placeholder inputs. The lambda fills the available space with the theme's screen background
 * and anchors the dialog at the top start. The lambda is created once, when the object is
 * initialised, and every read of the field returns that same instance.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakEnrollmentDialogScreenViewModel
import com.evridor.wepod.presentation.theme.screenBackground

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$ShaparakEnrollmentDialogScreenKt` {
    // Dialog screen with the default state and no-op callbacks, on the themed background.
    @JvmField
    val enrollmentDialogContent: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground()),
            contentAlignment = Alignment.TopStart,
        ) {
            // No UiState is remembered, so a new default UiState is built each time this body
            // runs. Both callbacks discard whatever they receive, so no event or payment-contract
            // request leaves this view.
            ShaparakEnrollmentDialogScreen(
                state = ShaparakEnrollmentDialogScreenViewModel.UiState(),
                onEvent = {},
                openPaymentContract = {},
            )
        }
    }
}
