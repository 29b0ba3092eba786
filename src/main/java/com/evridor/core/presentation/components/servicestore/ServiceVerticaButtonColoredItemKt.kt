/*
 * Renders a category's services as a vertical list of tinted, rounded buttons that fade and slide
 * into view one by one. The public composable owns a list of visibility flags that a launched
 * effect fills in over time, and each row is wrapped in AnimatedVisibility keyed by its index into
 * that list. In preview mode the animation is skipped and every row is drawn at once. Each row
 * works out whether it is clickable and which background colour to use from the service's own
 * fields and metadata, then shows the title and an icon.
 */
package com.evridor.core.presentation.components.servicestore

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.getServiceStoreManualDownloadLinkOrHashIcon
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStatus

@Composable
fun ServiceStoreVerticalButtonColoredCategory(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    isEnabled: Boolean,
    spacing: Dp,
    category: Category,
    textColor: ComposeColor = MaterialTheme.colorScheme.primaryText,
    style: TextStyle = MaterialTheme.typography.titleMedium,
    onItemClick: (item: Service) -> Unit
) {
    val services = category.services

    // Only ever holds true entries, appended in service order, so entry i exists exactly when row
    // i should be shown; remember keeps it across recompositions.
    val visibleItems = remember {
        mutableStateListOf<Boolean>()
    }
    // Reveal the items one after another, unless previewing
    LaunchedEffect(services?.size, isPreview) {
        visibleItems.clear()
        // Returning here leaves the list empty, which is fine because the preview branch below
        // never reads it.
        if (isPreview) return@LaunchedEffect
        delay(600)
        // A null service list adds nothing, so no row becomes visible.
        services?.onEach {
            delay(100)
            visibleItems.add(true)
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        services?.let {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In both branches the row's isPreview parameter is given isEnabled, not this
                // function's isPreview.
                services.forEachIndexed { index, service ->
                    if (isPreview) {
                        ServiceVerticalListItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp)
                                .padding(top = 8.dp)
                                .height(60.dp),
                            isPreview = isEnabled,
                            service = service,
                            textColor = textColor,
                            style = style,
                            onItemClick = onItemClick,
                        )
                    } else {
                        AnimatedVisibility(
                            visible = visibleItems.getOrElse(index) { false },
                            enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
                            exit = fadeOut(),
                        ) {
                            ServiceVerticalListItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 4.dp)
                                    .padding(top = 8.dp)
                                    .height(60.dp),
                                isPreview = isEnabled,
                                service = service,
                                textColor = textColor,
                                style = style,
                                onItemClick = onItemClick,
                            )
                        }
                    }
                }
            }
        }
        // Added even when services is null, so the category always reserves this gap below it.
        Spacer(modifier = Modifier.height(spacing))
    }
}

@Composable
private fun ServiceVerticalListItem(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    service: Service,
    textColor: ComposeColor,
    style: TextStyle,
    onItemClick: (item: Service) -> Unit,
) {
    // A null loading value counts as not loading; the row is disabled only when loading is true or
    // the status equals the DISABLE value.
    val isClickable = service.loading != true && service.status != ServiceStatus.DISABLE.get()
    // Metadata values are turned into strings with toString; a missing map or key yields null and
    // falls back to the theme colour below.
    val colorText = (service.metadata?.get("color"))?.toString()
    val colorDarkText = (service.metadata?.get("colorDark"))?.toString()
    val light: ComposeColor
    with(MaterialTheme.colorScheme) {
        light = if (colorText.isNullOrBlank()) {
            backgroundLight
        } else {
            // Color.parseColor throws for strings it cannot parse, such as a value without a
            // leading '#'. The catch turns that into the theme background instead of crashing the
            // composition.
            try {
                ComposeColor(Color.parseColor(colorText))
            } catch (exception: Exception) {
                backgroundLight
            }
        }
    }
    val dark: ComposeColor
    with(MaterialTheme.colorScheme) {
        dark = if (colorDarkText.isNullOrBlank()) {
            backgroundLight
        } else {
            try {
                ComposeColor(Color.parseColor(colorDarkText))
            } catch (exception: Exception) {
                backgroundLight
            }
        }
    }

    // The border is applied before clip and background, so it uses the same 20 dp rounded shape
    // and outlines the coloured fill. The fill is the light colour when the isPreview flag is
    // false and the dark colour when it is true.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(2.dp, MaterialTheme.colorScheme.backgroundLight, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .background(if (!isPreview) light else dark)
            .height(60.dp),
    ) {

        // Drawn before the Row, so it sits under the content: a full-size overlay going from
        // transparent to the theme background at 60% alpha. Its left corners are rounded to match
        // the box.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(RoundedCornerShape(20.dp, 0.dp, 0.dp, 20.dp))
                .gradientBackground(
                    listOf(
                        ComposeColor.Transparent,
                        MaterialTheme.colorScheme.backgroundLight.copy(alpha = 0.6f)
                    ), 180f
                )
        )
        // contentDesc receives a tag made from the service name, for example
        // "service_store_item_abc" for the name "abc".
        Row(
            modifier = Modifier
                .fillMaxSize()
                .contentDesc(
                    "service_store_item_${service.name}",
                    true
                )
                .clickable(enabled = isClickable) {
                    onItemClick(service)
                }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title takes all remaining width through weight, leaving the 32 dp icon at the
            // end of the row.
            ServiceTitle(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                text = service.title,
                enabled = isClickable,
                textAlign = TextAlign.Start,
                color = textColor,
                style = style,
            )
            // The same flag that picks the dark background is passed as isDarkTheme. The URL comes
            // from combining hashIcon and downloadLink, and no separate dark URL is given.
            ServiceImage(
                isDarkTheme = isPreview,
                modifier = Modifier.size(32.dp),
                imageUrl = getServiceStoreManualDownloadLinkOrHashIcon(
                    lightThemeIdentifier = service.hashIcon,
                    darkThemeIdentifier = service.downloadLink,
                ),
                darkImageUrl = null,
                enabled = isClickable,
            )
        }
    }
}
