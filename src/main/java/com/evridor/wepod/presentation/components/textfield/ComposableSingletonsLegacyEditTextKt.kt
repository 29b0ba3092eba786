/*
 * Keeps one stored composable lambda that previews LegacyEditText inside a full-size column. The
 * field takes mostly positional sample arguments plus a named fontWeight, and an empty trailing
 * lambda that does nothing.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsLegacyEditTextKt {
    // Preview content: one sample field centred in a full-size column
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Arguments after the modifier are positional, so their order must follow
            // LegacyEditText's parameter list exactly.
            LegacyEditText(
                Modifier.fillMaxWidth(),
                null,
                "متن",
                true,
                2,
                17,
                fontWeight = 40
            ) { }
        }
    }
}
