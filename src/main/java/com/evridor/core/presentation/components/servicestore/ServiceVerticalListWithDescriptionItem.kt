/*
 * Renders a service-store category as an optional title over a vertical list of rounded cards, one
 * per service, each showing an arrow, the service title, an icon and a one-line description
 * footer. ServiceVerticalListWithDescriptionCategory spaces the cards and passes shared colours,
 * styles and the click callback down to the private item composable. Each item works out whether
 * it can be clicked from its loading flag and status. The only state involved is read from the
 * Category and Service models on each recomposition.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.getServiceStoreManualDownloadLinkOrHashIcon
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getContractItemFooterBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

@Composable
fun ServiceVerticalListWithDescriptionCategory(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    bottomSpacing: Dp,
    category: Category,
    titleColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    itemTitleColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    itemTitleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onServiceClick: (Service) -> Unit
) {
    // Null means the category has no list: the title and both spacers still render, but no cards
    // do.
    val services = category.services

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty title drops the header, but the 8dp spacer below still renders.
        if (!category.title.isNullOrEmpty()) {
            ServiceStoreCategoryTitle(
                title = category.title ?: "",
                color = titleColor,
                style = titleStyle
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // An empty list still emits the inner Column, but with no cards in it.
        services?.let { services ->

            /* Services list */
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Only the first card gets 8dp top padding and each later one gets 16dp; with
                // three services that is 8, 16 and 16dp, so the first card sits 16dp below the
                // title once the spacer is added.
                repeat(services.size) { serviceIndex ->
                    ServiceVerticalListWithDescriptionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (serviceIndex == 0) 8.dp else 16.dp),
                        enabled = enabled,
                        service = services[serviceIndex],
                        titleColor = itemTitleColor,
                        titleStyle = itemTitleStyle,
                        onServiceClick = onServiceClick
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}

/**
 * Draws one service card and sends clicks to onServiceClick with the same Service, but only while
 * the card is available.
 */
@Composable
private fun ServiceVerticalListWithDescriptionItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    service: Service,
    titleColor: Color,
    titleStyle: TextStyle,
    onServiceClick: (Service) -> Unit
) {
    val loading = service.loading
    // Loading must be false or null, not true, and the status must differ from DISABLE's value;
    // loading = true makes the card unavailable whatever its status.
    val isAvailable = (loading != true && service.status != ServiceStatus.DISABLE.get())

    // The shimmer brush is added before the shadow, clip and light background, so it is applied
    // only when loading is exactly true.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (loading == true)
                    Modifier.background(brush = shimmerEffectBrush())
                else
                    Modifier
            )
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .height(IntrinsicSize.Min)
            .contentDesc("service_store_item_${service.name}", true)
            .clickable(enabled = isAvailable) { onServiceClick(service) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()

            ServiceTitle(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                text = service.title,
                enabled = isAvailable,
                textAlign = TextAlign.Start,
                color = titleColor,
                style = titleStyle
            )

            ServiceImage(
                isDarkTheme = enabled,
                modifier = Modifier.size(34.dp),
                imageUrl = getServiceStoreManualDownloadLinkOrHashIcon(
                    lightThemeIdentifier = service.hashIcon,
                    darkThemeIdentifier = service.downloadLink
                ),
                null,
                enabled = isAvailable
            )
        }

        // The footer takes the height left under the header row, shows a null description as
        // empty, and ellipsizes anything past one line.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colorScheme.getContractItemFooterBackground())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = service.description ?: "",
            color = MaterialTheme.colorScheme.getSecondaryText(),
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
