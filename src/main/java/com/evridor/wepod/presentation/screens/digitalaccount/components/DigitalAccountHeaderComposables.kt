/*
 * Provides one composable lambda that shows the digital account header inside a full-size column
 * whose background colour comes from a theme extension on the Material color scheme.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.digitalAccountHeaderBackground

object DigitalAccountHeaderComposables {
    // Header on a themed full-size background, padded on the sides, top and bottom
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.digitalAccountHeaderBackground())
        ) {
            // The three padding calls add up to 16dp on every side and are applied after
            // fillMaxWidth, so the header spans the full width while its content sits inset within
            // it.
            DigitalAccountHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp)
            )
        }
    }
}
