/*
 * Renders a bot control's text as a chat message, or nothing when the control or its text is null.
 * Style values from control.style go through BotStyles, each paired with a theme default:
 * bodyMedium typography, the messageTextColor scheme colour and TextAlign.Start. Link, mention and
 * hashtag taps are handed straight to the caller's callbacks, which default to doing nothing.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.Control
import com.evridor.wepod.presentation.screens.chat.bot.BotStyles
import com.evridor.wepod.presentation.screens.chat.components.messages.MessageTextComponent
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.messageTextColor

@Preview
@Composable
private fun Preview() {
    WepodTheme {
        // Because control is null here, the let block in BotText is skipped and this preview draws
        // nothing.
        BotText(modifier = Modifier, control = null)
    }
}

@Composable
fun BotText(
    modifier: Modifier,
    control: Control?,
    onLinkClick: (String) -> Unit = {},
    onMentionClick: (String) -> Unit = {},
    onHashtagClick: (String) -> Unit = {}
) {
    // Both control and its text must be non-null to render anything. A null style only means each
    // BotStyles call receives a null value alongside its theme default.
    control?.text?.let { controlText ->
        MessageTextComponent(
            modifier = modifier
                .padding(vertical = 8.dp)
                .height(IntrinsicSize.Max),
            text = controlText,
            isMine = false,
            messageTime = null,
            textStyle = BotStyles.textStyle(
                control.style?.fontWeight,
                MaterialTheme.typography.bodyMedium
            ),
            textColor = BotStyles.textColor(
                control.style?.textColor,
                MaterialTheme.colorScheme.messageTextColor,
                true,
                true
            ),
            textAlign = BotStyles.textAlign(control.style?.textAlign, TextAlign.Start),
            onLinkClick = { text ->
                onLinkClick.invoke(text)
            },
            onMentionClick = { text ->
                onMentionClick.invoke(text)
            },
            onHashtagClick = { text ->
                onHashtagClick.invoke(text)
            },
        )
    }
}
