/*
 * Renders a service-store screen as a vertical stack of categories, picking a layout composable
 * for each category by matching its viewType. It also provides shared building blocks: a category
 * header, a one-line service title and a service image that fade or turn gray when a service is
 * disabled. Every category layout gets the same click handler, onServiceClick. That handler either
 * shows a confirmation dialog driven by the service's auto-login metadata or posts a deep-link
 * open event on the default EventBus. Theme flag, spacing, text styles and colors flow from
 * ServiceStoreList's parameters into the layouts it selects.
 */
package com.evridor.core.presentation.components.servicestore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.util.Log
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.grayscaleMatrix
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.Category
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreViewType

/**
 * Renders a dynamic service store list with different layout types based on category data.
 * Clicks on services are handled by [onServiceClick].
 *
 * @param modifier The modifier to be applied to the layout.
 * @param categories List of categories to display.
 * @param columns Number of columns in the grid layout.
 */
@Composable
@JvmName("ServiceStoreList_M1r__aE")
fun ServiceStoreList(
    modifier: Modifier = Modifier,
    colored: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    categories: List<Category>,
    spacing: Dp = 16.dp,
    columns: Int = 3,
    secondaryColor: Color = MaterialTheme.colorScheme.secondaryText,
    labelStyle: TextStyle = MaterialTheme.typography.labelSmall,
    primaryColor: Color = MaterialTheme.colorScheme.primaryText,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
) {
    // Top and Start arrangement stacks the categories in the order of the categories list, each
    // one full width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The when has no else branch, so a category whose viewType matches none of the seven
        // values produces no UI at all, with no error or placeholder.
        categories.forEach { category ->
            when (category.viewType) {
                // Only this grid branch receives columns (as rowSize); every other layout below
                // ignores the columns parameter.
                ServiceStoreViewType.GRID_SQUARE.get() -> ServiceStoreGridSquareCategory(
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = isDarkTheme,
                    spacing = spacing,
                    category = category,
                    rowSize = columns,
                    titleStyle = labelStyle,
                    textStyle = titleStyle,
                    textColor = primaryColor,
                    titleColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )

                ServiceStoreViewType.VERTICAL_LIST.get() -> ServiceStoreVerticalListCategory(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isDarkTheme,
                    spacing = spacing,
                    category = category,
                    titleStyle = labelStyle,
                    serviceStyle = titleStyle,
                    serviceColor = primaryColor,
                    titleColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )

                ServiceStoreViewType.VERTICAL_LIST_CARD.get() -> ServiceStoreVerticalListCardCategory(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isDarkTheme,
                    bottomPadding = spacing,
                    category = category,
                    categoryTitleTextStyle = labelStyle,
                    categoryItemTitleTextStyle = titleStyle,
                    categoryItemTitleTextColor = primaryColor,
                    categoryTitleTextColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )

                ServiceStoreViewType.VERTICAL_LIST_WITH_DESCRIPTION.get() -> ServiceVerticalListWithDescriptionCategory(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isDarkTheme,
                    bottomSpacing = spacing,
                    category = category,
                    titleStyle = labelStyle,
                    itemTitleStyle = titleStyle,
                    itemTitleColor = primaryColor,
                    titleColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )

                ServiceStoreViewType.HORIZONTAL_BIG_TILE.get() -> ServiceStoreHorizontalBigTileCategory(
                    modifier = Modifier.fillMaxWidth(),
                    enableService = isDarkTheme,
                    betweenItem = spacing,
                    category = category,
                    categoryTitleTextStyle = labelStyle,
                    serviceTitleTextStyle = titleStyle,
                    serviceTitleTextColor = primaryColor,
                    categoryTitleTextColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )

                // Slider and message branches take fewer arguments than the others: neither gets
                // isDarkTheme, primaryColor or titleStyle, and the slider also gets no spacing.
                ServiceStoreViewType.SLIDER.get() -> ServiceStoreSliderCategory(
                    modifier = Modifier.fillMaxWidth(),
                    category = category,
                    textStyle = labelStyle,
                    titleColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )

                ServiceStoreViewType.MESSAGE.get() -> ServiceStoreMessageCategory(
                    modifier = Modifier.fillMaxWidth(),
                    category = category,
                    bottomSpacing = spacing,
                    titleStyle = labelStyle,
                    titleColor = secondaryColor,
                    onServiceClick = { service -> onServiceClick(service) },
                )
            }
        }
    }
}

/**
 * Header text stretched to full width with 16.dp horizontal padding and start alignment, so it
 * lines up with the padded content beneath it.
 */
@Composable
fun ServiceStoreCategoryTitle(
    title: String,
    color: Color = MaterialTheme.colorScheme.secondaryText,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = title,
        color = color,
        textAlign = TextAlign.Start,
        style = style,
    )
}

/**
 * Enabled titles use the given color at full opacity. Disabled titles switch to the theme's
 * secondaryText color at 0.6 alpha, ignoring color.
 */
@Composable
fun ServiceTitle(
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = MaterialTheme.colorScheme.primaryText,
    style: TextStyle = MaterialTheme.typography.titleSmall,
) {
    // A null text renders as an empty string. maxLines = 1 with Ellipsis cuts long names to one
    // line ending in "…", and the fixed 16.sp lineHeight overrides whatever line height the style
    // carries.
    Text(
        modifier = modifier.alpha(if (enabled) 1f else .6f),
        text = text.orEmpty(),
        color = if (enabled) color else MaterialTheme.colorScheme.secondaryText,
        textAlign = textAlign,
        lineHeight = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}

/**
 * Disabled images are both grayscaled by the color filter and drawn at 0.2 alpha, which fades them
 * far more than ServiceTitle's 0.6 text alpha.
 */
@Composable
fun ServiceImage(
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    imageUrl: String?,
    darkImageUrl: String? = null,
    enabled: Boolean,
) {
    // Disabled services are drawn in grayscale
    val colorFilter = if (enabled) null else ColorFilter.colorMatrix(grayscaleMatrix())

    // The dark URL is used only when isDarkTheme is true and darkImageUrl is neither null nor
    // empty. For example, dark theme with darkImageUrl = null falls back to imageUrl, which itself
    // may be null.
    ImageLoader(
        modifier = modifier.fillMaxSize(),
        isDarkTheme = isDarkTheme,
        identifier = if (isDarkTheme && !darkImageUrl.isNullOrEmpty()) darkImageUrl else imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        colorFilter = colorFilter,
        alpha = if (enabled) 1f else .2f,
    )
}

/**
 * Shared click handler that all category layouts call. It either defers opening behind a dialog or
 * opens the service's route immediately.
 */
fun onServiceClick(service: Service) {
    // Logs the service name under the ServiceStoreUtil tag on every click, including the
    // re-entrant call made after confirmation; a null name logs as empty.
    Log.e("ServiceStoreUtil", service.name.orEmpty())
    // Services that require confirmation before auto-login ask first; confirming opens them without metadata
    ServiceStoreUtilsKt.checkMetaDataIsServiceAutoLoginCheck(service)?.let { checkMetaDataIsServiceAutoLoginCheck ->
        if (checkMetaDataIsServiceAutoLoginCheck.showConfirmation == true) {
            // When the check result is null or showConfirmation is not true, this dialog is
            // skipped and execution falls through to the event post below.
            showYesOrNoMessageDialog(
                title = checkMetaDataIsServiceAutoLoginCheck.title,
                subtitle = checkMetaDataIsServiceAutoLoginCheck.text.orEmpty(),
                yesButtonTitle = checkMetaDataIsServiceAutoLoginCheck.confirmButtonText,
                noButtonTitle = checkMetaDataIsServiceAutoLoginCheck.cancelButtonText?.takeIf {
                    // The cancel button title is passed only when showCancelButton is true;
                    // otherwise noButtonTitle is null even if cancelButtonText is set.
                    checkMetaDataIsServiceAutoLoginCheck.showCancelButton == true
                },
                onYesClick = {
                    onServiceClick(
                        service.copy(
                            metadata = null,
                        )
                    )
                }
            )
            // Returning here stops the event post, so a confirmation-gated service opens only
            // through onYesClick. Without it the service would open once immediately and again
            // after Yes.
            return
        }
    }

    // The second argument is false only when openType equals 2 and true for any other value. For
    // example, openType 1 posts true and openType 2 posts false. The route is passed as-is.
    EventBus.getDefault().post(
        AppEvent.OpenDeepLinkEvent(
            service.route,
            service.openType != 2,
        )
    )
}
