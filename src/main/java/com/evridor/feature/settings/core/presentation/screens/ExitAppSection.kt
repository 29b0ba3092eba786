/*
 * Draws a full-width, centered exit row in red headline text on the light background color and
 * reports taps through a callback; being private, it can only be placed by code in this file.
 */
package com.evridor.feature.settings.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.wepod.R

/** Full-width exit row; tapping it calls [onExit]. */
@Composable
private fun ExitAppSection(
    modifier: Modifier = Modifier,
    onExit: () -> Unit
) {
    // The caller's modifier comes first, so any padding it adds stays outside the background and
    // tap area; clickable comes last, so the whole width is tappable.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("setting_exit_app_button", true)
            .clickable { onExit() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 12dp vertical padding sits inside the clickable column, so it sets the row's height
        // and is part of the tap area.
        Text(
            text = stringResource(R.string.exit),
            modifier = Modifier.padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.generalRed,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
