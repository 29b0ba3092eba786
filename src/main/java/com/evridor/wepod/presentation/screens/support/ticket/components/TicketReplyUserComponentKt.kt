/*
 * Renders a user's own reply in a support ticket thread. A header row shows the reply's formatted
 * creation date, the user's full name and a round avatar. Below it, the shared
 * TicketReplyComponent is drawn inside a card whose top-end corner is square. The voice player
 * state and the play, pause, seek, gallery and clipboard callbacks pass straight through to
 * TicketReplyComponent, so this composable keeps no state of its own.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.image.CircleImage
import com.evridor.wepod.presentation.components.voiceplayer.VoicePlayerViewModel.PlayerState
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.AppUtils

/**
 * The preview wraps an empty content lambda in the light AppTheme, so none of the reply layout
 * appears in it.
 */
@Preview(
    showBackground = true
)
@Composable
private fun Preview() {
    AppTheme(
        darkTheme = false,
        content = {}
    )
}

/**
 * isDarkTheme follows the system setting by default and is used only to pick the avatar
 * placeholder drawable. A null userProfile gives an empty name and no profile image.
 */
@Composable
fun TicketReplyUserComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    userProfile: UserProfileModel?,
    voicePlayerState: PlayerState,
    playMedia: (String) -> Unit,
    pauseMedia: () -> Unit,
    seekMediaTo: (Int) -> Unit,
    ticket: TicketListItemModel,
    openAttachmentGallery: (String?) -> Unit,
    copyTextToClipboard: (String) -> Unit,
    ) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null creationDate is turned into an empty string before it reaches
            // AppUtils.formatDate, so the formatter is never handed null.
            Text(
                text = AppUtils.formatDate(ticket.creationDate.orEmpty()),
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.labelMedium,
                color = ThemeColors.textSecondary(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
            )

            // weight(1f) gives the name all the width the date and avatar leave free, which pushes
            // the avatar to the end edge of the row.
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                text = "${userProfile?.fullName() ?: ""}",
                style = MaterialTheme.typography.titleSmall,
                color = ThemeColors.textPrimary(MaterialTheme.colorScheme)
            )
            // The placeholder painter is chosen here from isDarkTheme, so the dark and light
            // contact drawables are the only two choices.
            CircleImage(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(28.dp),
                icon = userProfile?.profileImage,
                placeHolder = painterResource(if (isDarkTheme) R.drawable.default_contact_dark else R.drawable.default_contact),
                hasBorder = true,
                borderWidth = 1.dp,
                contentPadding = PaddingValues(0.dp),
                borderColor = ThemeColors.textSecondary(MaterialTheme.colorScheme)
            )
        }

        // shadow and clip use the same shape so the shadow outline matches the visible card. clip
        // comes before background so the card colour stays inside the rounded corners. The square
        // top-end corner sits under the avatar, which is at the end of the header row. ticket is
        // passed positionally as the second argument.
        TicketReplyComponent(
            modifier = Modifier
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(
                        topEnd = 0.dp,
                        topStart = 12.dp,
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                )
                .clip(
                    RoundedCornerShape(
                        topEnd = 0.dp,
                        topStart = 12.dp,
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                )
                .background(ThemeColors.cardBackground(MaterialTheme.colorScheme)),
            ticket,
            playMedia = playMedia,
            pauseMedia = pauseMedia,
            seekMediaTo = seekMediaTo,
            voicePlayerState = voicePlayerState,
            openAttachmentGallery = openAttachmentGallery,
            copyTextToClipboard = copyTextToClipboard
        )
    }

}
