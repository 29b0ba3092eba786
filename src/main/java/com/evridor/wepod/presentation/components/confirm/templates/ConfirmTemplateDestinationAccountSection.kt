/*
 * Renders a centered confirmation block for a destination account. It shows an optional title, a
 * circular stroked image, up to four optional text lines and an optional chip with a save icon.
 * Each text line appears only when its string is non-null and non-empty. The chip scales in and
 * out as the label becomes non-empty or empty, and its icon switches between filled and empty with
 * the selection state. A light/dark preview shows the block inside the app theme.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.image.CircleImageLoaderWithStroke as circleImageLoaderWithStroke
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.chipBackground
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.imageBorderColor
import com.evridor.wepod.presentation.theme.imageStrokeColor
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.cornerShape

/**
 * Every parameter has a default. With defaults only, the padded column and the 64 dp image render,
 * because every text is null and the chip stays hidden. The borderColor default is read from the
 * theme, so it follows light or dark mode.
 */
@Composable
fun ConfirmTemplateDestinationAccountSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    headline: String? = null,
    subtitle: String? = null,
    description: String? = null,
    caption: String? = null,
    label: String? = null,
    isClickable: Boolean = false,
    isSelected: Boolean = false,
    imageUrl: String? = null,
    painter: Painter? = null,
    hasBorder: Boolean = false,
    iconSize: Dp = 32.dp,
    innerPadding: PaddingValues = PaddingValues(4.dp),
    outerPadding: PaddingValues = PaddingValues(2.dp),
    borderColor: Color = MaterialTheme.colorScheme.imageBorderColor,
    onClick: (() -> Unit)? = null
) {
    // The 16 dp padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller applied.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isNullOrEmpty smart-casts title to a non-null String for Text. A blank string such as a
        // single space still passes and renders.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // The image is always drawn, even when imageUrl and painter are both null. Padding comes
        // before size, so the 64 dp image gets 8 dp above and 12 dp below it, for 84 dp of height
        // in total.
        circleImageLoaderWithStroke(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    bottom = 12.dp
                )
                .size(64.dp),
            imageUrl = imageUrl,
            color = borderColor,
            painter = painter,
            hasBorder = hasBorder,
            innerPadding = innerPadding,
            contentScale = ContentScale.Crop,
            iconSize = iconSize,
            strokeWidth = 1.dp,
            outerBorderColor = MaterialTheme.colorScheme.imageStrokeColor,
            outerPadding = outerPadding
        )

        // The headline has no top padding of its own and relies on the image's 12 dp bottom
        // padding for spacing.
        if (!headline.isNullOrEmpty()) {
            Text(
                text = headline,
                color = MaterialTheme.colorScheme.primaryText,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        // This line and the two below it each add 8 dp of top padding, so the stacked lines stay
        // evenly spaced whichever of them are present.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = subtitle,
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        if (!description.isNullOrEmpty()) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = description,
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        if (!caption.isNullOrEmpty()) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = caption,
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // AnimatedVisibility keeps its content composed while the exit animation runs, after label
        // may already be null or empty.
        AnimatedVisibility(
            visible = !label.isNullOrEmpty(),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            // The clip is applied before the background and the click handler, so both the fill
            // and the ripple follow the 20 dp rounded shape. Because the 8 dp padding comes after
            // clickable, the touch area includes it. With isClickable true and isSelected true the
            // chip is disabled, so a selected destination cannot be tapped again.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clip(cornerShape(20.dp))
                    .background(MaterialTheme.colorScheme.chipBackground)
                    .clickable(
                        enabled = (!isSelected && isClickable && onClick != null),
                        onClick = {
                            onClick?.invoke()
                        }
                    )
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The fallback covers the exit animation, when label may already be null.
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = label ?: "",
                    color = MaterialTheme.colorScheme.primaryText,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                // contentDescription is null, so accessibility services read only the label text.
                Icon(
                    painter = if (isSelected) painterResource(id = DrawableRes.ic_save_destination_fill)
                    else (painterResource(id = DrawableRes.ic_save_destination_empty)),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.iconTint
                )
            }
        }
    }
}

/**
 * label is null and caption is empty here, so the preview shows neither the chip nor the caption.
 * The image comes from the painter alongside an empty imageUrl.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme {
        ConfirmTemplateDestinationAccountSection(
            title = "Destination account",
            headline = "EN",
            subtitle = "English (UK)",
            caption = "",
            description = "1.9 GB / Unlimited Internet",
            label = null,
            isClickable = true,
            isSelected = false,
            imageUrl = "",
            painter = painterResource(id = DrawableRes.ic_flag_en),
            hasBorder = true
        )
    }
}
