/*
 * Draws a service-store category as a titled grid of square tiles. ServiceStoreGridSquareCategory
 * splits the category's services into rows of at most maxSize and passes each service to the
 * private ServiceGridSquareItem. ServiceGridSquareItem chooses a loading, disabled or normal look
 * for its tile. When a tile is tapped, it stores the service name in RequestIdStore and then posts
 * a ShowLinkEvent carrying the route on the default EventBus. All tiles in one row share one
 * modifier, so they get the same weight, padding and height.
 */
package com.evridor.wepod.ui.screens.servicestore.components

import a5.ShowLinkEvent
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
import androidx.compose.material.MaterialTheme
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

import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.Service
import com.evridor.wepod.ui.components.progressbar.loadingBrush
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.categoryTitleText
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.serviceItemBackground
import com.evridor.wepod.ui.theme.serviceItemText

import o0.CornerShapes
import org.greenrobot.eventbus.EventBus
import x4.RequestIdStore

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {

    }
}

@Composable
private fun ServiceGridSquareItem(
    modifier: Modifier = Modifier, selected: Boolean,
    service: Service, titleColor: Color, titleStyle: TextStyle
) {
    val defaultDp = 0.dp
    // The status counts as disabled only when it equals the value returned by
    // ServiceStatus.DISABLE.get().
    val isDisable = service.status == ServiceStatus.DISABLE.get()
    // A tile is enabled only when it is neither loading nor disabled, and a null loading counts as
    // false. For example, loading=null with a disabled status gives false.
    val isEnabledItem = !((service.loading ?: false) || isDisable)
    val containerModifier =
        if (service.loading == true)
            // A loading tile has no shadow. Clipping comes first so that both the base background
            // and the loading brush above it stay inside the 12dp rounded corners.
            modifier
                .clip(CornerShapes.rounded(12.dp))
                .background(serviceItemBackground(MaterialTheme.colors))
                .background(loadingBrush())
        else
            modifier
                .shadow(
                    elevation = if (isEnabledItem) 1.dp else defaultDp,
                    shape = CornerShapes.rounded(12.dp)
                )
                .clip(CornerShapes.rounded(12.dp)).background(serviceItemBackground(MaterialTheme.colors))
    // The service name is saved before the event is posted, and taps are ignored while the tile is
    // loading or disabled.
    Column(
        modifier = containerModifier.fillMaxSize().clickable(
            enabled = isEnabledItem,
            onClick = {
                RequestIdStore.saveServiceName(service.name)
                EventBus.getDefault().post(ShowLinkEvent(service.route, true))
            }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn only when hashIcon is non-empty. Otherwise the title is the only
        // content and stays centred.
        if (!service.hashIcon.isNullOrEmpty())
            serviceImage(
                selected = selected,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(34.dp),
                icon = service.hashIcon,
                title = service.title, isEnabledItem
            )
        // The title is drawn in every state, and isEnabledItem is passed through so it can follow
        // the tile's enabled look.
        serviceTitle(
            modifier = Modifier.padding(horizontal = getSpacing(MaterialTheme).horizontalPadding),
            title = service.title,
            isEnabledItem = isEnabledItem,
            textAlign = TextAlign.Center,
            titleColor = titleColor,
            textStyle = titleStyle
        )

    }
}

@Composable
fun ServiceStoreGridSquareCategory(
    modifier: Modifier = Modifier, selected: Boolean, margin: Dp,
    category: Category, maxSize: Int,
    titleColor: Color = categoryTitleText(MaterialTheme.colors),
    titleStyle: TextStyle = MaterialTheme.typography.body1,
    itemColor: Color = serviceItemText(MaterialTheme.colors),
    itemStyle: TextStyle = MaterialTheme.typography.h5,
) {
    // Every tile slot, including the blank ones, has this fixed height.
    val itemHeight = 92.dp
    // chunked splits the list into rows, so 7 services with maxSize 3 become rows of 3, 3 and 1. A
    // null services list gives null here, and chunked throws if maxSize is not positive.
    val values = category.services?.chunked(maxSize)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is shown only when it is both non-null and non-empty.
        category.title?.let { title ->
            if (title.isNotEmpty())
                serviceStoreCategoryTitle(title, titleColor, titleStyle)
        }
        // This gap is drawn even when there is no title.
        Spacer(modifier = Modifier.height(8.dp))
        if (!values.isNullOrEmpty()) {
            values.forEach { division ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // With weight(1f), each slot takes 1/maxSize of the row's width after padding.
                    val itemModifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = getSpacing(MaterialTheme).horizontalPadding)
                            .padding(top = 8.dp)
                            .height(itemHeight)
                    // Empty slots of a short row keep the remaining items at full-row width
                    repeat((maxSize) - division.size) {
                        // The spacers come before the tiles, so a short row is pushed to the end.
                        // With maxSize 3 and a single service, two blank slots come before it.
                        Spacer(modifier = itemModifier)
                    }
                    // Every tile in the row receives the same modifier and the same selected flag.
                    division.toList()
                        .forEach { service ->
                            ServiceGridSquareItem(
                                itemModifier,
                                selected,
                                service,
                                itemColor,
                                itemStyle
                            )
                        }
                }
            }
        }
        // This bottom margin follows the grid and is added even when the category has no services.
        Spacer(modifier = Modifier.height(margin))
    }
}
