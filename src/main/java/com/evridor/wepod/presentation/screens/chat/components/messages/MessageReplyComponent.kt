/*
 * Renders a compact, bordered card that quotes the message being replied to: the sender header and
 * one line of its text, then an optional media indicator, then a thin accent bar. The reply's
 * metadata is parsed into a ChatFileModel once per composition, and together with messageType it
 * decides which indicator, if any, is drawn. Taps hand the full MessageVO, not the ReplyInfoVO,
 * back to the caller. A preview builds two cards from a mock chat-history JSON asset.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ChatFileModel
import com.evridor.wepod.presentation.components.image.PodImageWithLoading
import com.evridor.wepod.presentation.theme.ReplyAccentColor
import com.evridor.wepod.presentation.theme.ReplyIconTint
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.border
import com.evridor.wepod.presentation.theme.messageText
import com.evridor.wepod.presentation.theme.replyBackground
import com.evridor.wepod.presentation.theme.screenBackground
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ReplyInfoVO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import metadata.parseChatFileModel

@Composable
fun MessageReplyComponent(
    modifier: Modifier = Modifier,
    threadId: Long?,
    clickable: Boolean,
    reply: ReplyInfoVO,
    message: MessageVO? = null,
    onClick: ((MessageVO?) -> Unit),
) {

    // A null result hides every media indicator below, whatever messageType is, so a reply with
    // type 7 but metadata that will not parse shows only its text.
    val chatFileModel: ChatFileModel? = parseChatFileModel(reply.metadata)
    // The border is drawn before clipping, and the background is applied after the clip so it
    // stays inside the rounded shape. Row clicks need clickable, a non-null message and a reply
    // that is not deleted. For example, the preview passes clickable = true but no message, so
    // enabled evaluates to false.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.border, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.replyBackground)
            .clickable(
                // an interaction source is only kept when the reply is marked clickable
                interactionSource = if (clickable) remember { MutableInteractionSource() } else null,
                indication = null,
                enabled = clickable && message != null && !reply.isDeleted,
            ) {
                // Because enabled requires a non-null message, the value passed here is never
                // null.
                onClick(message)
            },
    ) {
        // With weight 1f the text column takes whatever width is left after the optional indicator
        // and the 4dp bar, so those keep their fixed sizes. Alignment.End right-aligns the header
        // and the text.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
            modifier = Modifier
                .weight(1f)
                .padding(8.dp)
        ) {

            // The header's tap calls onClick directly with message as it is, without the row's
            // enabled check, so this path can pass null or fire for a deleted reply.
            ParticipantHeaderComponent(
                modifier = Modifier.padding(bottom = 4.dp),
                threadId = threadId,
                false,
                participant = reply.participant,
                participantNameColor = ReplyAccentColor,
                textStyle = MaterialTheme.typography.titleSmall,
                onClick = {
                    onClick.invoke(message)
                }
            )
            // The no_text resource is used only when message is null. Longer text is cut to one
            // ellipsized line.
            Text(
                text = reply.message ?: stringResource(R.string.no_text),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.messageText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontStyle = if (reply.message == null || reply.message?.trim()?.isBlank() == true) {
                        // Italic applies when message is null or contains only whitespace. For
                        // example, "   " trims to empty, so it is drawn as-is (the fallback covers
                        // only null) but in italic.
                        FontStyle.Italic
                    } else {
                        FontStyle.Normal
                    },
                    fontSize = if (reply.message == null || reply.message?.trim()?.isBlank() == true) {
                        // The same condition shrinks the text to 12sp; otherwise the bodySmall
                        // size is kept.
                        12.sp
                    } else {
                        MaterialTheme.typography.bodySmall.fontSize
                    }
                )
            )
        }
        // Type 7 loads a thumbnail by the parsed model's hashCode at the SMALL pod-space size,
        // cropped into a 40dp square with no placeholder.
        if (chatFileModel != null && reply.messageType.toInt() == 7) {
            PodImageWithLoading(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(40.dp),
                hashCode = chatFileModel.hashCode,
                size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                placeholder = null,
                contentScale = ContentScale.Crop
            )
        }
        // Types 9 and 10 share the mic icon. The type checks below test different values, so at
        // most one indicator appears.
        if (chatFileModel != null && (reply.messageType.toInt() == 10 || reply.messageType.toInt() == 9)) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_mic),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ReplyIconTint)
            )
        }
        // Type 8 shows the camera-recorder icon, at the same 24dp size and tint as the other
        // icons.
        if (chatFileModel != null && reply.messageType.toInt() == 8) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_camera_recorder),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ReplyIconTint)
            )
        }
        // Type 11 shows the attachment icon.
        if (chatFileModel != null && (reply.messageType.toInt() == 11)) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_attachment_file_green),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ReplyIconTint)
            )
        }
        // The trailing accent bar has a fixed 50dp height, so it does not stretch to match taller
        // content.
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(50.dp)
                .background(ReplyAccentColor)
        )
    }
}

/**
 * Design-time preview only; its data comes from a bundled mock JSON asset.
 */
@Preview
@Composable
private fun Preview1() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic List<MessageVO> type for Gson at runtime.
    val type = object : TypeToken<List<MessageVO>>() {}.type
    // If context.assets is null, let yields null and that null is what Gson receives.
    val chatHistoryList: ArrayList<MessageVO> =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/get_chat_history_mock.json") },
            type
        )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
        ) {
            // No message is passed, so the row stays non-clickable, and the !! throws if the first
            // history entry has no reply info.
            MessageReplyComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                threadId = 34705016,
                clickable = true,
                reply = chatHistoryList[0].replyInfoVO!!,
            ) {}
            // Same reply as above; only threadId differs, which affects only what
            // ParticipantHeaderComponent receives.
            MessageReplyComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                threadId = 3470506,
                clickable = true,
                reply = chatHistoryList[0].replyInfoVO!!,
            ) {}
        }
    }
}
