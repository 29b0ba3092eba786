/*
 * Lays out one category of the service store as a titled grid of square tiles.
 * ServiceStoreGridSquareCategory splits the category's services into rows of `columns` items and
 * passes each service to the private ServiceGridSquareItem. That tile works out whether the
 * service is usable from its loading flag and status, then draws a shimmer, a shadowed card or a
 * flat card. Taps go back through the single onClick lambda with the tapped Service, and only
 * usable tiles respond. The selected flag is handed unchanged to every tile's icon.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.resolveThemeImageLink
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.categoryTitleColor
import com.evridor.wepod.presentation.theme.serviceItemBackground
import com.evridor.wepod.presentation.theme.serviceTitleColor

/**
 * Preview with four services and three columns, so it renders one full row and one row holding a
 * single tile, and it includes a loading tile and a disabled tile.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(false) {
        ServiceStoreGridSquareCategory(
            selected = true,
            spacing = 16.dp,
            onClick = {},
            category = Category().copy(
                title = "CATEGORY",
                services = arrayListOf(
                    Service().copy(
                        title = "Service 1",
                        loading = false,
                        status = ServiceStatus.ACTIVATE.get(),
                        downloadLink = null,
                        hashIcon = null
                    ),
                    Service().copy(
                        title = "Service 2",
                        loading = true,
                        status = ServiceStatus.ACTIVATE.get(),
                        downloadLink = null,
                        hashIcon = null
                    ),
                    Service().copy(
                        title = "Service 3",
                        loading = false,
                        status = ServiceStatus.ACTIVATE.get(),
                        downloadLink = null,
                        hashIcon = null
                    ),
                    Service().copy(
                        title = "Service 4",
                        loading = false,
                        status = ServiceStatus.DISABLE.get(),
                        downloadLink = null,
                        hashIcon = null
                    )
                )
            ),
            columns = 3
        )
    }
}

/**
 * Colours and text styles default to theme values. The title settings style the category header,
 * and the subTitle settings are passed to each tile's title.
 */
@Composable
fun ServiceStoreGridSquareCategory(
    modifier: Modifier = Modifier,
    selected: Boolean,
    spacing: Dp,
    category: Category,
    columns: Int,
    titleColor: Color = MaterialTheme.colorScheme.categoryTitleColor,
    titleStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    subTitleColor: Color = MaterialTheme.colorScheme.serviceTitleColor,
    subTitleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onClick: (Service) -> Unit
) {
    // Tiles and filler spacers share this fixed height, so every row is the same height.
    val itemHeight = 92.dp
    // chunked splits the list into consecutive rows of at most columns items, so 4 services with
    // columns = 3 give rows of 3 and 1. chunked throws when columns is zero or less, so columns
    // must be positive. A null service list produces no rows at all.
    val rawServices = category.services?.chunked(columns)

    Column(modifier = modifier) {
        // The title is skipped when it is null or empty, but the 8dp spacer below is always drawn.
        if (!category.title.isNullOrEmpty()) serviceStoreCategoryTitle(
            title = category.title,
            titleColor = titleColor,
            titleStyle = titleStyle
        )

        Spacer(modifier = Modifier.height(8.dp))

        rawServices?.forEach { rowData ->
            val tempRowData = rowData.toMutableList()

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {

                // Fills the free cells of a short row so its items keep the column width
                repeat(columns - tempRowData.size) {
                    // Fillers come before the items, so in a short row the tiles sit at the row's
                    // end side. Each filler copies the tile modifier (weight, padding, height) so
                    // it takes up exactly one tile's space. For the 1-item row above, two fillers
                    // come before the tile.
                    Spacer(
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp, vertical = 0.dp).padding(top = 8.dp)
                            .height(itemHeight)
                    )
                }

                // Every cell has weight(1f), so the row width is split evenly among `columns`
                // cells.
                tempRowData.forEach { service ->

                    ServiceGridSquareItem(
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp, vertical = 0.dp).padding(top = 8.dp)
                            .height(itemHeight),
                        selected = selected,
                        service = service,
                        titleStyle = subTitleStyle,
                        titleColor = subTitleColor,
                        onClick = onClick
                    )
                }
            }
        }

        // The caller sets this trailing gap, which separates this category from the next one.
        Spacer(modifier = Modifier.height(spacing))
    }
}

@Composable
private fun ServiceGridSquareItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    service: Service,
    titleColor: Color,
    titleStyle: TextStyle,
    onClick: (Service) -> Unit
) {

    // Elvis binds tighter than &&, so this reads as (not loading, or true when loading is null)
    // and status is not DISABLE. A loading tile or a DISABLE tile has no access, as with Service 2
    // and Service 4 in the preview.
    val hasAccess = service.loading?.let { loading ->
        !loading
    } ?: true && service.status != ServiceStatus.DISABLE.get()

    // A loading tile is clipped and painted with the item background plus the shimmer brush, with
    // no shadow. Any other tile, including one with a null loading flag, gets a 1dp shadow only
    // when it is accessible, then the same clip and background.
    val bgModifier = service.loading?.let { loading ->
        if (loading) modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.serviceItemBackground)
            .background(ShimmerBrush())
        else modifier
            .shadow(elevation = if (hasAccess) 1.dp else 0.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.serviceItemBackground)
    } ?: modifier
        .shadow(elevation = if (hasAccess) 1.dp else 0.dp, shape = RoundedCornerShape(12.dp))
        .clip(RoundedCornerShape(12.dp))
        .background(MaterialTheme.colorScheme.serviceItemBackground)

    // fillMaxSize fills the weighted, fixed-height cell. clickable is disabled while hasAccess is
    // false, so loading and disabled tiles ignore taps. An enabled tap passes this service to
    // onClick.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = bgModifier.fillMaxSize().clickable(enabled = hasAccess) { onClick(service) }
    ) {
        // The icon is drawn only when hashIcon is non-empty. Its URL comes from
        // resolveThemeImageLink using hashIcon and downloadLink.
        if (!service.hashIcon.isNullOrEmpty()) serviceImage(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .size(34.dp),
            imageUrl = resolveThemeImageLink(service.hashIcon, service.downloadLink),
            contentDescription = service.title,
            hasAccess = hasAccess,
            selected = selected
        )
        // The centred title is drawn for every tile, with or without an icon, and receives
        // hasAccess.
        serviceTitle(
            title = service.title,
            modifier = Modifier.padding(horizontal = 4.dp),
            hasAccess = hasAccess,
            style = titleStyle,
            color = titleColor,
            textAlignment = TextAlign.Center
        )
    }
}
