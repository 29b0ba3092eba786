/*
 * Holds one fixed composable lambda that lays out the tracking-code content section. It uses a
 * full-width column on the default surface background, aligned to the start and centred
 * vertically. Keeping it as a single val means the same lambda instance is reused.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.trackingcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.foundationsSurfaceBackgroundDefaultDefault

internal object ComposableSingletons {
    val trackingCodeContent: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.foundationsSurfaceBackgroundDefaultDefault),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
        ) {
            // Every argument is a constant, and the done callback does nothing.
            contentSection(
                isLoading = true,
                trackingCode = "12357524324",
                shippingTrackingUrl = "https://google.com",
                onDoneClick = {},
            )
        }
    }
}
