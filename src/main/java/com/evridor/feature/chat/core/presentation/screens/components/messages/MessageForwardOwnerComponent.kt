/*
 * Shows who a forwarded message came from as a clickable row: a name followed by a mirrored reply
 * icon, both tinted with the forward owner color. The name comes from ChatThreadUtils for the
 * given thread and participant, falling back to the conversation summary's title. A tap goes to
 * the participant callback when a participant is present, otherwise to the summary callback.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.fetch.AppResources4
import app.fetch.ChatThreadUtils
import com.evridor.core.presentation.theme.getChatForwardOwnerColor
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ConversationSummery

@Composable
internal fun MessageForwardOwnerComponent(
    modifier: Modifier = Modifier,
    threadId: Long?,
    participant: Participant?,
    onParticipantClick: (Participant) -> Unit = {},
    onSummaryClick: (ConversationSummery) -> Unit = {},
    conversationSummary: ConversationSummery?,
) {
    // Remembered so the same source survives recomposition; paired with a null indication below, a
    // tap shows no ripple.
    val interactionSource =
        remember { MutableInteractionSource() }
    // Keyed on all four inputs so the lambda is rebuilt only when one changes. A non-null
    // participant always wins over the summary; if both are null, the click does nothing.
    val onClick = remember<() -> Unit>(participant, onParticipantClick, conversationSummary, onSummaryClick) {
        {
            participant?.let {
                onParticipantClick(it)
            } ?: run {
                conversationSummary?.let {
                    onSummaryClick(it)
                }
            }
        }
    }

    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        var displayName = ChatThreadUtils.getParticipantDisplayName(threadId, participant)
        // Fall back to the conversation title when no participant name is available
        if (displayName == "") {
            // With no summary or a null title, the name stays empty, so only the icon is visible.
            displayName = conversationSummary?.title ?: ""
        }
        Text(
            text = displayName,
            modifier = Modifier.padding(end = 4.dp),
            color = MaterialTheme.colorScheme.getChatForwardOwnerColor(),
            style = MaterialTheme.typography.labelSmall,
        )
        // A null content description leaves the icon out of accessibility announcements; the same
        // tint as the text keeps both in one color.
        Image(
            painter = painterResource(AppResources4.Drawable2.ic_reply_black_24dp),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                // Mirror the reply icon horizontally
                .graphicsLayer { scaleX = -1f },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getChatForwardOwnerColor()),
        )
    }
}
