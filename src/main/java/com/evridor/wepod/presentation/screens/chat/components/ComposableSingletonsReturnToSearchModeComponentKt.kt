/*
 * Defines one composable lambda that stacks two full-width ReturnToSearchModeComponent instances
 * in a full-size column on the theme surface colour, so both showReturn values are shown together.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.surfaceColor

internal object ComposableSingletonsReturnToSearchModeComponentKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceColor()),
            horizontalAlignment = Alignment.Start
        ) {
            // With showReturn false and a no-op onReturnToSearch callback, this row shows the
            // component without its return option.
            ReturnToSearchModeComponent(
                Modifier
                    .fillMaxWidth(),
                showReturn = false,
                onReturnToSearch = {}
            )
            // Identical to the row above except that showReturn is true, which is the only
            // difference between the two rows.
            ReturnToSearchModeComponent(
                Modifier
                    .fillMaxWidth(),
                showReturn = true,
                onReturnToSearch = {}
            )
        }
    }
}
