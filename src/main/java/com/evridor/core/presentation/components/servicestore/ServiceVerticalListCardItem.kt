/*
 * Renders one category of services as a card-like vertical list: an optional title, a rounded and
 * shadowed column holding one 50dp row per service with thin dividers between rows, and a
 * caller-sized gap below. Each row works out on its own whether its service is active from its
 * loading flag and status. Inactive rows ignore taps and draw their arrow at reduced alpha, and
 * rows still loading get a shimmer background. A tap on an active row sends that row's Service
 * back up through onServiceClick.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.getServiceStoreManualDownloadLinkOrHashIcon
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

/**
 * Lays out a category card; the enabled flag is not used to block clicks here and is only passed
 * down to each row's image as isDarkTheme.
 */
@Suppress("FunctionName")
@Composable
fun ServiceStoreVerticalListCardCategory(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    bottomPadding: Dp,
    category: Category,
    categoryTitleTextColor: Color = MaterialTheme.colorScheme.secondaryText,
    categoryTitleTextStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    categoryItemTitleTextColor: Color = MaterialTheme.colorScheme.primaryText,
    categoryItemTitleTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onServiceClick: (Service) -> Unit,
) {
    val services = category.services
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is skipped for both null and empty strings; the elvis fallback below only
        // satisfies the nullable type and is never reached.
        if (!category.title.isNullOrEmpty()) {
            ServiceStoreCategoryTitle(
                category.title ?: "",
                categoryTitleTextColor,
                categoryTitleTextStyle,
            )
        }
        // This 8dp gap is always added, even when there is no title and no services.
        Spacer(
            modifier = Modifier.height(8.dp),
        )
        // A null list draws no card at all, while an empty list still draws the padded, shadowed
        // card with no rows in it.
        if (services != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    )
                    .padding(
                        top = 8.dp
                    )
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp),
                    )
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(
                        MaterialTheme.colorScheme.backgroundLight,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                services!!.forEachIndexed { index, service ->
                    ServiceVerticalListWithDescriptionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = enabled,
                        service = service,
                        titleColor = categoryItemTitleTextColor,
                        style = categoryItemTitleTextStyle,
                        onClick = onServiceClick,
                    )
                    // Dividers go only between rows: with 3 services they follow index 0 and 1,
                    // not index 2. Because padding comes before background, the last 62dp of the
                    // line's width stays undrawn.
                    if (index != services!!.size - 1) Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(end = 62.dp)
                            .background(
                                color = MaterialTheme.colorScheme.divider1,
                            ),
                    )
                }
            }
        }

        // Added whether or not services exist, so the caller controls spacing to the next
        // category.
        Spacer(
            modifier = Modifier.height(bottomPadding),
        )
    }
}

/**
 * One tappable row: arrow, title taking the remaining width, then a 30dp icon.
 */
@Composable
private fun ServiceVerticalListWithDescriptionItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    service: Service,
    titleColor: Color,
    style: TextStyle,
    onClick: (Service) -> Unit,
) {
    // A service can be used only while it is not loading and not disabled
    val isActive = if (service.loading == true) false else
        service.status != ServiceStatus.DISABLE.get()
    // Shimmer is applied only when loading is exactly true; null or false give a plain row. The
    // background is placed before the height, click and padding modifiers, so the shimmer spans
    // the full row including its horizontal padding.
    Row(
        modifier = (if (service.loading != null && service.loading == true)
            modifier
                .fillMaxWidth()
                .background(
                    brush = shimmerEffectBrush(),
                ) else modifier.fillMaxWidth())
            .height(50.dp)
            .contentDesc("service_store_item_" + service.name, true)
            .clickable(
                enabled = isActive,
            ) {
                // Passes this row's own Service so the caller knows which one was tapped.
                onClick(service)
            }
            .padding(
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Inactive rows draw the arrow at 0.3 alpha; active ones at full opacity.
        ArrowLeft(
            modifier = Modifier.alpha(
                alpha = if (isActive) 1f else 0.3f
            ),
        )
        // weight(1f) makes the title fill the space between arrow and icon, which keeps the icon
        // pinned to the row's end.
        ServiceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(
                    end = 16.dp,
                ),
            text = service.title,
            enabled = isActive,
            textAlign = TextAlign.Start,
            color = titleColor,
            style = style,
        )
        // The image URL comes from the helper given both hashIcon and downloadLink. Row activity
        // goes in as enabled, while the card-level flag goes in as isDarkTheme.
        ServiceImage(
            isDarkTheme = enabled,
            modifier = Modifier.size(30.dp),
            imageUrl = getServiceStoreManualDownloadLinkOrHashIcon(
                service.hashIcon,
                service.downloadLink
            ),
            null,
            enabled = isActive,
        )
    }
}
