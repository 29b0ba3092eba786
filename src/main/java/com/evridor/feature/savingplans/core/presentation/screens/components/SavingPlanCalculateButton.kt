/*
 * Draws a tappable 52dp row that has an arrow on the left, one line of text in the middle and the
 * supplied image on the right, and passes each tap to onClick.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText

@Composable
internal fun SavingPlanCalculateButton(
    modifier: Modifier = Modifier,
    text: String?,
    painter: Painter,
    color: Color = MaterialTheme.colorScheme.getBackgroundLight(),
    onClick: () -> Unit = {}
) {

    // One shape drives both shadow and clip, so the shadow and the clipped background share the
    // same 12dp corners.
    val shape = RoundedCornerShape(12.dp)

    // Modifier order matters here: shadow comes before clip so the clip does not cut it off, and
    // padding comes after clickable so the padded edges also respond to taps.
    Row(
        modifier = modifier
            .height(52.dp)
            .shadow(1.dp, shape)
            .clip(shape)
            .background(color)
            .contentDesc("saving_plan_calculate_button", true)
            .clickable(onClick = { onClick() })
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        ArrowLeft()
        // weight(1f) gives the text all the width left after the arrow and the 30dp image, which
        // keeps the image at the right end; a null text shows as an empty line.
        Text(
            text = text.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.getPrimaryText(),
            maxLines = 1
        )
        // The image reuses text as its content description, so it has no description when text is
        // null.
        Image(
            modifier = Modifier.size(30.dp),
            painter = painter,
            contentDescription = text
        )
    }
}
