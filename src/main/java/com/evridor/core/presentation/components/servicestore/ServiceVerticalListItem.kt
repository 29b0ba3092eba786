/*
 * Renders one service-store category as a vertical list: an optional title, then one rounded row
 * for each service, then trailing space. ServiceStoreVerticalListCategory loops over the
 * category's services and passes each one to the private ServiceVerticalListItem, along with the
 * shared click callback and text styling. Each row works out on its own whether it can be clicked,
 * using the service's loading flag and status. The caller's enabled flag is only passed on to the
 * image as its dark-theme switch; it never controls clicks.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

/**
 * A null or empty title skips the title, and null services skip the inner column, but both spacers
 * still render. An empty category therefore still takes 8dp plus spacing of height.
 */
@Composable
fun ServiceStoreVerticalListCategory(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    spacing: Dp,
    category: Category,
    titleColor: Color = MaterialTheme.colorScheme.secondaryText,
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    serviceColor: Color = MaterialTheme.colorScheme.primaryText,
    serviceStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onServiceClick: (Service) -> Unit
) {
    val services = category.services
    Column(
        modifier = modifier
    ) {
        category.title?.let { title ->
            if (title.isNotEmpty()) {
                ServiceStoreCategoryTitle(title, titleColor, titleStyle)
            }
        }
        // This spacer is always drawn, even when no title was shown above it.
        Spacer(modifier = Modifier.height(height = 8.dp))
        services?.let { items ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each row is 60dp high with 8dp of top padding, so it takes 68dp in total. For
                // example, three services take 3 × 68 = 204dp, and the first row's padding adds to
                // the 8dp spacer above it.
                items.forEach { service ->
                    ServiceVerticalListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .padding(top = 8.dp)
                            .height(height = 60.dp),
                        enabled = enabled,
                        service = service,
                        titleColor = serviceColor,
                        titleStyle = serviceStyle,
                        onClick = onServiceClick
                    )
                }
            }
        }
        // This caller-supplied gap follows the list, so stacked categories are spaced by it.
        Spacer(modifier = Modifier.height(height = spacing))
    }
}

/**
 * Draws one tappable service row. A null loading flag counts as not loading, and a null status
 * differs from the disabled value, so a service with no data in either field is clickable.
 */
@Composable
private fun ServiceVerticalListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    service: Service,
    titleColor: Color,
    titleStyle: TextStyle,
    onClick: (Service) -> Unit
) {
    // A loading or disabled service can't be clicked
    val isEnabled =
        if (service.loading == true) false else service.status != ServiceStatus.DISABLE.get()
    // Modifier order matters here. While loading, the row is clipped and then painted with the
    // light background and the shimmer brush over it, with no shadow. Otherwise the shadow comes
    // before the clip so it can draw outside the rounded shape. Clickable comes after the clip so
    // the ripple stays rounded, and padding comes last so the whole row, including its edges,
    // takes taps.
    Row(
        modifier = when {
            // The explicit == true is needed because loading is nullable.
            service.loading == true -> modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colorScheme.backgroundLight)
                .background(brush = shimmerEffectBrush())

            else -> modifier
                .fillMaxWidth()
                .shadow(elevation = if (isEnabled) 1.dp else 0.dp, shape = RoundedCornerShape(12.dp))
                .clip(shape = RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colorScheme.backgroundLight)
        }
            .fillMaxHeight()
            .contentDesc("service_store_item_${service.name}", true)
            .clickable(enabled = isEnabled) { onClick(service) }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow is dimmed to 30% opacity when the row cannot be clicked, to match the disabled
        // title.
        ArrowLeft(
            modifier = Modifier.alpha(if (isEnabled) 1f else 0.3f)
        )
        // A weight of 1f makes the title fill the width left between the arrow and the 32dp image.
        ServiceTitle(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(end = 16.dp),
            text = service.title,
            enabled = isEnabled,
            textAlign = TextAlign.Start,
            color = titleColor,
            style = titleStyle
        )
        // The URL comes from the helper given hashIcon as the light identifier and downloadLink as
        // the dark one. The third, positional argument is passed as null.
        ServiceImage(
            isDarkTheme = enabled,
            modifier = Modifier.size(32.dp),
            imageUrl = getServiceStoreManualDownloadLinkOrHashIcon(
                lightThemeIdentifier = service.hashIcon,
                darkThemeIdentifier = service.downloadLink
            ),
            null,
            enabled = isEnabled
        )
    }
}
