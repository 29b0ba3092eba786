/*
 * Renders a chat bubble for a completed money transfer. It pulls the amount out of the message's
 * system metadata JSON, splits it with AmountFormatter into two parts, and shows them in an inner
 * card under a success tick and label. Below the card come a reactions strip and a row with the
 * time and delivery status. Caller flags set the alignment (sent or received), dimming, whether
 * clicks are enabled, and where taps on the reactions strip go. A preview builds sample bubbles
 * from a mock chat-history asset.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.screens.chat.components.ThreadTimeComponent
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.receivedMessageBackground
import com.evridor.wepod.presentation.theme.sentMessageBackground
import com.evridor.wepod.presentation.theme.successTextColor
import com.evridor.wepod.presentation.theme.transferAmountColor
import com.evridor.wepod.presentation.theme.transferCardBackground
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import o7.toParticipantNames

import org.json.JSONObject

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The displayed amount always comes from message.systemMetadata. The amount parameter is only
 * passed on to toParticipantNames for the reactions strip.
 */
@Composable
fun ChatTransferMessage(
    modifier: Modifier = Modifier,
    isDimmed: Boolean,
    isHidden: Boolean = false,
    isReactable: Boolean = true,
    amount: Long? = 0L,
    reactionTotal: Int = 0,
    isDisabled: Boolean = false,
    reactions: ReactionCount? = null,
    isMine: Boolean,
    message: MessageVO,
    onMessageClick: (MessageVO) -> Unit = {},
    onReactionsClick: () -> Unit = {}
) {
    val hasReactions = reactionTotal > 0
    val shape = AppShapes.cornerShape(12.dp)

    // The metadata is parsed only when it is non-null, not blank after trimming, and its untrimmed
    // text starts with "{" and ends with "}". Otherwise an empty JSONObject is used, so a value
    // with a leading space, such as " {...}", also falls back to the empty object.
    val jsonObject = if (message.systemMetadata != null && message.systemMetadata?.trim()
            ?.isNotBlank() == true && message.systemMetadata?.startsWith("{") == true && message.systemMetadata?.endsWith(
            "}"
        ) == true
    ) JSONObject(
        message.systemMetadata
    ) else JSONObject()

    // Reads data.amount from the parsed metadata. For the preview metadata this gives 300. For the
    // empty fallback object, the missing "data" key throws, and the catch yields 0.
    val transferredAmount = try {
        jsonObject.getJSONObject("data").getLong("amount")
    } catch (ex: Exception) {
        0L
    }

    // Recomputed whenever the parsed amount changes, because remember is keyed on it.
    var amountParts by remember(transferredAmount) { mutableStateOf(AmountFormatter.formatParts(transferredAmount)) }

    // Spans the full width so the bubble can sit at the end for the user's own messages and at the
    // start for received ones.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // Modifier order matters here. The alpha of 0.2 applies only when the bubble is dimmed and
        // not hidden. The 60dp padding goes on the side away from the bubble's alignment. Shadow
        // and clip come before background so the fill follows the rounded shape. The padding after
        // clickable keeps the 16dp inset inside the tap area.
        Column(
            modifier = Modifier
                .alpha(if (isDimmed && !isHidden) 0.2f else 1f)
                .padding(start = if (isMine) 60.dp else 0.dp)
                .padding(end = if (isMine) 0.dp else 60.dp)
                .shadow(elevation = 1.dp, shape = shape)
                .clip(shape)
                .background(if (isMine) MaterialTheme.colorScheme.sentMessageBackground else MaterialTheme.colorScheme.receivedMessageBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !isDisabled
                ) {
                    // The clickable has no indication, so taps show no ripple. It is disabled
                    // entirely when isDisabled is true.
                    onMessageClick(message)
                }
                .padding(16.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Inner card with its own rounded background, centering the tick, the label and the
            // amount.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.transferCardBackground, shape = AppShapes.cornerShape(12.dp))
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableRes.tick_round_green_dark),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(StringRes.transferSucceeded),
                    style = MaterialTheme.typography.labelSmall,
                    color = successTextColor
                )

                // The first amount part and its trailing space use the headlineLarge font size.
                // After pop(), the second part falls back to the labelSmall style given below.
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = buildAnnotatedString {
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                                color = MaterialTheme.colorScheme.transferAmountColor
                            )
                        )
                        append(amountParts.first)
                        append(" ")
                        pop()
                        append(amountParts.second)
                    },
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.transferAmountColor,
                    textAlign = TextAlign.Center
                )
            }


            // Null reactions are replaced with an empty ReactionCount, so the component always
            // gets a value.
            MessageReactionsComponent(
                // Collapses to zero height when there are no reactions
                modifier = Modifier
                    .heightIn(max = if (hasReactions) 60.dp else 0.dp)
                    .padding(top = 12.dp),
                reactions = reactions ?: ReactionCount(),
                reactionTotal = reactionTotal,
                reactionUserNames = amount.toParticipantNames(message),
                onMessageClick = {
                    if (hasReactions && isReactable) {
                        // Taps open the reactions only when there is at least one reaction and the
                        // bubble is reactable. For example, reactionTotal = 4 with the default
                        // isReactable = true calls onReactionsClick.
                        onReactionsClick()
                    } else {
                        // With no reactions, or when reactions are not allowed, a tap on the strip
                        // behaves like a tap on the bubble itself.
                        onMessageClick(message)
                    }
                }
            )

            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Shows the message time, followed by the status icon in a fixed 20dp-high row.
                ThreadTimeComponent(Modifier, message.time)

                Image(
                    painter = painterResource(
                        when {
                            // Seen takes priority over delivered, and sent is the fallback. The
                            // icon is chosen this way for both sent and received bubbles.
                            message.isSeen -> DrawableRes.ic_seen
                            message.isDelivered -> DrawableRes.ic_delivered
                            else -> DrawableRes.ic_sent
                        }
                    ),
                    contentDescription = "sent",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .offset(x = 1.dp)
                        .size(16.dp)
                        .padding(start = 0.dp)
                        .padding(vertical = 4.dp)
                )
            }
        }
    }
}


/**
 * Preview that loads messages from a mock asset, then renders one received and one sent transfer
 * bubble on a received-message background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken keeps the generic List<MessageVO> type so Gson can build a list of MessageVO
    // rather than raw maps.
    val type: Type = object : TypeToken<List<MessageVO>>() {}.type
    val messages: ArrayList<MessageVO> = Gson().fromJson(
        context.assets?.let {
            AssetReader.readText(
                it,
                "mock/get_chat_history_mock.json"
            )
        },
        type
    )

    WepodTheme(false) {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.receivedMessageBackground),
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            // apply changes the first loaded message in place. Its metadata carries data.amount =
            // 300, so both bubbles below show that parsed amount.
            val message = messages[0].apply {
                systemMetadata =
                    "{\"actionType\":4,\"data\":{\"id\":445459,\"amount\":300," +
                            "\"state\":5,\"destUserId\":3762720}}"
            }

            ChatTransferMessage(
                message = message,
                isDimmed = false,
                isMine = false
            )

            // Same message shown as sent, with reactionTotal = 4, so the reactions strip gets its
            // 60dp height limit instead of collapsing.
            ChatTransferMessage(
                message = message,
                isDimmed = false,
                reactionTotal = 4,
                isMine = true
            )
        }
    }
}
