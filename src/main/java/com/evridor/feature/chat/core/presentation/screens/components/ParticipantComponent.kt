/*
 * Renders one chat participant as a rounded, elevated card row, plus a shimmering placeholder row
 * with the same shape and padding for loading states. The real row shows an admin icon at its
 * start only when the participant's admin flag is true. A weighted spacer then pushes the display
 * name and avatar to the row's end. Tapping the row or the avatar calls the same onClick with the
 * participant. The placeholder uses fixed-size blocks in the name and avatar slots, so the row
 * keeps its shape when real data replaces it.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.fetch.AppResources4
import app.fetch.ChatThreadUtils
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.core.presentation.components.image.ContactImage
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.core.presentation.theme.green000
import com.fennolin.podchat.mainmodel.Participant

@Composable
fun ParticipantComponent(
    modifier: Modifier = Modifier,
    participant: Participant,
    onClick: (participant: Participant) -> Unit = {},
) {
    // Modifier order matters here. The shadow comes before clip so it is drawn outside the rounded
    // clip. Clickable comes after clip so the ripple stays inside the 12dp corners. Padding comes
    // last so the whole padded area responds to taps.
    Row(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .clickable { onClick(participant) }
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,

        ) {

        // Comparing with true treats a null admin flag the same as false, so no icon is shown.
        if (participant.admin == true) {
            // Admin key
            Image(
                painter = painterResource(AppResources4.Drawable2.ic_admin_key),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(green000)
            )
        }

        // Weight 1f takes all leftover width, so the icon stays at the start and the name and
        // avatar sit at the end.
        Spacer(modifier = Modifier.weight(1f))

        // Participant name
        Text(
            text = ChatThreadUtils.getParticipantDisplayName(0L, participant),
            modifier = Modifier,
            style = MaterialTheme.typography.bodyLarge,
            color = getPrimaryText(MaterialTheme.colorScheme)
        )


        // The avatar has its own click handler, which forwards to the same onClick. Tapping it
        // therefore matches tapping the row. The display name is passed in as titleText.
        ContactImage(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(size = 30.dp),
            imageUrl = participant.image,
            titleText = ChatThreadUtils.getParticipantDisplayName(0L, participant),
            textStyle = MaterialTheme.typography.bodySmall,
            onClick = {
                onClick(participant)
            }
        )


    }
}

@Composable
fun ParticipantShimmerItem(
    modifier: Modifier = Modifier
) {
    // The shimmer brush is drawn over the light background, inside the same rounded clip and
    // padding as the real row.
    Row(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .background(brush = shimmerEffectBrush())
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // There is no admin icon placeholder. The spacer only pushes the two blocks to the end, as
        // in the real row.
        Spacer(modifier = Modifier.weight(1f))

        // Participant name
        Spacer(
            modifier = Modifier
                .width(100.dp)
                .height(10.dp)
                .background(
                    getShimmerBlockColor(MaterialTheme.colorScheme)
                )
        )

        // Participant image
        Spacer(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(30.dp)
                .clip(CircleShape)
                .background(
                    getShimmerBlockColor(MaterialTheme.colorScheme)
                )
        )
    }
}
