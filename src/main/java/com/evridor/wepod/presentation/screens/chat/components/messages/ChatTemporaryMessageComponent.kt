/*
 * Draws a chat message that is still pending as a right-aligned bubble with a shimmer fill, an
 * optional reply preview, the text, its time and a spinning progress indicator. The caller's isOwn
 * flag only changes which top corner is square, and isDimmed fades the whole row. Text made only
 * of symbol characters drops the bubble fill and shimmer and moves its padding to the top only.
 * The preview loads a mock history asset to borrow a reply and renders an own and a non-own bubble
 * one under the other.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.screens.chat.components.ThreadTimeComponent
import com.evridor.wepod.presentation.screens.chat.threaddetail.TemporaryMessage
import com.evridor.wepod.presentation.theme.ProgressIndicatorColor
import com.evridor.wepod.presentation.theme.WEPODTheme
import com.evridor.wepod.presentation.theme.chatBubbleBackground
import com.evridor.wepod.presentation.theme.chatBubbleText
import com.evridor.wepod.presentation.theme.screenBackground
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun ChatTemporaryMessageComponent(
    modifier: Modifier = Modifier,
    isDimmed: Boolean = false,
    isOwn: Boolean,
    threadId: Long,
    temporaryMessage: TemporaryMessage,

    ) {
    // One 16dp value serves as corner radius, bubble padding, gap under the reply preview and
    // spinner size.
    val baseShape = 16.dp

    // Arguments run topStart, topEnd, bottomEnd, bottomStart, so isOwn = true gives corners 16, 0,
    // 16, 16 and false gives 16 on all four.
    val bubbleShape = RoundedCornerShape(
        baseShape,
        if (isOwn) 0.dp else baseShape,
        baseShape,
        baseShape,
    )

    // Text made only of emoji symbols is shown without the bubble background
    val isEmojiOnly = remember(temporaryMessage) {
        // \p{So} is the Unicode "other symbol" category, so the whole text must be one or more
        // such characters; a null message yields false, and remember recomputes only when
        // temporaryMessage changes.
        temporaryMessage.message?.matches("^\\p{So}+$".toRegex()) ?: false
    }
    // Content is pinned to the end whether or not the message is own; dimming multiplies 0.3 into
    // everything inside.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (isDimmed) 0.3f else 1f),
        contentAlignment = Alignment.CenterEnd
    ) {

        // Order matters: clip precedes the backgrounds so they follow bubbleShape, and the shimmer
        // is layered over the bubble colour. The 0.5 alpha comes after both backgrounds, so it
        // fades the text, reply and time while the fill stays at full opacity. Emoji-only text
        // gets zero padding except 16dp on top.
        Column(
            modifier = Modifier
                .padding(start = 60.dp)
                .clip(bubbleShape)
                .background(
                    color = if (isEmojiOnly) Color.Transparent else MaterialTheme.colorScheme.chatBubbleBackground,
                )
                .then(
                    if (!isEmojiOnly) (Modifier.background(
                        shimmerBrush(
                        )
                    )) else Modifier
                )
                .alpha(0.5f)
                .padding(if (isEmojiOnly) 0.dp else baseShape)
                .padding(top = if (isEmojiOnly) baseShape else 0.dp),
            horizontalAlignment = Alignment.End
        ) {

            // The reply preview appears only when replyInfoVO is non-null, and its click handler
            // does nothing.
            temporaryMessage.replyInfoVO?.let { replyInfoVO ->
                MessageReplyComponent(
                    modifier = Modifier
                        .widthIn(min = 150.dp)
                        .height(IntrinsicSize.Max)
                        .padding(bottom = baseShape),
                    threadId = threadId,
                    isPlacedInBubble = false,
                    replyInfoVO = replyInfoVO,

                    ) {}
            }


            // A null message is shown as an empty string, and the emoji-only flag is what is
            // passed as hasSenderName.
            MessageTextComponent(
                message = temporaryMessage.message.orEmpty(),
                hasSenderName = isEmojiOnly,
                textColor = MaterialTheme.colorScheme.chatBubbleText,
                style = MaterialTheme.typography.bodyMedium,
            )

            // Time and spinner sit in a 20dp-high row, 8dp below the text.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                ThreadTimeComponent(modifier = Modifier, time = temporaryMessage.time)
                // The indeterminate spinner marks the message as not yet confirmed.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                        .size(baseShape),
                    color = ProgressIndicatorColor,
                    strokeWidth = 1.dp,
                )
            }
        }
    }
}


@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val type = object : TypeToken<List<MessageVO>>() {}.type
    // The asset is read only when the context exposes assets; otherwise jsonString is null.
    val jsonString = context.assets?.let { AssetReader.readAssetFile(it, "mock/get_chat_history_mock.json") }

    // Gson builds a List as an ArrayList, which the cast expects; list[0] requires the mock file
    // to hold at least one message.
    val list = Gson().fromJson<List<MessageVO>>(jsonString, type) as ArrayList<MessageVO>

    WEPODTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {

            // Same message rendered twice, own first, so the square top-end corner can be compared
            // with the fully rounded one.
            ChatTemporaryMessageComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                isOwn = true,
                threadId = 0,
                temporaryMessage = TemporaryMessage(
                    threadId = 2L,
                    uniqueId = "AAcABBB",
                    replyToMessageId = 1L,
                    replyInfoVO = list[0].replyInfoVO,
                    messageType = 1,
                    message = "سلام"
                )
            )

            ChatTemporaryMessageComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                isOwn = false,
                threadId = 0,
                temporaryMessage = TemporaryMessage(
                    threadId = 2L,
                    uniqueId = "AAcABBB",
                    replyToMessageId = 1L,
                    replyInfoVO = list[0].replyInfoVO,
                    messageType = 1,
                    message = "سلام"
                )
            )
        }
    }
}
