/*
 * Draws a rounded, lightly shadowed card that lists contract feature items top to bottom, one row
 * per item. The public composable draws nothing for an empty list, and otherwise passes each item
 * to the private row composable along with whether it is the last one. Each row shows an optional
 * title and description beside a small icon. A thin divider sits under every row except the last.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.common.data.model.ContractFeatureItem

/**
 * The caller's modifier is applied to the card itself, before the shadow, clip and background are
 * added.
 */
@Composable
fun DynamicLandingInfoListSection(
    modifier: Modifier = Modifier,
    list: List<ContractFeatureItem>
) {
    // An empty list draws no card at all, so no bare shadow or background is left on screen.
    if (list.isNullOrEmpty()) return

    Column(
        modifier = modifier
            .shadow(1.dp, shape = RoundedCornerShape(12.dp))
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag is true only for the final index; with three items, rows 0 and 1 get a divider
        // and row 2 does not.
        list.forEachIndexed { index, item ->
            DynamicLandingInfoItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("dynamic_value_item"),
                item = item,
                isLast = index == list.size - 1,
            )
        }
    }
}

@Composable
private fun DynamicLandingInfoItem(
    modifier: Modifier = Modifier,
    item: ContractFeatureItem,
    isLast: Boolean,
) {
    // The Box stacks the divider over the row's bottom edge, so the divider adds no height to the
    // row. The caller's modifier goes to the Row, not to this Box.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1 gives the text all width left over after the fixed 24dp icon, so long text
            // wraps instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The title is shown only when it is non-null and non-empty; the fallback to an
                // empty string just satisfies the type.
                if (item.title.isNullOrEmpty().not()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp),
                        text = item.title ?: "",
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.primaryText
                    )
                }
                // The 4dp top gap applies even when there is no title above the description.
                if (item.description.isNullOrEmpty().not()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                            .padding(end = 16.dp),
                        text = item.description ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.secondaryText
                    )
                }
            }
            // The icon is always drawn at 24dp, even when both texts are hidden.
            ImageLoader(
                modifier = Modifier
                    .size(24.dp),
                identifier = item.hashIcon,
                size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        // Divider below every item except the last one
        if (isLast.not()) {
            // Padding comes before width and background, so the line is inset 16dp on each side.
            // At 360dp wide, the line is 328dp.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.divider1)
            )
        }
    }
}
