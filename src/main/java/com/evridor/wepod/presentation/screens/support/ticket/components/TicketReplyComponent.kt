/*
 * Draws one reply of a support ticket as a rounded Compose card: a header row with date, author
 * and avatar, a divider, then an optional attachment icon, text body and voice player, and an
 * optional footer with date and ticket number. The ticket alone decides which parts appear: its
 * note type picks the support or user header and card style, a non-empty description shows the
 * text and a non-empty voice hash shows the player. Every action is handed up through callbacks:
 * playback and seeking go to playMedia, pauseMedia and seekMediaTo alongside voicePlayerState, a
 * tap on the attachment icon calls openAttachmentGallery with the task id, and a long press opens
 * a copy action that ends in copyTextToClipboard. Apart from a remembered interaction source, the
 * component keeps no state of its own.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import com.evridor.wepod.presentation.components.image.CircleImage
import com.evridor.wepod.presentation.components.text.HyperLinkText
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerComponent
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerViewModel
import com.evridor.wepod.presentation.screens.support.ticket.enums.TicketNoteType
import com.evridor.wepod.presentation.theme.Gray200
import com.evridor.wepod.presentation.theme.Gray50
import com.evridor.wepod.presentation.theme.Orange
import com.evridor.wepod.presentation.theme.Purple100
import com.evridor.wepod.presentation.theme.Purple500
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.separatorColor
import com.evridor.wepod.presentation.util.dialogKt
import com.evridor.wepod.presentation.util.formatDate
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet

/**
 * The component only renders. Clipboard, gallery and playback belong to the caller. user is read
 * only in the non-support header, where a null user gives an empty name and a null photoUrl.
 */
@Composable
fun TicketReplyComponent(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    user: UserProfileModel?,
    ticket: TicketListItemModel,
    showFooter: Boolean = false,
    playMedia: (String) -> Unit,
    pauseMedia: () -> Unit,
    seekMediaTo: (Float) -> Unit,
    voicePlayerState: VoicePlayerViewModel.ScreenState,
    openAttachmentGallery: (String?) -> Unit,
    copyTextToClipboard: (String) -> Unit,
) {

    // copyMessage runs from click handlers outside composition, so it must read strings through
    // the context instead of stringResource.
    val context = LocalContext.current
    val hasAttachment = ticket.hasAttachment
    // Null and empty count alike. A description of "" hides the text body and disables the copy
    // item, and a null or empty voiceHash hides the player.
    val isTextMessageDisabled = ticket.description.isNullOrEmpty()
    val isVoiceDisabled = ticket.voiceHash.isNullOrEmpty()

    // Read during composition so that copyMessage, which runs later in a click handler, can tint
    // the copy icon without touching MaterialTheme.
    val backgroundColor = MaterialTheme.colorScheme.secondaryTextColor()

    // Replies written by support are indented at the end and drawn with a tinted, bordered card
    val isSupportMessage = ticket.type == TicketNoteType.SUPPORT_MESSAGE.get()

    // A local function that closes over the current ticket and copyTextToClipboard, so it always
    // works on the description being shown. It passes a one-item list whose id 1 is the only value
    // onClickItem acts on, with the item enabled only when there is text to copy.
    fun copyMessage() =
        dialogKt(
            itemListSelectable = arrayListOf(
                SimpleSelectableItemWithIconBottomSheet.SelectableItem(
                    title = context.getString(R.string.messageCopy),
                    icon = R.drawable.ic_copy_disabled,
                    iconColor = backgroundColor,
                    id = 1,
                    isEnabled = !ticket.description.isNullOrEmpty()
                )
            ),
            onClickItem = {
                if (it == 1) {
                    // The emptiness check is repeated here, so a null or empty description never
                    // reaches the clipboard callback, whatever the enabled flag did.
                    if (!ticket.description.isNullOrEmpty())
                        copyTextToClipboard(ticket.description)
                }
            },
            selectableItemViewType = SelectableItemViewType.HORIZONTAL_WITHOUT_TITLES.value
        )

    // Modifier order matters. The end padding comes first, so the shadow and card shrink by 40dp
    // for support replies. The border is drawn before the clip, and the background comes after the
    // clip so the fill follows the shape, whose top-end corner stays square. The combinedClickable
    // has no indication and an empty onClick, so a tap does nothing visible and only a long press
    // opens the copy action. The last padding insets the content inside the fill.
    Column(
        modifier = modifier
            .padding(end = if (isSupportMessage) 40.dp else 0.dp)
            .shadow(
                1.dp,
                RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp),
                true
            )
            .then(
                if (isSupportMessage) Modifier.border(
                    1.dp,
                    Purple100(),
                    RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
                ) else Modifier
            )
            .clip(RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
            .background(if (isSupportMessage) Purple500().copy(alpha = 0.05f) else MaterialTheme.colorScheme.cardBackgroundColor())
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = { copyMessage() },
                onClick = {}
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Both header variants share the date and layout. They differ only in the title (a fixed
        // support label or the user's full name) and the avatar (a bundled icon or the user's
        // photo).
        if (isSupportMessage) {
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Null creationDate is passed to formatDate as an empty string.
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = formatDate(ticket.creationDate ?: ""),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )

                // weight(1f) gives the title all width left over after the date and avatar, which
                // keeps the avatar at the row end.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = stringResource(id = R.string.support_answer),
                    color = Purple100(),
                    style = MaterialTheme.typography.titleSmall
                )

                // Border, clip, background and inner padding together draw the 28dp icon inside a
                // gray ring, leaving a 20dp area after the 4dp padding on each side.
                Image(
                    painter = painterResource(R.drawable.ic_user_color),
                    contentDescription = "No result icon",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(28.dp)
                        .border(
                            1.dp,
                            Gray200(),
                            CircleShape
                        )
                        .clip(CircleShape)
                        .background(
                            Gray50()
                        )
                        .padding(4.dp)
                )

            }
        } else {
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The same date cell as in the support header.
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = formatDate(ticket.creationDate ?: ""),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = user?.fullName() ?: "",
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.titleSmall
                )

                // isDark picks which bundled default image is handed to CircleImage as
                // default_photo.
                CircleImage(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(28.dp),
                    photoUrl = user?.profileImage,
                    default_photo = painterResource(if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact),
                    border_brush = true,
                    border = 1.dp,
                    backgroundColor = MaterialTheme.colorScheme.secondaryTextColor(),
                    contentPadding = PaddingValues(0.dp)
                )

            }
        }

        // A 1dp divider made from a Spacer. The 12dp top padding comes before height and
        // background, so the element is 13dp tall but only its bottom 1dp is coloured.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor())
        )

        // Shown purely from the ticket's hasAttachment flag. Because the padding comes before
        // clickable, only the 16dp icon responds to taps. It passes taskId, which may be null, to
        // the gallery callback.
        if (hasAttachment) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(start = 4.dp, end = 6.dp)
                    .clickable { openAttachmentGallery(ticket.taskId) }
            ) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_attachment),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(Orange())
                )
            }
        }

        // The body has its own long-press handler bound to the same copy action, so a long press
        // on the text opens the same copy action as a long press elsewhere on the card.
        if (!isTextMessageDisabled)
            HyperLinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = ticket.description ?: "",
                textStyle = MaterialTheme.typography.labelMedium,
                textColor = MaterialTheme.colorScheme.primaryTextColor(),
                onLongClick = { copyMessage() }
            )

        // voiceHash is passed as the player's URL. The one shared voicePlayerState goes in
        // unchanged, and nothing here ties that state to this reply's voice.
        if (!isVoiceDisabled)
            VoicePlayerComponent(
                modifier = Modifier.padding(top = 16.dp),
                voiceUrl = ticket.voiceHash,
                playMedia = playMedia,
                pauseMedia = pauseMedia,
                seekMediaTo = seekMediaTo,
                state = voicePlayerState
            )

        // The bottom gap is always added, even when there is no text, voice or attachment.
        Spacer(modifier = Modifier.height(16.dp))

        // The footer is off by default. When on, it repeats the date and shows the layout "date |
        // #id", so a ticketId of 1234 shows as "#1234" after the separator.
        if (showFooter)
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = formatDate(ticket.creationDate ?: ""),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center
                )

                Text(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = "|",
                    color = MaterialTheme.colorScheme.separatorColor(),
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "#${ticket.ticketId}",
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center
                )
            }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {

    }
}
