/*
 * Draws a horizontal bar with a close icon on the left, an edit label above a one-line preview of
 * the message's text in the middle, and an edit icon on the right. The caller owns all state: taps
 * are passed out through onClose and onEdit, and highlighted changes only colours and opacity.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import com.evridor.feature.chat.core.presentation.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.grayTransparent005
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.MessageVO

@Composable
fun EditToMessageComponent(
    modifier: Modifier = Modifier,
    spare: Long,
    highlighted: Boolean,
    message: MessageVO,
    onEdit: () -> Unit,
    onClose: () -> Unit
) {
    // When highlighted, a translucent gray replaces the theme's light background, and the 0.3
    // alpha below fades the whole bar further.
    val backgroundColor = if (highlighted) grayTransparent005 else MaterialTheme.colorScheme.backgroundLight
    // alpha comes after background in the chain, so it dims the background and every child alike.
    // SpaceBetween together with the weighted middle column pins the two icons to the ends.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .alpha(if (highlighted) 0.3f else 1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable sits between clip and padding, so the whole 50dp circle is both the touch
        // target and the ripple shape. The 16dp padding shrinks the drawn cross to 18dp (50 − 2 ×
        // 16).
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "close",
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .clickable(onClick = onClose)
                .padding(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
        )

        // weight(1f) gives this column all the width left after the 50dp and 40dp icons. The
        // remembered interaction source with a null indication lets taps call onEdit without
        // showing a ripple.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onEdit),
            verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.edit_message),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            // A null message text falls back to the without_text string, and long text is cut to
            // one ellipsized line.
            Text(
                text = message.message ?: stringResource(R.string.without_text),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }

        // This icon has no click handler, so taps on it do nothing. The 10dp padding leaves a 20dp
        // glyph inside the 40dp box, tinted green unless highlighted.
        Image(
            painter = painterResource(R.drawable.edit),
            contentDescription = "edit",
            modifier = Modifier
                .size(40.dp)
                .padding(10.dp),
            colorFilter = ColorFilter.tint(
                if (highlighted) MaterialTheme.colorScheme.secondaryText else green000
            )
        )
    }
}
