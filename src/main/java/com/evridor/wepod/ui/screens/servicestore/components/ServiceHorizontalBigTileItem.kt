/*
 * Draws a category of services as a horizontally scrolling row of wide tiles under an optional
 * title. ServiceStoreHorizontalBigTileCategory reads the category's service list and calls the
 * private tile composable once for each service. Each tile works out its loading and enabled state
 * from the service, then draws an icon and a title. Tapping an enabled tile stores the service
 * name in RequestIdStore and then posts a ShowLinkEvent carrying the service route on the default
 * EventBus.
 */
package com.evridor.wepod.ui.screens.servicestore.components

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
import androidx.compose.material.MaterialTheme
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
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.Service
import com.evridor.wepod.ui.components.progressbar.loadingBrush
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.categoryTitle
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.serviceTileTitle
import com.evridor.wepod.ui.theme.tileBackground
import events.ShowLinkEvent
import org.greenrobot.eventbus.EventBus
import util.RequestIdStore

@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}

@Composable
private fun ServiceHorizontalBigTileItem(
    modifier: Modifier = Modifier,
    showBorder: Boolean,
    service: Service,
    titleColor: Color,
    titleStyle: TextStyle,
) {

    // loading is nullable, so a null value counts as not loading.
    val isLoading = service.loading == true
    // A tile is enabled only when it is not loading and its status differs from DISABLE.get(), so
    // a loading service is disabled whatever its status is.
    val isEnable = !(isLoading || service.status == ServiceStatus.DISABLE.get())

    // While loading, a shimmer brush is drawn over the tile background
    val baseModifier = if (isLoading) {
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.tileBackground)
            .background(loadingBrush())
    } else {
        // Only enabled tiles get the 1.dp shadow. The shadow comes before clip, so the clip does
        // not cut it off.
        modifier
            .fillMaxWidth()
            .shadow(if (isEnable) 1.dp else 0.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.tileBackground)
    }

    // Because clickable comes after clip, the touch area and ripple stay inside the rounded shape.
    // Because the padding comes after clickable, the padded strip is still part of the clickable
    // area.
    val decoratedModifier = baseModifier
        .clickable(enabled = isEnable) {
            // The service name is stored before the event is posted, so the store is already set
            // when the event goes out.
            RequestIdStore.setServiceName(service.name)
            EventBus.getDefault()
                .post(ShowLinkEvent(service.route, true))
        }
        .padding(horizontal = 16.dp)

    Row(
        modifier = decoratedModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The same enabled flag goes to both the 34.dp icon and the title.
        serviceImage(showBorder, Modifier.size(34.dp), service.hashIcon, service.title, isEnable)

        // weight(1f) lets the title fill whatever width is left in the row after the icon.
        serviceTitle(
            Modifier.weight(1f).padding(start = 8.dp),
            service.title,
            isEnable,
            TextAlign.Start,
            titleColor,
            titleStyle
        )
    }
}

@Composable
fun ServiceStoreHorizontalBigTileCategory(
    modifier: Modifier = Modifier,
    showBorder: Boolean,
    spacing: Dp,
    category: Category,
    titleColor: Color = MaterialTheme.colors.categoryTitle,
    titleStyle: TextStyle = MaterialTheme.typography.body1,
    serviceTitleColor: Color = MaterialTheme.colors.serviceTileTitle,
    serviceTitleStyle: TextStyle = MaterialTheme.typography.h5,
) {

    val serviceList = category.services
    // End alignment keeps the category title against the end edge of the column.
    Column(modifier = modifier, horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Top) {

        // A null or empty title is skipped, but the 8.dp spacer below it is still drawn.
        if (!category.title.isNullOrEmpty())
            serviceStoreCategoryTitle(category.title, titleColor, titleStyle)

        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // A null list shows no row, while an empty list gives an empty row; in both cases the
        // title and spacers stay.
        if (serviceList != null) {
            // Tiles are laid out right to left
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Under the Rtl layout direction, the first service is drawn at the right edge.
                // The scroll state is remembered across recompositions.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each tile is 240.dp wide, and aspectRatio 2.999 gives it a height of 240 /
                    // 2.999, about 80.dp, before the item spacing is added.
                    serviceList.forEach { service ->

                        ServiceHorizontalBigTileItem(
                            Modifier
                                .padding(horizontal = getSpacing(MaterialTheme).itemSpacing)
                                .padding(top = 8.dp).width(240.dp)
                                .aspectRatio(2.999f),
                            showBorder,
                            service,
                            serviceTitleColor,
                            serviceTitleStyle
                        )
                    }
                }
            }
        }
        // The trailing gap comes from the caller's spacing argument, so spacing between categories
        // is decided by the caller.
        Spacer(modifier = Modifier.height(spacing))
    }
}
