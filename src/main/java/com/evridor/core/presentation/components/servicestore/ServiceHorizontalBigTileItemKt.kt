/*
 * Renders a store category as an optional title above a horizontally scrolling row of wide service
 * tiles. ServiceStoreHorizontalBigTileCategory reads the category's title and services and hands
 * each service to the private ServiceHorizontalBigTileItem. Each tile picks a loading or normal
 * look, decides whether it can be tapped, and forwards taps to the shared onServiceClick callback.
 * The enableService flag is passed unchanged to every tile, where it only selects the image theme.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.getServiceStoreManualDownloadLinkOrHashIcon
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

/**
 * A null services list still yields the title and both spacers, just without the tile row.
 */
@Composable
fun ServiceStoreHorizontalBigTileCategory(
    modifier: Modifier = Modifier,
    enableService : Boolean,
    betweenItem: Dp,
    category: Category,
    categoryTitleTextColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    categoryTitleTextStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    serviceTitleTextColor:Color = MaterialTheme.colorScheme.getPrimaryText(),
    serviceTitleTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onServiceClick: (Service) -> Unit,
) {
    val services = category.services
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // A null title becomes an empty string, so the title shows only when it has at least one
        // character.
        val title = category.title.orEmpty()
        if (title.isNotEmpty()) {
            ServiceStoreCategoryTitle(title, categoryTitleTextColor, categoryTitleTextStyle)
        }
        Spacer(modifier = Modifier.height(8.dp))
        services?.let {
            // The tile row is always laid out right-to-left
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Under the Rtl direction set above, Arrangement.Start and the 12 dp padding begin
                // at the right edge, so the first service sits rightmost and scrolling runs
                // leftward.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each tile is 240 dp wide, and aspectRatio derives its height: 240 / 2.999 is
                    // about 80 dp. The tile also has 8 dp of top padding and 4 dp on each side.
                    it.forEach { item ->
                        ServiceHorizontalBigTileItem(
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .padding(top = 8.dp)
                                .width(240.dp)
                                .aspectRatio(2.999f),
                            enableService = enableService,
                            service = item,
                            serviceTitleTextColor = serviceTitleTextColor,
                            serviceTitleTextStyle = serviceTitleTextStyle,
                            onServiceClick = onServiceClick
                        )
                    }
                }
            }
        }

        // This betweenItem gap is added even when the category has no title and no services.
        Spacer(modifier = Modifier.height(betweenItem))
    }
}


@Composable
private fun ServiceHorizontalBigTileItem(
    modifier: Modifier = Modifier,
    enableService: Boolean,
    service: Service,
    serviceTitleTextColor: Color,
    serviceTitleTextStyle: TextStyle,
    onServiceClick: (Service) -> Unit
) {
    // Only an explicit true counts as loading, so a null loading flag is treated as loaded.
    val isLoading = service.loading == true
    // A tile can be tapped only when it is not loading and its status differs from
    // ServiceStatus.DISABLE.get(). A loading tile is therefore disabled whatever its status.
    val serviceEnable = !isLoading && service.status != ServiceStatus.DISABLE.get()
    // Loading tiles draw the shimmer brush over the light background and get no shadow. Other
    // tiles get a 1 dp shadow only when enabled, so disabled tiles look flat. The shadow comes
    // before the clip so it is drawn around the rounded shape rather than cut off by it.
    val contentModifier = when {
        isLoading -> modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .background(shimmerEffectBrush())

        else -> modifier
            .fillMaxWidth()
            .shadow(elevation = if (serviceEnable) 1.dp else 0.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
    }

    // The content description is built from the service name, so each tile gets its own tag.
    val completeModifier = contentModifier
        .contentDesc("service_store_item_${service.name}", true)

    // clickable is applied before the padding, so taps anywhere on the tile, including the 16 dp
    // inset, reach onServiceClick.
    Row(
        modifier = completeModifier.clickable(
            enabled = serviceEnable
        ) {
            onServiceClick(service)
        }
        .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isDarkTheme receives enableService. The URL takes hashIcon as the light identifier and
        // downloadLink as the dark one, and no separate dark URL is given.
        ServiceImage(
            modifier = Modifier.size(34.dp),
            isDarkTheme = enableService,
            imageUrl = getServiceStoreManualDownloadLinkOrHashIcon(
                lightThemeIdentifier = service.hashIcon,
                darkThemeIdentifier = service.downloadLink
            ),
            darkImageUrl = null,
            enabled = serviceEnable
        )

        // weight(1f) gives the title all the width left after the 34 dp image and its 8 dp start
        // gap.
        ServiceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            text = service.title,
            enabled = serviceEnable,
            textAlign = TextAlign.Start,
            color = serviceTitleTextColor,
            style = serviceTitleTextStyle
        )
    }
}
