/*
 * Renders a bot's inline help card from a nullable Control as a centered, padded column: an
 * optional icon, a title, body text and a button. Each of the first three parts appears only when
 * its Control field is present, while the button is always drawn and gets the control and click
 * callback. A preview shows the card with sample data inside the app theme.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryTextColor

@Composable
fun BotInlineHelp(
    modifier: Modifier,
    control: Control?,
    onClick: () -> Unit = {},
) {
    // Either field counts only if it has content after trimming, so an icon of "  " with a null
    // hashIcon gives false, and a null control gives no icon.
    val hasIcon =
        !control?.icon?.trim().isNullOrEmpty() || !control?.hashIcon?.trim().isNullOrEmpty()
    Column(
        modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // A whitespace-only hashIcon is skipped by the takeIf below, so the plain icon is loaded
        // instead.
        if (hasIcon) {
            // Prefer the hashed icon, fall back to the plain icon
            ImageLoader(
                modifier = Modifier.padding(bottom = 16.dp).size(36.dp),
                url = control?.hashIcon?.takeIf { it.trim().isNotEmpty() } ?: control?.icon,
                contentDescription = null,
            )
        }
        // Only null hides the title; an empty string still adds its 16dp bottom padding.
        control?.title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.primaryTextColor(),
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
        control?.text?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primaryTextColor(),
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
        // Drawn even when control is null, in which case the label and control passed are both
        // null.
        BotButton(
            Modifier,
            control?.buttonText,
            null,
            control = control,
            onClick = onClick,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewContent() {
    WepodTheme {
        // The preview leaves out onClick, so the no-op default is used.
        BotInlineHelp(
            modifier = Modifier,
            control =
                Control(
                    title = "HermanMelville",
                    text = "HermanMelville, born Herman Melvill, also identified as Herman Melvill.",
                    icon = "https://i.pinimg.com/originals/2b/52/32/2b52328a6b3c62ce1e27326e94e21677.jpg",
                    buttonText = "Send Message",
                ),
        )
    }
}
