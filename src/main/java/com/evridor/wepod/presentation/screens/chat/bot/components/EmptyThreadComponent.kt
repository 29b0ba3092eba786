/*
 * Shows a headline saying that no message has been sent, at the top of a Column and centred
 * horizontally. The text comes from a bot-specific string resource when isBot is true, and from
 * the general one otherwise.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.emptyStateTextColor

@Composable
fun EmptyThreadComponent(
    modifier: Modifier = Modifier,
    isBot: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Because isBot defaults to false, callers that omit it get the general no_message_sent
        // text.
        val text = if (isBot) {
            stringResource(id = R.string.bot_no_message_sent)
        } else {
            stringResource(id = R.string.no_message_sent)
        }
        Text(
            text = text,
            color = MaterialTheme.colorScheme.emptyStateTextColor,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Uses the defaults, so it shows the general string on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    WepodTheme {
        EmptyThreadComponent()
    }
}
