/*
 * Draws one chat participant as a rounded card row, a shimmer placeholder of the same outline, and
 * a preview that shows both with mock data read from assets. In the real row, the admin key icon
 * appears only for admins. A weighted spacer pushes the name and avatar to the trailing edge. Taps
 * on either the card or the avatar go to the one selection callback. The shimmer item repeats the
 * card's shape, padding and slot sizes.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import chatutil.participantDisplayName

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.theme.AdminKeyTint
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.textPrimary
import com.fennolin.podchat.mainmodel.Participant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Stateless: everything shown comes from participant, and selection is only reported upward
 * through onParticipantSelected, whose default does nothing.
 */
@Composable
fun ParticipantComponent(
    modifier: Modifier = Modifier,
    participant: Participant,
    onParticipantSelected: (Participant) -> Unit = {}
) {
    // Modifier order matters here: shadow precedes clip so the elevation is drawn outside the
    // clipped shape, clip precedes background so the fill gets rounded corners, and clickable
    // precedes padding so the padded area is tappable too.
    Row(
        modifier = modifier
            .shadow(
                elevation = Dp(1f),
                shape = RoundedCornerShape(Dp(12f))
            )
            .clip(RoundedCornerShape(Dp(12f)))
            .background(MaterialTheme.colorScheme.cardBackground())
            .clickable { onParticipantSelected(participant) }
            .padding(horizontal = Dp(16f), vertical = Dp(8f)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Compared with true so that a null as well as false from the getter leaves the icon out.
        if (participant.getAdmin() == true) {
            Image(
                modifier = Modifier.size(Dp(20f)),
                painter = painterResource(id = DrawableRes.ic_admin_key),
                colorFilter = ColorFilter.tint(AdminKeyTint),
                contentDescription = null
            )
        }

        // Takes all leftover width, so the name and avatar stay at the end whether or not the
        // admin icon is present.
        Spacer(modifier = Modifier.weight(1f))

        // Uses the same participantDisplayName call as the avatar below, so the label and the
        // avatar's name agree.
        Text(
            modifier = Modifier,
            text = participantDisplayName(0L, participant),
            color = MaterialTheme.colorScheme.textPrimary(),
            style = MaterialTheme.typography.bodyLarge
        )

        ContactImage(
            modifier = Modifier
                .padding(start = Dp(8f))
                .size(Dp(30f)),
            textStyle = MaterialTheme.typography.bodySmall,
            participantImage = participant.getImage(),
            participantName = participantDisplayName(0L, participant)
        ) {
            // Forwards avatar clicks to the same callback as the row.
            onParticipantSelected.invoke(participant)
        }
    }
}

@Composable
fun ParticipantShimmerItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .shadow(
                elevation = Dp(1f),
                shape = RoundedCornerShape(Dp(12f))
            )
            .clip(RoundedCornerShape(Dp(12f)))
            .background(MaterialTheme.colorScheme.cardBackground())
            .background(brush = shimmerBrush())
            .padding(horizontal = Dp(16f), vertical = Dp(8f)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.weight(1f))

        // Occupies the name text's slot at 100 by 10 dp.
        Spacer(
            modifier = Modifier
                .width(Dp(100f))
                .height(Dp(10f))
                .background(MaterialTheme.colorScheme.shimmerPlaceholder())
        )

        // Padding is applied before size and clip, giving an 8 dp gap and a 30 dp circle like the
        // ContactImage modifiers.
        Spacer(
            modifier = Modifier
                .padding(start = Dp(8f))
                .size(Dp(30f))
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.shimmerPlaceholder())
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // An anonymous TypeToken subclass keeps the generic List<Participant> type for Gson.
    val type = object : TypeToken<List<Participant>>() {}.type
    // Mock participants are read from the bundled assets
    val jsonString = context.assets?.let { AssetReader.readAsset(it, "mock/chat_participants_mock.json") }
    val participants = gson.fromJson<ArrayList<Participant>>(jsonString, type)

    AppTheme(false) {
        Column {
            // Only the first mock participant is shown above one shimmer item.
            ParticipantComponent(participant = participants[0])
            ParticipantShimmerItem()
        }
    }
}
