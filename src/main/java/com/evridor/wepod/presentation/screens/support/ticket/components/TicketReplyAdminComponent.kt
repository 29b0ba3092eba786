/*
 * Shows one support reply in a ticket thread. A header row holds the support-answer label and a
 * small circular icon, and the reply body, rendered by TicketReplyComponent, sits below it as a
 * bordered card with three rounded corners. The function keeps no state of its own: the voice
 * player state, the ticket and every action callback come from the caller. Only the card's shape,
 * border and background are set here. The preview builds a sample TicketListItemModel with every
 * permission flag false.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.AllowedTo
import com.evridor.wepod.data.model.Permission
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * The preview passes PlayerState.Started, no-op lambdas and a ticket filled with fixed sample
 * values, so the reply card can render without a view model or real data.
 */
@Preview
@Composable
private fun Preview(){
    AppTheme(false) {
        TicketReplyAdminComponent(
            voicePlayerState = VoicePlayerViewModel.PlayerState.Started,
            playMedia = {},
            pauseMedia = {},
            seekMediaTo = {},
            ticket = TicketListItemModel(
                createdBy = 1L,
                createdAt = 1632825400000L,
                description = "متن پیام تست",
                attachments = listOf(),
                isResolved = false,
                title = "عنوان تست",
                updateAt = 1632825400000L,
                permissions = Permission(
                    canArchive = false,
                    canEdit = false,
                    canRate = false,
                    canTaxChange = false,
                    canRequestRevoke = false,
                    canResolve = false,
                    canAudit = false,
                    canTransfer = false,
                    canPause = false
                ),
                lastNodeCreatedAt = 1632825400000L,
                rate = 0,
                allowed = AllowedTo(status = 1),
                tab = "صندوق ورودی",
                lastNodeSummery = "پیشنهاد یک سرمایه گذاری",
                department = "واحد مشارکت کارکنان",
                unreadNodesCount = 0,
                feedBackAllowed = false,
                priority = 1,
                service = "سرمایه گذاری",
                ticketId = 1L,
                status = "پاسخ داده شده، در انتظار تاییدیه شما",
                ticketNumber = 123456
            ),
            openAttachmentGallery = {},
            copyTextToClipboard = {},
        )
    }
}


/**
 * Shows the support-answer header above one reply card. All media, gallery and clipboard callbacks
 * are passed to TicketReplyComponent unchanged.
 */
@Composable
fun TicketReplyAdminComponent(
    modifier: Modifier = Modifier,
    voicePlayerState: VoicePlayerViewModel.PlayerState,
    playMedia: (UIAttachment) -> Unit,
    pauseMedia: () -> Unit,
    seekMediaTo: (Long) -> Unit,
    ticket: TicketListItemModel,
    openAttachmentGallery: (String?) -> Unit,
    copyTextToClipboard: (String) -> Unit,
) {
    // The caller's modifier applies only to this outer column. The header and the card each build
    // their own modifiers.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take the width left over after the 28dp icon, keeping the
            // icon at the row's end edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(id = R.string.support_answer),
                color = ThemeAccents.accentColor(),
                style = MaterialTheme.typography.titleSmall
            )
            // Modifier order matters here. The outer 4dp padding spaces the icon from the text,
            // and size fixes a 28dp box. The clip comes before background, so the card colour
            // fills a circle rather than a square. The last 2dp padding shrinks the drawn icon
            // inside that circle, leaving a ring of background around it.
            Image(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.cardBackground(MaterialTheme.colorScheme))
                    .padding(2.dp),
                painter = painterResource(id = R.drawable.ic_support_answer),
                contentDescription = "No result icon"
            )
        }


        // Only three corners are rounded. The top-end corner stays square, so on the side where
        // the header icon sits the card meets the header at a sharp corner.
        val shape = RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)

        // The border is outermost, so its 1dp accent stroke traces the same rounded outline over
        // the clipped content. The clip uses a RoundedCornerShape with the same radii as shape, so
        // the border, clip and background all follow one outline. The background comes after the
        // clip, so its fill is cut to the rounded corners.
        TicketReplyComponent(
            modifier = Modifier
                .border(1.dp, ThemeAccents.accentColor(), shape)
                .clip(
                    shape = RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
                )
                .background(ThemeColors.cardBackground(MaterialTheme.colorScheme)),
            ticket = ticket,
            playMedia = playMedia,
            pauseMedia = pauseMedia,
            seekMediaTo = seekMediaTo,
            voicePlayerState = voicePlayerState,
            openAttachmentGallery = openAttachmentGallery,
            copyTextToClipboard = copyTextToClipboard
        )
    }
}
