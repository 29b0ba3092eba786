/*
 * Draws the central control of the video recorder screen as a red pill button whose form depends
 * on the screen state: a labelled record button with a ring indicator, or an icon-only stop
 * button. The record check runs first, so if both state checks pass, only the record button shows;
 * if neither passes, nothing is drawn. Taps go back through the callbacks, which default to doing
 * nothing.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.generalRed
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderViewModel
import com.evridor.wepod.R

/**
 * The caller's modifier is applied first in each branch, so the outer size and position come from
 * the caller and the styling comes after.
 */
@Composable
fun AuthVideoRecorderCenterButtons(
    modifier: Modifier = Modifier,
    state: VideoRecorderViewModel.ScreenState,
    onRecordClick: () -> Unit = {},
    onStopClick: () -> Unit = {},
    onExtraClick: () -> Unit = {}
) {
    if (state.showRecordButton()) {
        // Clipping comes after the border and before the background and clickable, so the
        // translucent fill and the touch ripple stay inside the 26dp rounded shape. Padding comes
        // last, so the whole pill, padding included, takes taps.
        Row(
            modifier = modifier
                .border(1.dp, MaterialTheme.colorScheme.generalRed, RoundedCornerShape(26.dp))
                .clip(RoundedCornerShape(26.dp))
                .background(MaterialTheme.colorScheme.generalRed.copy(alpha = 0.2f))
                .clickable(onClick = { onRecordClick() })
                .padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is followed by a 28dp circle whose 8dp border leaves a 12dp hollow centre
            // (28 − 2 × 8), so it reads as a ring.
            Text(
                text = stringResource(R.string.start_record),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.generalRed,
                style = MaterialTheme.typography.titleLarge
            )
            // Round record indicator next to the label
            Spacer(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .border(8.dp, MaterialTheme.colorScheme.generalRed, CircleShape)
            )
        }
    } else if (state.showStopButton()) {
        // The only child is an 18dp square with 14dp padding on each side, so the stop pill
        // measures 46dp by 46dp (18 + 2 × 14).
        Row(
            modifier = modifier
                .border(1.dp, MaterialTheme.colorScheme.generalRed, RoundedCornerShape(26.dp))
                .clip(RoundedCornerShape(26.dp))
                .background(MaterialTheme.colorScheme.generalRed.copy(alpha = 0.2f))
                .clickable(onClick = { onStopClick() })
                .padding(14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Square stop indicator
            Spacer(
                modifier = Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.generalRed)
            )
        }
    }
}
