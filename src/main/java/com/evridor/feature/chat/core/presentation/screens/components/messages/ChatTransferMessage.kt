/*
 * Renders a chat bubble for a completed money transfer. The amount is parsed from the message's
 * system metadata JSON, formatted into a number and a unit, and shown under a green tick and a
 * success label. The bubble sits at the end edge for the user's own messages and at the start edge
 * for others, and it is dimmed while pending and unseen. Tapping it passes the message to
 * onMessageClick unless it is disabled. Under the amount come a reactions row, whose tap goes
 * either to the reactions handler or to the message handler, and a row with the time and the
 * delivery status.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getChatMyMessageBackground
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.chat.core.presentation.screens.components.ThreadTimeComponent
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

import app.fetch.MessageUtil
import com.evridor.wepod.R

@Composable
internal fun ChatTransferMessage(
    modifier: Modifier = Modifier,
    isPending: Boolean,
    isSeen: Boolean = false,
    isReactable: Boolean = true,
    participantId: Long? = 0,
    reactionTotal: Int = 0,
    isDisabled: Boolean = false,
    reactionCount: ReactionCount? = null,
    isMine: Boolean,
    message: MessageVO,
    onMessageClick: (MessageVO) -> Unit = {},
    onReactionsClick: () -> Unit = {},
) {
    // Drives both the reactions row's height cap and where its tap goes. A zero or negative total
    // counts as no reactions.
    val hasReactions = reactionTotal > 0
    val shape = RoundedCornerShape(12.dp)

    // The transferred amount is read from the message's system metadata JSON
    val remoteHeader = if (message.systemMetadata != null &&
        message.systemMetadata?.trim()?.isBlank() == false &&
        message.systemMetadata?.startsWith("{") == true &&
        message.systemMetadata?.endsWith("}") == true
    ) {
        // Text can start with "{" and end with "}" yet still be malformed, for example "{amount}".
        // Catching the parse error gives an empty object, so a bad payload does not break
        // composition.
        try {
            JSONObject(message.systemMetadata)
        } catch (e: Exception) {
            JSONObject()
        }
    } else {
        // Null, blank or non-object metadata, such as a JSON array, also ends up as an empty
        // object.
        JSONObject()
    }

    // For {"data":{"amount":1500}} this gives 1500. A missing "data" or "amount" key, or a value
    // that cannot be read as a long, throws and falls back to 0, so the bubble shows a formatted
    // zero.
    val data = try {
        remoteHeader.getJSONObject("data").getLong("amount")
    } catch (e: Exception) {
        0L
    }

    // Keyed on the amount, remember recomputes the formatted value whenever the amount changes.
    val amount = remember(data) { mutableStateOf(data.formatCurrency()) }
    // The result of formatCurrency is destructured into two parts. The first is the number text,
    // which gets the large style below. The second, toman, is appended after it in the label
    // style.
    val (formattedAmount, toman) = amount.value

    // Full width is needed so that contentAlignment can push the bubble to the correct edge.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // Only a message that is pending and not yet seen drops to 0.2 alpha. The 60dp padding on
        // the side away from the bubble's edge keeps it off the full width. Shadow and clip come
        // before background, so the fill and the tap area take the 12dp rounded shape, and the
        // final 16dp padding is inner spacing inside the tappable area.
        Column(
            modifier = Modifier
                .alpha(if (isPending && !isSeen) 0.2f else 1f)
                .padding(
                    start = if (isMine) 60.dp else 0.dp,
                    end = if (isMine) 0.dp else 60.dp,
                )
                .shadow(1.dp, shape)
                .clip(shape)
                .background(
                    if (isMine) {
                        MaterialTheme.colorScheme.getChatMyMessageBackground()
                    } else {
                        MaterialTheme.colorScheme.getBackgroundLight()
                    }
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !isDisabled,
                ) { onMessageClick(message) }
                .padding(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Column(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.getDivider3(),
                        shape = RoundedCornerShape(12.dp),
                    )
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.tick_round_green_dark),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
                Text(
                    text = stringResource(R.string.transferSucceeded),
                    modifier = Modifier.padding(top = 8.dp),
                    color = Green000,
                    style = MaterialTheme.typography.labelSmall,
                )

                // Only the number and its trailing space get the headline font size. The unit
                // keeps the Text's labelSmall style, so for 1500 the digits appear large and the
                // unit small after them.
                val annotated = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                        )
                    ) {
                        append(formattedAmount)
                        append(" ")
                    }
                    append(toman)
                }
                Text(
                    text = annotated,
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // When there are no reactions, a max height of 0dp collapses the row, although it is
            // still composed. A tap opens the reactions only if some exist and the message is
            // reactable; otherwise it acts as a tap on the message.
            MessageReactionsComponent(
                modifier = Modifier
                    .heightIn(max = if (hasReactions) 60.dp else 0.dp)
                    .padding(top = 12.dp),
                reactionCount = reactionCount ?: ReactionCount(),
                reactionTotal = reactionTotal,
                isParticipant = MessageUtil.isParticipantId(participantId, message),
                onClick = {
                    if (hasReactions && isReactable) {
                        onReactionsClick()
                    } else {
                        onMessageClick(message)
                    }
                },
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .widthIn(min = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ThreadTimeComponent(modifier = Modifier, time = message.time)
                Image(
                    painter = painterResource(
                        id = when {
                            // The status icon reads the message's own flags, not the isSeen
                            // parameter used for dimming. Seen takes precedence over delivered,
                            // and anything else shows as sent.
                            message.isSeen -> R.drawable.ic_seen
                            message.isDelivered -> R.drawable.ic_delivered
                            else -> R.drawable.ic_sent
                        },
                    ),
                    contentDescription = "sent",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .offset(x = 1.dp)
                        .size(16.dp)
                        .padding(start = 0.dp)
                        .padding(vertical = 4.dp),
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    val messagesTypeToken = object : TypeToken<List<MessageVO>>() {}
}
