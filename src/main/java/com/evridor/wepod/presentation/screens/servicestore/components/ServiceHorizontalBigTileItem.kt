/*
 * Renders a service category as an optional title above a horizontally scrolling strip of wide
 * service tiles laid out right to left. The public composable reads the category's title and
 * services and wraps the strip in a right-to-left layout direction. It gives every tile the same
 * size, highlight flag and click callback. Each private tile works out whether it is enabled from
 * the service's loading flag and status. It then shows a shimmer while loading, or a rounded
 * background with a shadow when enabled.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.resolveThemeImageLink
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.categoryTitleText
import com.evridor.wepod.presentation.theme.serviceTileBackground
import com.evridor.wepod.presentation.theme.serviceTitleText

@Composable
@Suppress("MagicNumber")
fun ServiceStoreHorizontalBigTileCategory(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    spacing: Dp,
    category: Category,
    titleColor: Color = MaterialTheme.colorScheme.categoryTitleText,
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    serviceColor: Color = MaterialTheme.colorScheme.serviceTitleText,
    serviceStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onClick: (Service) -> Unit,
) {
    category.run {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.End
        ) {
            // The title is drawn only when it is non-null and non-empty; otherwise takeIf yields
            // null and the run block is skipped.
            category.title.isNullOrEmpty().takeIf {
                it == false
            }?.run {
                serviceStoreCategoryTitle(category.title, titleColor, titleStyle)
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Tiles are laid out right to left
            services?.run {
                // Forcing right-to-left puts the first service at the right edge, and the scroll
                // starts from that side; Arrangement.Center only matters when all tiles fit within
                // the width.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        this@run.forEach {
                            // With a width of 240dp and an aspect ratio of 2.999, each tile is
                            // about 80dp tall.
                            ServiceHorizontalBigTileItem(
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .padding(top = 8.dp)
                                    .width(240.dp)
                                    .aspectRatio(2.999f),
                                isHighlighted = isEnabled,
                                service = it!!,
                                titleColor = serviceColor,
                                titleStyle = serviceStyle,
                                onClick = onClick,
                            )
                        }
                    }
                }
            }
            // This bottom gap is added even when the category has no services.
            Spacer(modifier = Modifier.height(spacing))
        }
    }
}

@Composable
private fun ServiceHorizontalBigTileItem(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean,
    service: Service,
    titleColor: Color,
    titleStyle: TextStyle,
    onClick: (Service) -> Unit
) {
    val isLoading = service.loading
    // A tile is enabled only when it is not loading and its status is not DISABLE. For example,
    // loading true gives disabled, loading false or null with status DISABLE gives disabled, and
    // loading null with any other status gives enabled.
    val isEnabled = isLoading?.let {
        it.not() && service.status != ServiceStatus.DISABLE.get()
    } ?: (service.status != ServiceStatus.DISABLE.get())
    // While loading, the shimmer brush is painted over the tile background inside the rounded
    // clip, and no shadow is drawn.
    val shadowModifier = if (isLoading == true) {
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.serviceTileBackground)
            .background(ShimmerBrush())
    } else {
        modifier
            .fillMaxWidth()
            .shadow(
                elevation = if (isEnabled) 1.dp else 0.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.serviceTileBackground)
    }
    Row(
        modifier = shadowModifier
            .clickable(enabled = isEnabled) {
                onClick(service)
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        serviceImage(
            isHighlighted = isHighlighted,
            size = Modifier.size(34.dp),
            url = resolveThemeImageLink(service.hashIcon, service.downloadLink),
            title = service.title,
            isEnabled = isEnabled
        )
        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            titleText = service.title,
            isEnabled = isEnabled,
            textAlign = TextAlign.Start,
            titleColor = titleColor,
            titleStyle = titleStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview renders the whole service store home screen in the light theme, not just this
    // component on its own.
    AppTheme(darkTheme = false) { ServiceStoreHomeScreenComposable() }
}
