/*
 * Draws a compact preview of the message being replied to, as a bordered, rounded row that passes
 * the optional message to onMessageClick when tapped. The reply metadata is parsed once into a
 * nullable file model. When it parses and the reply's message type matches, a thumbnail or a
 * tinted icon is placed after the text column. The text column shows the sender header and one
 * ellipsized line of reply text. A green bar always closes the row.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.chatReplyBackground
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ReplyInfoVO

import app.fetch.ChatThreadUtils
import app.fetch.AppResources4

@Composable
fun MessageReplyComponent(
    modifier: Modifier = Modifier,
    participantId: Long?,
    hasInteraction: Boolean,
    replyInfo: ReplyInfoVO,
    message: MessageVO? = null,
    onMessageClick: (MessageVO?) -> Unit,
) {
    // A null result hides every thumbnail and icon below, whatever the message type is.
    val chatFileModel = ChatThreadUtils.parseChatFile(replyInfo.metadata)

    Row(
        modifier = modifier
            .border(1.dp, MaterialTheme.colorScheme.divider3, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.chatReplyBackground)
            .clickable(
                interactionSource = if (hasInteraction) {
                    // When hasInteraction is false, null is passed instead. Because indication is
                    // null in both cases, no ripple is drawn on press.
                    remember { MutableInteractionSource() }
                } else null,
                indication = null,
                enabled = message != null && !replyInfo.isDeleted,
            ) {
                // This is reached only when the row is enabled, so the message is non-null here
                // and the reply is not deleted.
                onMessageClick(message)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f lets the column take the width left over by the optional icon and the bar, and
        // its content is aligned to the end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // Unlike the row's click, this header forwards the message even when it is null or the
            // reply is deleted.
            ParticipantHeaderComponent(
                modifier = Modifier.padding(bottom = 4.dp),
                participantId = participantId,
                isSelected = false,
                participant = replyInfo.participant,
                color = green001,
                style = MaterialTheme.typography.titleSmall,
                onClick = { onMessageClick(message) },
            )

            // A null message shows the no_text string, and both null and whitespace-only text use
            // italic at 12sp. For example, "  " renders as blank italic text, while "hi" keeps the
            // bodySmall size and normal style.
            Text(
                text = replyInfo.message ?: stringResource(R.string.no_text),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontStyle = if (replyInfo.message == null || replyInfo.message?.trim()?.isBlank() == true)
                        FontStyle.Italic else FontStyle.Normal,
                    fontSize = if (replyInfo.message == null || replyInfo.message?.trim()?.isBlank() == true)
                        12.sp else MaterialTheme.typography.bodySmall.fontSize,
                ),
            )
        }

        // Type 7 gets a 40dp thumbnail cropped to fill, loaded by the file's hash at the small
        // image size and with no placeholder.
        if (chatFileModel != null && replyInfo.messageType.toInt() == 7) {
            ImageLoader(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(40.dp),
                hashCode = chatFileModel.hashCode,
                size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                placeholder = null,
                contentScale = ContentScale.Crop,
            )
        }

        // Types 9 and 10 share the ic_mic icon, and each 24dp icon below uses the same end padding
        // and green000 tint.
        if (chatFileModel != null && (replyInfo.messageType.toInt() == 10 || replyInfo.messageType.toInt() == 9)) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_mic),
                colorFilter = ColorFilter.tint(green000),
                contentDescription = null,
            )
        }

        // Type 8 shows the ic_camera_recorder icon.
        if (chatFileModel != null && replyInfo.messageType.toInt() == 8) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_camera_recorder),
                colorFilter = ColorFilter.tint(green000),
                contentDescription = null,
            )
        }

        // Type 11 shows the ic_attachment_file_green icon, and any other type shows no icon.
        if (chatFileModel != null && replyInfo.messageType.toInt() == 11) {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_attachment_file_green),
                colorFilter = ColorFilter.tint(green000),
                contentDescription = null,
            )
        }

        // A fixed 50dp height here, with the row centering vertically, sets the row's minimum
        // height.
        Spacer(
            modifier = Modifier
                .width(4.dp)
                .height(50.dp)
                .background(color = green001)
        )
    }
}
