/*
 * Renders a tappable row labelled with the "return to search list" string that calls back to its
 * caller when tapped, with a dimmed variant that fades the whole row and swaps in disabled
 * colours. A private preview draws a plain copy of the row rather than calling the component, so
 * it never shows the dimmed look.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.disabledBackground
import com.evridor.wepod.presentation.theme.disabledText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.surfaceBackground

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_2,
)
@Composable
private fun Preview() {
    // The false argument is passed as the theme's first parameter, and this copy of the row uses a
    // no-op click and a fixed text colour, so only the undimmed appearance is previewed.
    WepodTheme(false) {
        Row(
            modifier =
            Modifier
                .clickable { },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(R.string.return_to_search_list),
                modifier =
                Modifier
                    .padding(vertical = 16.dp),
                color = primaryText,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * The dimmed flag only changes appearance; the click handler is attached in both states, so a
 * dimmed row still calls onClick.
 */
@Composable
fun ReturnToSearchModeComponent(
    modifier: Modifier = Modifier,
    dimmed: Boolean,
    onClick: () -> Unit,
) {
    // The alpha modifier comes before background, so the 0.3 fade applies to the background fill
    // and the text as well as the row contents, on top of the disabled colours chosen below.
    Row(
        modifier =
        modifier
            .alpha(if (dimmed) 0.3f else 1f)
            .background(
                if (dimmed)
                    disabledBackground
                else
                    MaterialTheme.colorScheme.surfaceBackground,
            ).clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // When dimmed, the text colour comes from the theme's colour scheme, while the normal
        // colour is the top-level primaryText value; vertical padding alone sets the row's 16 dp
        // top and bottom spacing.
        Text(
            text = stringResource(R.string.return_to_search_list),
            modifier =
            Modifier
                .padding(vertical = 16.dp),
            color = if (dimmed)
                MaterialTheme.colorScheme.disabledText
            else
                primaryText,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
