/*
 * Draws one entry of a reaction list: a reaction glyph at the start, and the reacting
 * participant's name and avatar at the end. A matching shimmer row shows while loading. Both rows
 * share the 12dp rounded card, light background and 16/8dp padding, so the placeholder looks like
 * the real row. The real row hands its participant back through onClick.
 */
package com.evridor.feature.chat.core.presentation.screens.components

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
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.presentation.components.image.ContactImage
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.chat.core.presentation.screens.reaction.getReactionByType
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.mainmodel.Participant

import util.getParticipantDisplayName

/**
 * Tapping the card and tapping the avatar both report the same vo.participantVO, so the caller
 * needs one handler for either target. The default onClick does nothing.
 */
@Composable
fun ReactionParticipantComponent(
    modifier: Modifier = Modifier,
    vo: ReactionVo,
    onClick: (participantVo: Participant) -> Unit = {}
) {
    // Shadow comes before clip so the shadow is not cut off. Clip comes before background so the
    // fill follows the 12dp corners. Clickable comes before padding so the padded area also takes
    // taps.
    Row(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .clickable {
                onClick(vo.participantVO)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getReactionByType turns the reaction field into the glyph text shown here.
        Text(
            text = vo.reaction.getReactionByType(),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge,
        )

        // Takes all leftover width in the Row, pushing the name and avatar to the end edge.
        Spacer(modifier = Modifier.weight(1f))

        // The name is computed here and again for the avatar's displayName, with the same
        // arguments both times.
        Text(
            text = getParticipantDisplayName(0L, vo.participantVO),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge
        )

        // The avatar has its own onClick, which calls the same callback as the row.
        ContactImage(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(30.dp),
            image = vo.participantVO.image,
            onClick = {
                onClick(vo.participantVO)
            },
            displayName = getParticipantDisplayName(0L, vo.participantVO),
            fontSize = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Loading placeholder in the row's shape: a 30dp circle at the start, then a 100 by 10dp bar and
 * an 8dp-padded 30dp circle at the end.
 */
@Composable
fun ReactionParticipantShimmerItem(
    modifier: Modifier = Modifier
) {
    // The shimmer brush is drawn after the solid background color, so the card keeps its base fill
    // under the brush.
    Row(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .background(brush = shimmerEffectBrush())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
        )

        Spacer(modifier = Modifier.weight(1f))

        Spacer(
            modifier = Modifier
                .width(100.dp)
                .height(10.dp)
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
        )

        Spacer(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(30.dp)
                .clip(CircleShape)
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
        )
    }
}
