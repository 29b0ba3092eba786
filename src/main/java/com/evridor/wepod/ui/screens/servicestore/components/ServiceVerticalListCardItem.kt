/*
 * Renders a category of services as a titled, rounded, shadowed card with one row per service and
 * thin dividers between rows. ServiceStoreVerticalListCardCategory lays out the optional title,
 * the card and a trailing spacer, and hands each service to ServiceVerticalListCardItem. Each row
 * works out an enabled flag from the service's loading flag and status. That flag decides whether
 * the row is clickable and whether its arrow is dimmed, and it is passed on to the title and image
 * helpers. Tapping an enabled row records the service name with RequestIdStore, then posts a
 * ShowLinkEvent with the service route on the default EventBus.
 */
package com.evridor.wepod.ui.screens.servicestore.components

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.Service
import com.evridor.wepod.ui.components.progressbar.color
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary

import common.RequestIdStore
import org.greenrobot.eventbus.EventBus
import events.ShowLinkEvent

/**
 * Sample with two enabled services, wrapped in WepodTheme with its flag set to false.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ServiceStoreVerticalListCardCategory(
            showIcon = false,
            category = Category(
                title = "Category",
                services = arrayListOf(
                    Service(
                        name = "Service",
                        status = ServiceStatus.ENABLE.get()
                    ),
                    Service(
                        name = "Service",
                        status = ServiceStatus.ENABLE.get()
                    )
                )
            ),
            bottomSpacing = 16.dp
        )
    }
}

/**
 * The color and style defaults are read from MaterialTheme during composition, so callers that
 * leave them out get the current theme's values.
 */
@Composable
fun ServiceStoreVerticalListCardCategory(
    modifier: Modifier = Modifier,
    showIcon: Boolean,
    bottomSpacing: Dp,
    category: Category,
    titleColor: Color = MaterialTheme.colors.textPrimary,
    titleStyle: TextStyle = MaterialTheme.typography.body1,
    serviceTitleColor: Color = MaterialTheme.colors.textSecondary,
    serviceTitleStyle: TextStyle = MaterialTheme.typography.h5
) {
    val services = category.services
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn only when it is non-null and non-empty.
        category.title?.takeIf { it.isNotEmpty() }?.let { title ->
            serviceStoreCategoryTitle(
                title = title,
                titleColor = titleColor,
                titleStyle = titleStyle
            )
        }
        // This gap is added even when the title is skipped.
        Spacer(modifier = Modifier.height(8.dp))
        // A null service list skips the card, but the bottom spacer still follows. An empty list
        // still emits the card Column, with no rows in it.
        services?.let {
            // Padding comes before shadow and clip, so the shadow sits inside the 16dp side
            // margins and the 8dp top gap. Clip comes before background, so the background gets
            // the rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colors.cardBackground),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every row is 50dp tall, so two services give a card 50 + 1 + 50 = 101dp high.
                services.forEachIndexed { index, service ->
                    ServiceVerticalListCardItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        showIcon = showIcon,
                        service = service,
                        titleColor = serviceTitleColor,
                        titleStyle = serviceTitleStyle
                    )
                    // Divider between items, none after the last one
                    if (index != services.size - 1) {
                        // The end padding comes before background, so the 1dp line is painted only
                        // up to 62dp from the end edge, and the card background shows through the
                        // rest.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .padding(end = 62.dp)
                                .background(MaterialTheme.colors.divider)
                        )
                    }
                }
            }
        }
        // Added after the card in every case, including when there are no services.
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}

/**
 * The enabled flag works like this: loading true gives false whatever the status, DISABLE status
 * gives false, and loading null or false with any other status gives true.
 */
@Composable
private fun ServiceVerticalListCardItem(
    modifier: Modifier = Modifier,
    showIcon: Boolean,
    service: Service,
    titleColor: Color,
    titleStyle: TextStyle
) {
    // A service that is loading or disabled can't be opened
    val enabled =
        !(service.loading != null && service.loading!! || service.status == ServiceStatus.DISABLE.get())

    // A loading row also paints the brush returned by color() behind its content.
    Row(
        modifier = if (service.loading != null && service.loading!!) {
            modifier
                .fillMaxWidth()
                .background(brush = color())
        } else {
            // The height(50.dp) chained after this if-expression applies to both branches.
            modifier.fillMaxWidth()
        }
            .height(50.dp)
            .clickable(enabled) {
                // The opened service is recorded before the link event is posted.
                RequestIdStore.onServiceOpened(service.name)
                EventBus.getDefault()
                    .post(ShowLinkEvent(service.route, true))
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A disabled row draws its arrow at 30% opacity.
        ArrowLeft(
            modifier = Modifier.alpha(if (enabled) 1f else 0.3f)
        )
        // weight(1f) gives the title all the width left between the arrow and the image, so a long
        // title cannot push the image out of the row.
        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = service.title,
            enabled = enabled,
            alignment = TextAlign.Start,
            titleColor = titleColor,
            titleStyle = titleStyle
        )
        // The image is fixed at 30dp, and showIcon is passed through unchanged from the category.
        serviceImage(
            showIcon = showIcon,
            modifier = Modifier.size(30.dp),
            hashIcon = service.hashIcon,
            title = service.title,
            enabled = enabled
        )
    }
}
