/*
 * Two composables draw an entry row for expired clubs. The first is a tappable bar with an arrow
 * and a title. The second is a shimmer placeholder with the same layout. Both use a full-width box
 * 52dp high with 12dp rounded corners and a padded row inside, so the placeholder takes up the
 * same space as the real bar.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.fetch.AppResourceIds
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

/**
 * Every tap runs the caller's onClick. The component itself keeps no state.
 */
@Composable
fun ClubExpiredClubsComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The shadow is applied before the clip, so the clip does not cut
    // it off. The clickable comes last, so its touch area and ripple follow the rounded clipped
    // shape.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(52.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                )
                .clip(RoundedCornerShape(12.dp))
                .background(getBackgroundLight(MaterialTheme.colorScheme))
                .contentDesc("expired_clubs_button", true)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The row is padded 16dp on each side and packs its children from the start, vertically
        // centred in the 52dp box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            ArrowLeft()
            // The title comes from a string resource and uses the primary text colour from the
            // current colour scheme.
            Text(
                text = stringResource(R.string.all_expired_clubs_title),
                style = MaterialTheme.typography.titleLarge,
                color = getPrimaryText(
                    MaterialTheme.colorScheme
                ),
            )
        }
    }
}

/**
 * This placeholder has no click handler and no shadow. Its background is the shimmer brush rather
 * than the light background.
 */
@Composable
fun ClubExpiredClubsShimmerComponent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush()),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both children are drawn at half opacity (0.5f) over the shimmer, and the title uses
            // the secondary text colour.
            ArrowLeft(
                modifier = Modifier.alpha(0.5f)
            )

            Text(
                text = stringResource(R.string.all_expired_clubs_title),
                modifier = Modifier.alpha(0.5f),
                style = MaterialTheme.typography.titleLarge,
                color = getSecondaryText(MaterialTheme.colorScheme),
            )
        }
    }
}
