/*
 * Renders a tappable single-line filter field. It has an optional caption above a fixed-height
 * bordered box, and the box's row holds an optional leading icon, centered text and an optional
 * trailing slot. The text shows the selected value in the primary text color and falls back to the
 * default text in the secondary color. A tap clears the current focus before running the caller's
 * callback. When disabled, the whole box is drawn at half opacity and does not respond to taps. A
 * preview shows the field in the light theme with text, an icon and a circular image in the
 * trailing slot.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.filterBackgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.surfaceColor

@Composable
fun FilterSimple(
    modifier: Modifier = Modifier,
    caption: String? = null,
    selectedText: String? = null,
    defaultText: String? = null,
    backgroundColor: Color = MaterialTheme.colors.filterBackgroundColor(),
    enabled: Boolean = true,
    icon: Painter? = null,
    iconSize: Dp? = null,
    iconTint: Color = MaterialTheme.colors.primaryTextColor(),
    content: @Composable (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // The focus manager is read here because composition locals can only be read during
    // composition, and the click lambda below runs later, outside composition.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(caption = caption)
        // Modifier order matters here. The clip comes before the background, so the fill stays
        // inside the rounded corners. The alpha dims everything drawn after it, including the
        // background and the children. The clickable comes before the padding, so the full 50dp
        // box, padding included, responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, MaterialTheme.colors.borderColor(), RoundedCornerShape(6.dp))
                .alpha(if (enabled) 1F else 0.5F)
                .background(backgroundColor)
                .height(50.dp)
                .clickable(
                    enabled = enabled,
                    onClick = {
                        focusManager.clearFocus()
                        onClick()
                    },
                )
                .padding(
                    horizontal = MaterialTheme.spacing.horizontal,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The leading 40dp box is kept whenever either the icon or the content is present,
                // even if only the content is given. The text then sits centered between two
                // equal-width slots, for example an empty left slot and the content on the right.
                if (icon != null || content != null) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (icon != null) {
                            // A null content description marks the icon as decorative for
                            // accessibility.
                            Icon(
                                painter = icon,
                                contentDescription = null,
                                modifier = if (iconSize != null) {
                                    Modifier
                                        .align(Alignment.CenterStart)
                                        .size(iconSize)
                                } else {
                                    Modifier
                                        .align(Alignment.CenterStart)
                                },
                                tint = iconTint,
                            )
                        }
                    }
                }
                // The selected text wins over the default text, and an empty string counts the
                // same as null. For example, a selected value of "" falls back to the default
                // text. If both are null or empty, no Text is drawn and the two slots sit side by
                // side at the start.
                if (selectedText.isNullOrEmpty().not()) {
                    // A weight of 1 gives the text all the width left after the two 40dp slots.
                    // Its centered alignment is therefore relative to that middle space, not to
                    // the whole box.
                    Text(
                        modifier = Modifier.weight(weight = 1F),
                        text = selectedText.orEmpty(),
                        color = MaterialTheme.colors.primaryTextColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )
                } else if (defaultText.isNullOrEmpty().not()) {
                    Text(
                        modifier = Modifier.weight(weight = 1F),
                        text = defaultText.orEmpty(),
                        color = MaterialTheme.colors.secondaryTextColor(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2,
                    )
                }
                // The trailing slot uses the same condition as the leading one, which keeps both
                // sides equal in width. If only an icon is given, this box stays empty.
                if (icon != null || content != null) {
                    Box(
                        modifier = Modifier.size(40.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        content?.invoke()
                    }
                }
            }
        }
    }
}

/**
 * The preview passes the same literal as both the default and the selected text, so only the
 * selected-text branch is shown.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false,
    ) {
        // Because this flag is fixed to false, the preview always loads the light contact image
        // below.
        val isDarkTheme = false
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surfaceColor())
                .padding(horizontal = MaterialTheme.spacing.horizontal),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The weight of 1 inside the Row stretches the field across the padded width of the
            // preview.
            FilterSimple(
                caption = stringResource(id = StringRes.return_date),
                defaultText = "\u062a\u0633\u062a",
                selectedText = "\u062a\u0633\u062a",
                icon = painterResource(id = DrawableRes.ic_down_arrow_gray),
                modifier = Modifier.weight(1F),
                content = {
                    CircleImageLoaderWithStroke(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 8.dp)
                            .fillMaxSize(),
                        painter = if (isDarkTheme) painterResource(id = DrawableRes.default_contact_dark) else painterResource(
                            id = DrawableRes.default_contact
                        ),
                        contentDescription = "link",
                        backgroundColor = MaterialTheme.colors.surfaceColor(),
                        isStroked = true,
                        imagePadding = PaddingValues(0.dp),
                        strokeWidth = 0.5.dp,
                        strokePadding = PaddingValues(0.dp),
                    )
                }
            )
        }


    }
}
