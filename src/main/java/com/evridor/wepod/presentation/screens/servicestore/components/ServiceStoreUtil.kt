/*
 * Draws a service store as a column of category sections and sends every service tap through one
 * shared open routine. ServiceStoreList walks the categories in list order and hands each one to a
 * section builder chosen by comparing its viewType with ServiceStoreViewType values. ServiceImage
 * and ServiceTitle share an active/inactive styling in which inactive services are drawn faded.
 * openService first calls CalculatorResultDirections.onServiceOpened with the service name, then
 * builds a UiEvents.NavigateToRoute and passes it to vh.c_2.c().l.
 */
package com.evridor.wepod.presentation.screens.servicestore.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreViewType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.titleTextColor
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.presentation.util.inactiveColorMatrix

import common.CalculatorResultDirections

/**
 * With an empty list, the loop in ServiceStoreList runs zero times, so this renders only the theme
 * wrapper around an empty Column.
 */
@Composable
private fun Preview() {
    WepodTheme {
        ServiceStoreList(list = ArrayList())
    }
}

@Composable
fun ServiceImage(
    isPrivate: Boolean,
    modifier: Modifier = Modifier,
    imageUrl: String?,
    themeImageUrl: String? = null,
    isServiceActive: Boolean
) {
    // fillMaxSize is chained after the caller's modifier, so the image always claims all the space
    // its parent allows. An active service gets no color filter and full alpha. An inactive one
    // gets the inactiveColorMatrix filter plus alpha 0.2. ContentScale.Fit keeps the whole image
    // visible inside those bounds.
    ImageLoader(
        modifier = modifier.fillMaxSize(),
        isPrivate = isPrivate,
        imageUrl = imageUrl,
        themeImageUrl = themeImageUrl,
        colorFilter = if (isServiceActive) null else ColorFilter.colorMatrix(inactiveColorMatrix()),
        alpha = if (isServiceActive) 1f else 0.2f,
        contentScale = ContentScale.Fit
    )
}

/**
 * A null title is shown as an empty string. The text is always a single line and is cut with an
 * ellipsis when it does not fit.
 */
@Composable
fun ServiceTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    isActive: Boolean,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = MaterialTheme.colorScheme.titleTextColor,
    style: TextStyle = MaterialTheme.typography.titleSmall
) {
    // An inactive title ignores the color argument and uses bodyTextColor at alpha 0.6. An active
    // one keeps the given color at full alpha.
    Text(
        text = title ?: "",
        modifier = modifier.alpha(if (isActive) 1f else 0.6f),
        color = if (isActive) color else MaterialTheme.colorScheme.bodyTextColor,
        textAlign = textAlign,
        lineHeight = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}

/**
 * Heading for a category section: full width with 16dp of horizontal padding and start-aligned
 * text. Unlike ServiceTitle, it has no line limit.
 */
@Composable
fun ServiceStoreCategoryTitle(
    title: String,
    color: Color = MaterialTheme.colorScheme.bodyTextColor,
    style: TextStyle = MaterialTheme.typography.bodyLarge
) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = color,
        textAlign = TextAlign.Start,
        style = style
    )
}

/**
 * All theme-based defaults are read when the function is called, and isDarkTheme follows the
 * system setting unless overridden. Only the grid-square layout receives cellsSize, and every
 * layout except the slider receives padding.
 */
@Composable
fun ServiceStoreList(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    list: ArrayList<Category>,
    padding: Dp = 16.dp,
    cellsSize: Int = 3,
    textColor: Color = MaterialTheme.colorScheme.bodyTextColor,
    textStyle: TextStyle = MaterialTheme.typography.labelSmall,
    bottomSheetGradientColor: Color = MaterialTheme.colorScheme.titleTextColor,
    bottomSheetTextStyle: TextStyle = MaterialTheme.typography.titleMedium
) {
    Column(modifier = modifier) {
        // Iterating by index keeps the sections in the same top-to-bottom order as the list.
        for (index in 0 until list.size) {
            val category: Category = list[index]
            // Branches are tried in order, and the first get() value equal to viewType picks the
            // layout. A viewType that matches none of them reaches the empty else branch, so that
            // category renders nothing.
            when (category.viewType) {
                // The default cellsSize of 3 goes to this grid layout together with the shared
                // padding, colors and bottom-sheet styles.
                ServiceStoreViewType.GRID_SQUARE.get() -> {
                    serviceStoreGridSquareCategory(
                        Modifier.fillMaxWidth(),
                        isDarkTheme,
                        padding,
                        category,
                        cellsSize,
                        textColor,
                        textStyle,
                        bottomSheetGradientColor,
                        bottomSheetTextStyle
                    ) { service -> openService(service) }
                }
                ServiceStoreViewType.HORIZONTAL_BIG_TILE.get() -> {
                    serviceStoreHorizontalBigTileCategory(
                        Modifier.fillMaxWidth(),
                        isDarkTheme,
                        padding,
                        category,
                        textColor,
                        textStyle,
                        bottomSheetGradientColor,
                        bottomSheetTextStyle
                    ) { service -> openService(service) }
                }
                ServiceStoreViewType.VERTICAL_LIST.get() -> {
                    serviceStoreVerticalListCategory(
                        Modifier.fillMaxWidth(),
                        isDarkTheme,
                        padding,
                        category,
                        textColor,
                        textStyle,
                        bottomSheetGradientColor,
                        bottomSheetTextStyle
                    ) { service -> openService(service) }
                }
                ServiceStoreViewType.VERTICAL_LIST_CARD.get() -> {
                    serviceStoreVerticalListCardCategory(
                        Modifier.fillMaxWidth(),
                        isDarkTheme,
                        padding,
                        category,
                        textColor,
                        textStyle,
                        bottomSheetGradientColor,
                        bottomSheetTextStyle
                    ) { service -> openService(service) }
                }
                ServiceStoreViewType.VERTICAL_LIST_WITH_DESCRIPTION.get() -> {
                    serviceVerticalListWithDescriptionCategory(
                        Modifier.fillMaxWidth(),
                        isDarkTheme,
                        padding,
                        category,
                        textColor,
                        textStyle,
                        bottomSheetGradientColor,
                        bottomSheetTextStyle
                    ) { service -> openService(service) }
                }
                // The slider receives only the category and text styling, with no padding,
                // isDarkTheme or bottom-sheet styles.
                ServiceStoreViewType.SLIDER.get() -> {
                    serviceStoreSliderItem(
                        Modifier.fillMaxWidth(),
                        category,
                        textColor,
                        textStyle
                    ) { service -> openService(service) }
                }
                // This builder takes the category before padding, which is the reverse of the
                // order used by the other builders. It also gets no isDarkTheme or bottom-sheet
                // styles.
                ServiceStoreViewType.MESSAGE.get() -> {
                    serviceStoreMessageCategory(
                        Modifier.fillMaxWidth(),
                        category,
                        padding,
                        textColor,
                        textStyle
                    ) { service -> openService(service) }
                }
                else -> {}
            }
        }
    }
}

/**
 * Every layout's tap callback ends here, so all services open the same way.
 */
private fun openService(service: Service) {
    // The name is reported before the navigation event is built and sent.
    CalculatorResultDirections.onServiceOpened(service.name)
    // The second NavigateToRoute argument is true for every openType except 2. For example,
    // openType 1 gives true and openType 2 gives false.
    vh.c_2.c().l(
        UiEvents.NavigateToRoute(
            service.route,
            service.openType != 2
        )
    )
}
