/*
 * Compose building blocks for a service store screen. ServiceImage picks one image URL from a
 * comma-separated string based on the theme, and greys it out when disabled. Two text helpers
 * render category and service titles. ServiceStoreList walks a list of Category, compares each
 * viewType with the ServiceStoreViewType values, and hands the category to the matching layout
 * composable. Every layout receives the same padding, theme flag, colours and styles, except the
 * slider, which gets only the title colour and style.
 */
package com.evridor.wepod.ui.screens.servicestore.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

import com.evridor.wepod.model.response.Category
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStoreViewType
import com.evridor.wepod.ui.theme.categoryTitleColor
import com.evridor.wepod.ui.theme.serviceTitleColor
import com.evridor.wepod.ui.util.grayscaleMatrix

@Composable
fun ServiceImage(
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    imageUrls: String?,
    imageName: String? = null,
    enabled: Boolean,
) {
    // imageUrls may hold several comma-separated URLs
    val images = imageUrls?.split(",")
    // With no string, or a string without a comma, the whole value is passed on unchanged, so null
    // stays null and "a.png" stays "a.png". With two or more entries, the second is used in dark
    // theme and the first otherwise, so "light.png,dark.png" gives "dark.png" when dark. Entries
    // after the second are ignored, and entries are not trimmed.
    val imageUrl: String? = if (images == null || images.size <= 1) {
        imageUrls
    } else
        if (isDarkTheme) {
            images[1]
        } else {
            images[0]
        }

    // The caller's modifier is extended with fillMaxSize, and the image is fitted inside without
    // cropping. A disabled image gets a grayscale colour matrix plus 0.2 alpha. An enabled one
    // gets no filter and full opacity.
    ImageLoader(
        modifier = modifier.fillMaxSize(),
        url = imageUrl,
        name = imageName,
        contentScale = ContentScale.Fit,
        colorFilter = if (enabled) null else ColorFilter.colorMatrix(
            grayscaleMatrix()
        ),
        alpha = if (enabled) 1f else 0.2f,
    )
}

/**
 * Heading shown above each category's services. Its colour and style default to the theme's
 * category title colour and body1.
 */
@Composable
fun ServiceStoreCategoryTitle(
    title: String,
    color: Color = categoryTitleColor(MaterialTheme.colors),
    style: TextStyle = MaterialTheme.typography.body1
) {
    // The heading takes the full width, with 16dp on each side and 8dp above, and is start-aligned
    // regardless of layout direction handling elsewhere.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        textAlign = TextAlign.Start,
        color = color,
        style = style
    )
}

@Composable
fun ServiceTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    enabled: Boolean,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = serviceTitleColor(MaterialTheme.colors),
    style: TextStyle = MaterialTheme.typography.h6
) {
    // A null title renders as empty text. The text is kept to one line with an ellipsis, and a
    // fixed 16sp line height overrides the one in style.
    Text(
        text = title ?: "",
        modifier = modifier.alpha(
            if (enabled) {
                1f
            } else 0.6f
        ),
        color = if (enabled) {
            color
        } else {
            // When disabled, the caller's colour is ignored and the category title colour is used
            // instead.
            categoryTitleColor(MaterialTheme.colors)
        },
        lineHeight = 16.sp,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
        style = style,
        maxLines = 1,
    )
}

/**
 * Defaults follow the system dark-theme setting, 16dp horizontal padding, three grid columns, and
 * theme-derived title and body colours.
 */
@Composable
fun ServiceStoreList(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    list: ArrayList<Category>,
    horizontalPadding: Dp = 16.dp,
    gridColumns: Int = 3,
    titleColor: Color = categoryTitleColor(MaterialTheme.colors),
    titleStyle: TextStyle = MaterialTheme.typography.subtitle1,
    bodyColor: Color = serviceTitleColor(MaterialTheme.colors),
    bodyStyle: TextStyle = MaterialTheme.typography.h5
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // Categories are stacked vertically in list order. Each viewType is checked against the
        // enum values from top to bottom, and the first match decides the layout.
        list.forEach { category ->
            when (category.viewType) {
                ServiceStoreViewType.GRID_SQUARE.get() -> {
                    // gridColumns is passed only to this layout, so changing it affects
                    // grid-square categories alone.
                    ServiceStoreGridSquareCategory(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalPadding = horizontalPadding,
                        isDarkTheme = isDarkTheme,
                        category = category,
                        columns = gridColumns,
                        titleColor = titleColor,
                        titleStyle = titleStyle,
                        bodyColor = bodyColor,
                        bodyStyle = bodyStyle,
                    )
                }

                ServiceStoreViewType.HORIZONTAL_BIG_TILE.get() -> {
                    ServiceStoreHorizontalBigTileCategory(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalPadding = horizontalPadding,
                        isDarkTheme = isDarkTheme,
                        category = category,
                        titleColor = titleColor,
                        titleStyle = titleStyle,
                        bodyColor = bodyColor,
                        bodyStyle = bodyStyle,
                    )
                }

                ServiceStoreViewType.VERTICAL_LIST.get() -> {
                    ServiceStoreVerticalListCategory(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalPadding = horizontalPadding,
                        isDarkTheme = isDarkTheme,
                        category = category,
                        titleColor = titleColor,
                        titleStyle = titleStyle,
                        bodyColor = bodyColor,
                        bodyStyle = bodyStyle,
                    )
                }

                ServiceStoreViewType.VERTICAL_LIST_CARD.get() -> {
                    ServiceStoreVerticalListCardCategory(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalPadding = horizontalPadding,
                        isDarkTheme = isDarkTheme,
                        category = category,
                        titleColor = titleColor,
                        titleStyle = titleStyle,
                        bodyColor = bodyColor,
                        bodyStyle = bodyStyle,
                    )
                }

                // The slider gets no horizontal padding, theme flag or body styling, so those list
                // parameters have no effect on it.
                ServiceStoreViewType.SLIDER.get() -> {
                    ServiceStoreSliderCategory(
                        modifier = Modifier.fillMaxWidth(),
                        category = category,
                        titleColor = titleColor,
                        titleStyle = titleStyle,
                    )
                }

                else -> {
                }
            }
        }
    }
}
