/*
 * Provides one shared composable lambda that centres a single ButtonOutline in a full-size column,
 * as a fixed sample of that button.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.core.presentation.components.button.ButtonOutline

internal object ComposableSingletonsButtonOutlineKt {
    val lambda1: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // enabled = false shows only the disabled look. Every parameter not passed here
                // keeps ButtonOutline's default.
                ButtonOutline(text = "تایید", enabled = false)
            }
        }
}
