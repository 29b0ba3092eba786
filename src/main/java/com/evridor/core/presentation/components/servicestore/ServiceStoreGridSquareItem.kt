/*
 * Renders one service-store category as a titled grid: the category's services are split into rows
 * of rowSize, every cell gets equal weight and a fixed 92dp height, and ServiceGridSquareItem
 * draws each service cell. The item works out from the service's loading flag and status whether
 * it is available. That result sets its shimmer or shadowed background, whether it reacts to
 * clicks, and how its icon and title are drawn. A tap passes the Service back through
 * onServiceClick.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.getServiceStoreManualDownloadLinkOrHashIcon
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

@Composable
fun ServiceStoreGridSquareCategory(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    spacing: Dp,
    category: Category,
    rowSize: Int,
    titleColor: Color = MaterialTheme.colorScheme.secondaryText,
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    textColor: Color = MaterialTheme.colorScheme.primaryText,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onServiceClick: (Service) -> Unit
) {
    val minSize = 92.dp
    // chunked splits the list into consecutive groups of rowSize, and the last group may be
    // shorter; rowSize must be positive or chunked throws. Example: 6 services with rowSize 4 give
    // rows of 4 and 2. Null services give null rows, so only the title and spacers are drawn.
    val rows = category.services?.chunked(rowSize)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        if (!category.title.isNullOrEmpty()) {
            ServiceStoreCategoryTitle(category.title.orEmpty(), titleColor, titleStyle)
        }
        // Drawn even when the title is skipped, so the grid always starts 8dp lower.
        Spacer(modifier = Modifier.height(8.dp))
        if (!rows.isNullOrEmpty()) {
            rows.forEach { rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Fill the free slots of a partial row so the items keep their width
                    for (emptyItem in 0 until (rowSize - rowItems.size)) {
                        // Uses the same weight, padding and height as an item cell, so every cell
                        // takes 1/rowSize of the row width. In the 2-item row above, two blank
                        // cells come first.
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 4.dp)
                                .padding(top = 8.dp)
                                .height(minSize)
                        )
                    }
                    // Items follow the blanks in reverse chunk order, so the row [s5, s6] shows
                    // blank, blank, s6, s5.
                    rowItems.reversed().forEach { item ->
                        ServiceGridSquareItem(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 4.dp)
                                .padding(top = 8.dp)
                                .height(minSize),
                            isEnabled = isEnabled,
                            service = item,
                            textColor = textColor,
                            textStyle = textStyle,
                            onClick = onServiceClick
                        )
                    }
                }
            }
        }
        // Trailing gap of the caller's spacing after the last row.
        Spacer(modifier = Modifier.height(spacing))
    }
}

@Composable
private fun ServiceGridSquareItem(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    service: Service,
    textColor: Color,
    textStyle: TextStyle,
    onClick: (service: Service) -> Unit
) {
    // A service is unavailable while it is loading or when its status matches the DISABLE value.
    // This flag alone controls clicking and the shadow, and it is the state passed to the image
    // and the title.
    val isAvailable = when {
        service.loading == true -> false
        service.status == ServiceStatus.DISABLE.get() -> false
        else -> true
    }
    val itemBackgroundModifier = when {
        // Loading items get no shadow; the light background is painted and the shimmer brush is
        // drawn over it, both inside the 12dp clip.
        service.loading == true -> {
            val customShape = RoundedCornerShape(12.dp)
            modifier
                .clip(customShape)
                .background(color = MaterialTheme.colorScheme.backgroundLight)
                .background(shimmerEffectBrush())
        }

        else -> {
            // The shadow comes before the clip so it is drawn outside the rounded corners;
            // unavailable items get 0dp elevation and look flat.
            modifier
                .shadow(
                    elevation = if (isAvailable) 1.dp else 0.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colorScheme.backgroundLight)
        }
    }
    // Keyed on onClick and service, so the same lambda instance is reused across recompositions
    // until either one changes.
    val itemOnClick = remember(onClick, service) { { onClick(service) } }
    // fillMaxSize fills the weighted 92dp cell that comes in through the caller's modifier. The
    // clickable is disabled whenever isAvailable is false; isEnabled does not affect it and only
    // reaches ServiceImage.
    Column(
        modifier = itemBackgroundModifier
            .fillMaxSize()
            .contentDesc("service_store_item_${service.name}", true)
            .clickable(
                enabled = isAvailable,
                onClick = itemOnClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No icon is drawn when hashIcon is null or empty, which leaves only the title centred in
        // the cell.
        if (!service.hashIcon.isNullOrEmpty()) {
            ServiceImage(
                isEnabled,
                Modifier
                    .padding(bottom = 8.dp)
                    .size(34.dp),
                getServiceStoreManualDownloadLinkOrHashIcon(service.hashIcon, service.downloadLink),
                null,
                isAvailable
            )
        }
        ServiceTitle(
            Modifier.padding(horizontal = 4.dp),
            service.title,
            isAvailable,
            TextAlign.Center,
            textColor,
            textStyle
        )
    }
}
