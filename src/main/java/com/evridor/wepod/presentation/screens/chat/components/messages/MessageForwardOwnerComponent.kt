/*
 * Draws a clickable row naming who a forwarded message came from, followed by a horizontally
 * mirrored reply icon, with both tinted by forwardOwnerColor. The label comes from
 * participantDisplayName and falls back to the conversation title. A click goes to the participant
 * when one is given, otherwise to the conversation.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.forwardOwnerColor
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.model.ConversationSummery

import chatutils.participantDisplayName

@Composable
fun MessageForwardOwnerComponent(
    modifier: Modifier = Modifier,
    userId: Long?,
    participant: Participant?,
    onParticipantClick: (Participant) -> Unit = {},
    onConversationClick: (ConversationSummery) -> Unit = {},
    conversation: ConversationSummery?,
) {

    // The click shows no ripple or other indication. The remembered interaction source keeps the
    // same instance across recompositions.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // The participant takes precedence over the conversation. If both are null, a
                // click does nothing.
                if (participant != null) {
                    onParticipantClick(participant)
                } else conversation?.let { onConversationClick(it) }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The name is declared with var so the fallback below can replace it.
        var name = participantDisplayName(userId, participant)
        if (name.isEmpty()) {
            // If the conversation is null or has no title, the name stays empty. The Text and its
            // end padding are still laid out.
            name = conversation?.title ?: ""
        }
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = name,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.forwardOwnerColor()
        )

        // The icon has no content description, so screen readers skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_reply_black_24dp),
            modifier = Modifier
                .size(16.dp)
                .graphicsLayer {
                    // mirror the reply icon horizontally
                    scaleX = -1f
                },
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.forwardOwnerColor())
        )


    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    WepodTheme(false) {
        // This preview covers the case where every source is null. The click handlers keep their
        // empty defaults.
        MessageForwardOwnerComponent(
            userId = null,
            participant = null,
            conversation = null,
        )
    }
}
