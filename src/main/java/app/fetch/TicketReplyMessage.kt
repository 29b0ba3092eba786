/*
 * Draws one reply in a ticket conversation as a card whose look depends on whether the ticket's
 * type equals the support-message value. Support replies get a 40dp end inset, a green border, a
 * faint green fill, a fixed label and a fixed icon. Other replies show the name and photo from the
 * given profile. Below a divider, the attachment button, description and voice player each appear
 * only when the ticket has that content, and a footer with date and ticket id appears only when
 * showDetails is set. Long-pressing the card and the description's click handler both open copy
 * options that report through onCopy.
 */
package app.fetch

import com.evridor.wepod.R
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.image.CircleImageLoaderWithStroke
import com.evridor.core.presentation.components.text.HyperLinkText
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerComponent
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.gray010
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.green022
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.white000
import com.evridor.wepod.data.model.TicketListItemModel

/**
 * Voice-player callbacks and state are passed to VoicePlayerComponent unchanged. onTaskIdClick
 * receives the ticket's taskId, which may be null.
 */
@Composable
fun TicketReplyMessage(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    model: UserProfileModel?,
    ticket: TicketListItemModel,
    showDetails: Boolean = false,
    onVoiceHashChange: (String) -> Unit,
    onPlay: () -> Unit,
    onVolumeChange: (Int) -> Unit,
    state: VoicePlayerViewModel.ScreenState,
    onTaskIdClick: (Long?) -> Unit,
    onCopy: (String) -> Unit
) {
    // Resources are read here, during composition, because the long-click lambda runs later
    // outside composition, where LocalResources cannot be read.
    val resource = LocalResources.current
    val hasAttachment = ticket.hasAttachment
    // A null description and an empty one are treated alike and hide the description block;
    // voiceHash below follows the same rule.
    val hasDescription = !ticket.description.isNullOrEmpty()
    val hasVoiceHash = !ticket.voiceHash.isNullOrEmpty()
    val secondaryTextColor = MaterialTheme.colorScheme.secondaryText
    // This flag selects every support-versus-user styling branch below: inset, border, fill,
    // header text and avatar.
    val isSupport = ticket.type == TicketMessageType.SUPPORT_MESSAGE.get()
    // Long-pressing the message or its text offers to copy it
    val onLongClick = {
        showCopyOptions(
            resources = resource,
            copyColor = secondaryTextColor,
            text = ticket,
            onCopy = onCopy
        )
    }
    // The modifier order matters here. The end padding comes first so the 40dp inset sits outside
    // the shadow and fill. Shadow, border and clip share one shape with a square top-end corner,
    // and clip precedes background so the fill follows the rounded corners. The last padding sits
    // inside the clickable, so the side margins also respond to long-press.
    Column(
        modifier = modifier
            .padding(end = if (isSupport) 40.dp else 0.dp)
            .shadow(1.dp, RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
            .then(
                if (isSupport) {
                    // Only support replies get the border; user replies pass an empty Modifier so
                    // the chain is unchanged.
                    Modifier.border(
                        1.dp,
                        green000,
                        RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
                    )
                } else Modifier
            )
            .clip(RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
            .background(
                if (isSupport) {
                    // Green at 5% alpha gives only a faint tint over whatever is behind the card.
                    green022.copy(alpha = 0.05f)
                } else {
                    MaterialTheme.colorScheme.backgroundLight
                }
            )
            .contentDesc("ticket_reply_message", true)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = onLongClick,
                onClick = {}
            )
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null creationDate is turned into an empty string before formatting, so the
            // formatter is never called on null.
            Text(
                text = (ticket.creationDate ?: "").getPersianDateTime(),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 2.dp)
            )
            // The header's middle text takes weight(1f), so it fills the remaining width and
            // pushes the 28dp avatar to the end of the row.
            if (isSupport) {
                Text(
                    text = stringResource(R.string.support_answer),
                    color = green000,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                // Support replies always show the same bundled icon inside a bordered white
                // circle, with 4dp of inner padding.
                Image(
                    painter = painterResource(id = R.drawable.ic_user_color),
                    contentDescription = "No result icon",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(28.dp)
                        .border(1.dp, green001, CircleShape)
                        .clip(CircleShape)
                        .background(white000)
                        .padding(4.dp)
                )
            } else {
                // A null profile model leaves the name empty instead of failing.
                Text(
                    text = model?.fullName() ?: "",
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                // The placeholder drawable is chosen by isDark and is used until the profile image
                // loads.
                CircleImageLoaderWithStroke(
                    Modifier
                        .padding(start = 4.dp)
                        .size(28.dp),
                    model?.profileImage,
                    placeholder = painterResource(
                        id = if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact
                    ),
                    crossfade = true,
                    strokeWidth = 1.dp,
                    strokeColor = MaterialTheme.colorScheme.secondaryText,
                    contentPadding = PaddingValues(0.dp)
                )
            }
        }

        // This Spacer acts as a divider. The top padding is applied before height and background,
        // so it leaves a 12dp gap above a 1dp coloured line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider2)
        )

        if (hasAttachment) {
            // The padding comes before clickable, so only the area around the 16dp icon is
            // tappable, not its outer margins.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(start = 4.dp, end = 6.dp)
                    .contentDesc("ticket_reply_attachments_button", true)
                    .clickable(
                        onClick = {
                            onTaskIdClick(ticket.taskId)
                        }
                    ),
            ) {
                // The empty contentDescription makes the icon silent for accessibility; the Box's
                // contentDesc tag identifies the button.
                Image(
                    painter = painterResource(id = R.drawable.ic_attachment),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(color = gray010),
                    modifier = Modifier.size(16.dp),
                )
            }
        }
        if (hasDescription) {
            // The copy handler is also passed as this text's onClick, so the description can open
            // copy options as well as the card's long-press.
            HyperLinkText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                MaterialTheme.typography.labelMedium,
                MaterialTheme.colorScheme.primaryText,
                text = ticket.description ?: "",
                onClick = onLongClick
            )
        }
        if (hasVoiceHash) {
            // An empty string stands in for a null voiceHash, but this block only runs when
            // hasVoiceHash is true.
            VoicePlayerComponent(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    ),
                voiceHash = ticket.voiceHash ?: "",
                onVoiceHashChange = onVoiceHashChange,
                onPlay = onPlay,
                onVolumeChange = onVolumeChange,
                state = state
            )
        }
        // This bottom spacing is always added, whether or not the details footer follows.
        Spacer(modifier = Modifier.height(16.dp))
        // The footer shows only when showDetails is true. It repeats the creation date in the
        // larger labelLarge style beside the ticket id.
        if (showDetails)
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = (ticket.creationDate ?: "").getPersianDateTime(),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                )
                // A plain "|" character in divider1 colour, with 8dp on each side, separates the
                // date from the id.
                Text(
                    text = "|",
                    color = MaterialTheme.colorScheme.divider1,
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                )
                // The ticket id is shown with a leading "#" sign.
                Text(
                    text = "#${ticket.ticketId}",
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                )
            }
    }
}
