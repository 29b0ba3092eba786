/*
 * Draws a pill-shaped "change source" button: a text label followed by an edit icon in a row, with
 * taps forwarded to onClick. Clicks are ignored while status is CallStatus.LOADING. The button
 * holds no state of its own, so the caller decides what changing the source means.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus

@Composable
fun ChangeSourceAccountButton(
    status: CallStatus,
    onClick: () -> Unit) {
    // UI
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(
                top = 16.dp,
            )
            .clip(
                shape = RoundedCornerShape(
                    16.dp
                )
            )
            .background(
                color = ThemeColors.buttonBackground(
                    MaterialTheme.colorScheme,
                )
            )
            .clickable(
                enabled = !(status == CallStatus.LOADING),
            ) {
                // This runs only when status is not LOADING. During loading the click is swallowed
                // rather than queued.
                onClick()
            }
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            )
    ) {
        Text(
            modifier = Modifier
                .padding(
                    end = 8.dp
                ),
            text = stringResource(R.string.change_source),
            style = MaterialTheme.typography.titleLarge,
            color = ThemeColors.buttonContent(
                MaterialTheme.colorScheme,
            ),
        )

        // The content description is null because the text beside the icon already labels the
        // button. The icon uses the same buttonContent tint as the label.
        Icon(
            painter = painterResource(R.drawable.ic_edit_source),
            tint = ThemeColors.buttonContent(
                MaterialTheme.colorScheme,
            ),
            contentDescription = null
        )

    }
}
