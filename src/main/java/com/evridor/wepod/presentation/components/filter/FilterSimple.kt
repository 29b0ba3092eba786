/*
 * Draws a tappable filter field: an optional caption above a 50dp, rounded, bordered box whose row
 * holds an optional leading icon slot, a centered label and an optional trailing slot. The
 * caller's modifier goes on the outer column, and the box itself always fills that column's width.
 * The selected flag does two things: it dims the box to half opacity when false, and together with
 * a non-null onClick it decides whether the box reacts to taps. A light-theme preview at the end
 * shows the field with a caption, an icon and a circular image as trailing content.
 */
package com.evridor.wepod.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.image.CircleImageLoaderWithStroke as circleImageLoaderWithStroke
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.previewBackground
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor
import androidx.compose.foundation.layout.PaddingValues

/**
 * The label follows a fixed order: text wins, subText shows in the secondary color only when text
 * is null or empty, and with neither a weighted spacer keeps the side slots at the row's edges.
 * For example, text = "" and subText = "B" shows B. Because selected defaults to true, the box is
 * clickable whenever onClick is given.
 */
@Composable
fun FilterSimple(
    modifier: Modifier = Modifier,
    caption: String? = null,
    text: String? = null,
    subText: String? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceColor,
    selected: Boolean = true,
    icon: Painter? = null,
    iconSize: Dp? = null,
    iconTint: Color = MaterialTheme.colorScheme.textColor,
    trailing: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // The focus manager is read here during composition because the click lambda runs outside
    // composition, where composition locals cannot be read.
    val focusManager = LocalFocusManager.current
    // One shape is shared by clip and border so the 1dp border follows the same 6dp corners that
    // cut the background.
    val shape = RoundedCornerShape(6.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            text = caption,
        )

        // Modifier order matters here: border draws after the content it wraps, so it is not
        // dimmed by alpha. The background can use RectangleShape because clip already rounds it.
        // Clickable comes before padding, so the tap area and ripple cover the full box while the
        // 16dp inset applies only to the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(
                    1.dp,
                    MaterialTheme.colorScheme.borderColor,
                    shape
                )
                .alpha(if (selected) 1f else 0.5f)
                .background(
                    backgroundColor,
                    shape = RectangleShape
                )
                .height(50.dp)
                .clickable(
                    enabled = selected && onClick != null
                ) {
                    // Focus is cleared before onClick runs, so any focused field loses focus
                    // before the handler acts.
                    focusManager.clearFocus()
                    // The nullable call is still needed for the type, even though enabled already
                    // requires onClick to be non-null.
                    onClick?.invoke()
                }
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A 40dp leading box is added whenever either an icon or trailing content exists,
                // so it mirrors the trailing box and keeps the label centered between equal
                // widths. With only trailing content, this box stays empty.
                if (icon != null || trailing != null) {
                    Box(
                        modifier = Modifier
                            .size(40.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        icon?.let {
                            Icon(
                                painter = icon,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .then(iconSize?.let {
                                        // When iconSize is null, the Icon keeps its own default
                                        // size instead.
                                        Modifier.size(
                                            iconSize
                                        )
                                    } ?: Modifier),
                                tint = iconTint
                            )
                        }
                    }
                }

                // isNullOrEmpty lets the compiler treat text as a non-null String inside this
                // branch.
                if (!text.isNullOrEmpty()) {
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else if (!subText.isNullOrEmpty()) {
                    Text(
                        text = subText,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                }

                // The trailing slot is laid out whenever an icon or trailing content is present
                if (trailing != null || icon != null) {
                    Box(
                        modifier = Modifier
                            .size(40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // When only an icon was given, trailing is null and this box stays empty,
                        // acting purely as a balancing spacer.
                        trailing?.invoke()
                    }
                }
            }
        }
    }
}

/**
 * The preview renders only the light theme, and isDark is fixed to false, so the light default
 * contact image is the one shown.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false
    ) {
        val isDark = false
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.previewBackground)
                .padding(
                    horizontal = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // weight(1f) makes the field take the row's full width inside the 16dp side padding;
            // both text and subText are set, so only text appears.
            FilterSimple(
                caption = stringResource(StringRes.return_date),
                text = "تست",
                subText = "تست",
                icon = painterResource(DrawableRes.ic_down_arrow_gray),
                trailing = {
                    circleImageLoaderWithStroke(
                        Modifier
                            .padding(start = 8.dp)
                            .padding(vertical = 8.dp)
                            .fillMaxSize(),
                        "link",
                        MaterialTheme.colorScheme.previewBackground,
                        if (isDark) {
                            painterResource(DrawableRes.default_contact_dark)
                        } else {
                            painterResource(DrawableRes.default_contact)
                        },
                        true,
                        PaddingValues(0.dp),
                        strokeWidth = 0.5.dp,
                        imagePadding = PaddingValues(0.dp)
                    )
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}
