/*
 * Renders one inbox news card from a MessageVO. NewsItem picks the time label and passes
 * everything to ContentSection. ContentSection maps the message to NewsItemMetaData once per
 * message, then lays out the time, title, an optional icon and an optional description inside a
 * rounded, shadowed column that can be clicked. The same maxLines limit caps both the title and
 * the description.
 */
package com.evridor.feature.inbox.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.core.common.util.getThreadTime
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.data.model.NewsItemMetaData
import com.fennolin.podchat.mainmodel.MessageVO

@Composable
fun NewsItem(
    modifier: Modifier = Modifier,
    firstItem: Boolean,
    vo: MessageVO,
    onClick: (() -> Unit)? = null,
    maxLines: Int = 1,
) {
    // Read from the composition so getThreadTime can format vo.time with the current resources.
    val resources = LocalResources.current

    // When firstItem is true, the time label is a fixed literal string and vo.time is ignored;
    // otherwise getThreadTime formats it.
    ContentSection(
        modifier = modifier,
        time = if (firstItem) "1300/00/00"
        else getThreadTime(
            resources = resources,
            time = vo.time
        ),
        vo = vo,
        onClick = onClick,
        maxLines = maxLines,
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    time: String?,
    vo: MessageVO,
    onClick: (() -> Unit)? = null,
    maxLines: Int = 1,
) {
    // Keyed on vo, so NewsItemMetaData.map runs again only when a different message arrives. The
    // state is never written, and data may be null, which every read below handles with safe
    // calls.
    val data by remember(vo) {
        mutableStateOf(NewsItemMetaData.map(vo))
    }
    // Order matters: shadow comes before clip so it draws outside the clipped bounds, and
    // background follows clip to take the rounded shape. Clickable comes after them so its ripple
    // is clipped too, and padding is last so the whole card is the touch target. A null onClick
    // disables clicking.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = time ?: "",
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelLarge,
            )
            // Falls back from the metadata title to the raw message text, then to an empty string.
            // weight(1f) gives it the remaining row width, so it ellipsizes before reaching the
            // icon.
            Text(
                text = data?.title ?: vo.message ?: "",
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.bodyLarge,
            )

            // A null data, or a null or empty hashIcon, hides the icon entirely, so the title
            // keeps the full width.
            if (!data?.hashIcon.isNullOrEmpty()) {
                ImageLoader(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(32.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            color = MaterialTheme.colorScheme.backgroundDefault,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    url = data?.hashIcon ?: "",
                    placeholder = null,
                    shape = ImageShape.SQUARE,
                    contentScale = ContentScale.Crop,
                    placeholderSize = 18.dp,
                )
            }
        }
        // Shown only for a non-empty description, so cards without one have no extra 16dp gap.
        if (!data?.description.isNullOrEmpty()) {
            Text(
                text = data?.description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
