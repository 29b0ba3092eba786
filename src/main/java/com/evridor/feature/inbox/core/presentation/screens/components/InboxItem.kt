/*
 * Renders one message as a rounded, slightly raised card row. InboxItem chooses the date text:
 * either a fixed literal or vo.time formatted by getThreadTime with the current resources. It then
 * passes that text and the message to ContentSection, which lays them out side by side and reacts
 * to taps only when a callback is given.
 */
package com.evridor.feature.inbox.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.getThreadTime
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.MessageVO

@Composable
fun InboxItem(
    modifier: Modifier = Modifier,
    showPlaceholderDate: Boolean,
    vo: MessageVO,
    onClick: (() -> Unit)? = null,
    maxLines: Int = Integer.MAX_VALUE
) {

    // When showPlaceholderDate is true, vo.time is never read or formatted, and the same fixed
    // string is shown for every message.
    val date = if (showPlaceholderDate) {
        "1300/00/00"
    } else {
        getThreadTime(LocalResources.current, vo.time)
    }
    ContentSection(
        modifier = modifier,
        date = date,
        vo = vo,
        onClick = onClick,
        maxLines = maxLines,
    )
}


@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    date: String?,
    vo: MessageVO,
    onClick: (() -> Unit)? = null,
    maxLines: Int = Integer.MAX_VALUE
) {
    // The same shape is used by both shadow and clip, so the shadow outline matches the clipped
    // background corners.
    val shape = RoundedCornerShape(12.dp)

    // The shadow is applied before clip so it is not clipped away, and padding comes after
    // clickable so the whole card is the tap target.
    Row(
        modifier = modifier.shadow(
            elevation = 1.dp,
            shape = shape
        )
            .clip(shape)
            .background(MaterialTheme.colorScheme.backgroundLight)
            .clickable(
                enabled = onClick != null,
                onClick = {
                    onClick?.invoke()
                }
            )
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement =Arrangement.Start
    ) {
        Text(
            text = date.orEmpty(),
            modifier = Modifier.padding(end = 8.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.secondaryText,
        )

        // Weight 1f with fill true gives the message all the width left after the date, so long
        // text wraps and then ends in an ellipsis at maxLines.
        Text(
            text = vo. message.orEmpty() ,
            style = MaterialTheme.typography.bodyLarge,
            maxLines =maxLines,
            color = MaterialTheme.colorScheme.primaryText,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f, true),
        )
    }
}
