/*
 * Draws a compact, rounded, clickable chip with a small icon followed by a localized details
 * label. Theme colors come from WepodTheme color scheme extensions, and a private composable shows
 * the chip inside WepodTheme with a no-op click.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.primaryColor

/**
 * Modifier order matters here: clip comes before background so the fill gets rounded corners, and
 * clickable comes before padding so the padded area also takes taps. When enabled is false, only
 * clicking stops; colors stay the same. The color parameter tints just the icon.
 */
@Composable
fun ContractDetailsButton(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primaryColor,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Row(
    modifier =
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.backgroundColor)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // A null contentDescription makes accessibility services skip the icon, so the Text supplies
    // the spoken label.
    Icon(
        painter = painterResource(id = R.drawable.ic_more_circle),
        modifier =
            Modifier
                .padding(end = 4.dp)
                .size(12.dp),
        tint = color,
        contentDescription = null,
    )

    // Uses primaryColor directly, so the text ignores the color argument.
    Text(
        text = stringResource(id = R.string.details),
        style = MaterialTheme.typography.labelMedium,
        color = MaterialTheme.colorScheme.primaryColor,
    )
}

@Composable
private fun Preview() =
    WepodTheme(false) {
        ContractDetailsButton(onClick = {})
    }
