/*
 * Draws a service-store category as a column: an optional title, a fixed gap, one 60dp row per
 * service, then a caller-chosen bottom gap. Each row decides once whether it is enabled, and that
 * flag drives its shadow, its click handling, the arrow's dimming and the title and image state.
 * Tapping an enabled row calls RequestIdStore.logServiceClicked with the service name, then posts
 * a ShowLinkEvent carrying the service route with isReturn set to true on the default EventBus.
 */
package com.evridor.wepod.ui.screens.servicestore.components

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import com.evridor.wepod.ui.components.progressbar.progressBarBrush
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.categoryTitleColor
import com.evridor.wepod.ui.theme.serviceItemBackground
import com.evridor.wepod.ui.theme.serviceItemTextColor
import com.evridor.wepod.ui.theme.spacing
import org.greenrobot.eventbus.EventBus
import x4.RequestIdStore
import a5.ShowLinkEvent

/**
 * The spacing parameter only sets the gap after the list; the gap between the title and the rows
 * is always 8dp. The title is drawn only when it is neither null nor empty, but that 8dp spacer is
 * drawn either way.
 */
@Composable
fun ServiceStoreVerticalListCategory(
    modifier: Modifier = Modifier,
    showIcon: Boolean,
    spacing: Dp,
    category: Category,
    titleColor: Color = MaterialTheme.colors.categoryTitleColor(),
    titleStyle: TextStyle = MaterialTheme.typography.body1,
    serviceColor: Color = MaterialTheme.colors.serviceItemTextColor(),
    serviceStyle: TextStyle = MaterialTheme.typography.h5,
) {
    val services = category.services
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //region    //*****  category title  *****
        if (!category.title.isNullOrEmpty())
            serviceStoreCategoryTitle(
                categoryTitle = category.title, titleColor, titleStyle
            )
        //endregion

        Spacer(modifier = Modifier.height(8.dp))
        //region    //******   category content   ******
        when (services) {
            // A null service list draws no rows, leaving just the title and the two spacers. An
            // empty list still adds the padded inner column, which has no children.
            null -> {
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    for (service in services) {
                        // Each row is 60dp tall plus 8dp of top padding, so three services take 3
                        // × 68 = 204dp of height. Horizontally, the rows are inset by the theme's
                        // horizontalPadding inside the outer 12dp padding.
                        ServiceVerticalListItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                                .padding(top = 8.dp)
                                .height(60.dp),
                            showIcon = showIcon,
                            service = service,
                            color = serviceColor,
                            style = serviceStyle
                        )
                    }
                }
            }
        }
        //endregion

        Spacer(modifier = Modifier.height(spacing))
    }
}

/**
 * A row is disabled while loading is true or while status equals ServiceStatus.DISABLE.get(). A
 * null loading counts as not loading, so loading = null with status not DISABLE gives an enabled
 * row, and loading = true disables the row whatever its status.
 */
@Composable
private fun ServiceVerticalListItem(
    modifier: Modifier = Modifier,
    showIcon: Boolean,
    service: Service,
    color: Color,
    style: TextStyle
) {
    //service status is disable or loading true
    val isServiceEnable =
        !((service.loading == true) || (service.status == ServiceStatus.DISABLE.get()))

    // The shape and background are applied before clickable, so the press area sits inside the
    // rounded shape. The padding comes last, so the 16dp side insets are still part of the tap
    // target.
    Row(
        modifier = modifier
            .then(
                if (service.loading == true) {
                    // While loading, the row gets no shadow, and the progress brush is painted
                    // over the theme background within the same 12dp rounded clip.
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colors.serviceItemBackground())
                        .background(progressBarBrush()) //progressBar
                } else {
                    // The shadow is applied before the clip so that it is drawn outside the
                    // rounded outline rather than being cut off. A disabled row gets 0dp elevation
                    // and so looks flat.
                    Modifier
                        .fillMaxWidth()
                        .shadow(
                            elevation = if (isServiceEnable) 1.dp else 0.dp,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colors.serviceItemBackground())
                }
            )
            .fillMaxHeight()
            .clickable(
                enabled = isServiceEnable,
                onClick = {
                    RequestIdStore.logServiceClicked(
                        title = service.name
                    )
                    EventBus.getDefault().post(
                        ShowLinkEvent(
                            route = service.route,
                            isReturn = true
                        )
                    )
                }
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A disabled row draws its arrow at 30% opacity; an enabled row draws it fully opaque.
        ArrowLeft(
            modifier = Modifier.alpha(if (isServiceEnable) 1f else 0.3f)
        )
        // A weight of 1f gives the title all the width left over after the arrow and the image,
        // and the 16dp end padding keeps the text off the icon.
        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = service.title,
            isEnable = isServiceEnable,
            textAlign = TextAlign.Start,
            color = color,
            style = style
        )
        // The showIcon flag from the category is passed through as showAnimation, and the image is
        // drawn at 32dp.
        serviceImage(
            showAnimation = showIcon,
            imageModifier = Modifier.size(32.dp),
            hashIcon = service.hashIcon,
            title = service.title,
            isEnable = isServiceEnable
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme wraps empty content, so this preview shows no category or row.
    WepodTheme(false) {
    }
}
