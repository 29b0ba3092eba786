/*
 * Draws the centered header of a confirm template: a stroked image, an optional icon, a
 * single-line title and any extra content stacked in one column. The public composable forwards
 * every argument to a private one. That private composable picks the title, stroke and image
 * background colors from the theme by whether the position is TOP or BOTTOM. It then passes the
 * image settings to CircleImageLoaderWithStroke.
 */
package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.confirmBottomImageBackgroundColor
import com.evridor.wepod.ui.theme.confirmBottomImageStrokeColor
import com.evridor.wepod.ui.theme.confirmBottomTitleColor
import com.evridor.wepod.ui.theme.confirmTopImageBackgroundColor
import com.evridor.wepod.ui.theme.confirmTopImageStrokeColor
import com.evridor.wepod.ui.theme.confirmTopTitleColor

@Composable
fun ConfirmTemplateImageAndTitle(
    modifier: Modifier = Modifier,
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    subtitle: String? = null,
    imageScale: ContentScale = ContentScale.Crop,
    painter: Painter? = null,
    isCircle: Boolean,
    imageSize: Dp = 32.dp,
    contentPadding: PaddingValues = PaddingValues(bottom = 0.dp),
    textPadding: PaddingValues = PaddingValues(bottom = 12.dp),
    icon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // Arguments are passed by position, not by name, so the order here must match ContentSection's
    // parameter list exactly; reordering either signature would silently swap values of the same
    // type, such as the two PaddingValues.
    ContentSection(
        modifier,
        position,
        title,
        titleStyle,
        subtitle,
        imageScale,
        painter,
        isCircle,
        imageSize,
        contentPadding,
        textPadding,
        icon,
        content,
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    subtitle: String? = null,
    imageScale: ContentScale = ContentScale.Crop,
    painter: Painter? = null,
    isCircle: Boolean = false,
    imageSize: Dp = 32.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textPadding: PaddingValues = PaddingValues(bottom = 12.dp),
    icon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // Each of these three when blocks is used as an expression with no else branch, so it must
    // cover every GeneralConfirmPositions value; adding a new position means adding a branch to
    // all three.
    val textColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colors.confirmTopTitleColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colors.confirmBottomTitleColor()
    }

    val strokeColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colors.confirmTopImageStrokeColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colors.confirmBottomImageStrokeColor()
    }

    val backgroundColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colors.confirmTopImageBackgroundColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colors.confirmBottomImageBackgroundColor()
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The inner column keeps the image and the optional icon together as one centered block
        // above the title.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image box is always 86.dp with a 4.dp stroke, whatever imageSize is; imageSize
            // is passed on separately. The textPadding argument pads this image, and the subtitle
            // string is given to the loader as its url.
            CircleImageLoaderWithStroke(
                modifier = Modifier
                    .padding(textPadding)
                    .size(86.dp),
                url = subtitle,
                backgroundColor = backgroundColor,
                painter = painter,
                circle = isCircle,
                contentPadding = contentPadding,
                contentScale = imageScale,
                imageSize = imageSize,
                strokeWidth = 4.dp,
                strokeColor = strokeColor
            )

            // The icon is drawn only when one is given, directly under the image.
            icon?.invoke()
        }


        // A null title leaves out the Text entirely, so nothing sits between the image block and
        // the content; a non-null title is held to one line.
        title?.let {
            Text(
                text = it,
                color = textColor,
                maxLines = 1,
                style = titleStyle,
            )
        }

        // Caller content always comes last, below the title, and is centered by the outer column;
        // the default is an empty lambda.
        content()
    }
}


/**
 * The preview passes no painter and no subtitle, so the image loader gets null for both.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ConfirmTemplateImageAndTitle(
            position = GeneralConfirmPositions.TOP,
            title = "Sample Name",
            titleStyle = MaterialTheme.typography.h2,
            imageSize = 60.dp,
            isCircle = true
        )
    }
}
