/*
 * Draws a rounded, clickable button that can show centered text and an optional tinted icon, with
 * colors chosen by enabled state and theme. ButtonSimple asks buttonColorPicker twice, once for
 * the background and once for the content, and uses the content color for both the icon and the
 * text. Each dark color defaults to its light counterpart, so a caller who passes only light
 * colors gets the same look in both themes.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.theme.disabledBackgroundColor
import com.evridor.wepod.ui.theme.disabledContentColor
import com.evridor.wepod.ui.theme.spacing

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Draws the icon and the text as siblings in one Box, so a centered label can sit under an icon
 * placed at CenterEnd. If both annotatedText and text are given, only annotatedText is shown.
 */
@Composable
fun ButtonSimple(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.button,
    cornerRadius: Dp = MaterialTheme.spacing.vertical,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.backgroundColor,
    darkBackgroundColor: Color = backgroundColor,
    contentColor: Color = MaterialTheme.colors.contentColor,
    darkContentColor: Color = contentColor,
    disabledBackgroundColor: Color = MaterialTheme.colors.disabledBackgroundColor,
    darkDisabledBackgroundColor: Color = disabledBackgroundColor,
    disabledContentColor: Color = MaterialTheme.colors.disabledContentColor,
    darkDisabledContentColor: Color = disabledContentColor,
    painter: Painter? = null,
    alignment: Alignment = Alignment.CenterEnd,
    iconSize: Dp = 20.dp,
    darkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {}
) {
    // With enabled=false and darkTheme=true, this yields darkDisabledBackgroundColor.
    val backgroundTint = buttonColorPicker(
        enabled,
        backgroundColor,
        disabledBackgroundColor,
        darkBackgroundColor,
        darkDisabledBackgroundColor,
        darkTheme
    )

    // The icon tint and the text color both use this one value, so they always match.
    val contentTint =
        buttonColorPicker(
            enabled,
            contentColor,
            disabledContentColor,
            darkContentColor,
            darkDisabledContentColor ,
            darkTheme
        )

    // Shadow comes before clip so the shadow is drawn outside the rounded clip. Clickable comes
    // after clip, so the ripple stays inside the rounded shape. Padding comes last, so the padded
    // area is also clickable.
    Box(
        modifier = modifier
            .shadow(elevation = elevation, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundTint)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(
                horizontal = MaterialTheme.spacing.horizontal,
                vertical = MaterialTheme.spacing.vertical
            )
    ) {
        // The icon is only drawn when a painter is given. It is sized by iconSize and placed at
        // alignment, while the text stays centered.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = "button icon",
                modifier = Modifier
                    .size(iconSize)
                    .align(alignment),
                colorFilter = ColorFilter.tint(contentTint)
            )
        }

        // annotatedText wins over text, so styled spans replace the plain string whenever both are
        // set.
        if (annotatedText != null) {
            // When the AnnotatedString changes, the old text scales out while the new text scales
            // in.
            AnimatedContent(
                targetState = annotatedText,
                modifier = Modifier.align(Alignment.Center),
                transitionSpec = { ContentTransform(scaleIn(), scaleOut()) },
                label = "")
            { state ->
                Text(
                    text = state,
                    modifier = Modifier.align(Alignment.Center),
                    color = contentTint,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        } else {
            // A null text still goes through AnimatedContent, so switching between null and a
            // value also animates.
            AnimatedContent(
                targetState = text,
                modifier = Modifier.align(Alignment.Center),
                transitionSpec = { ContentTransform(scaleIn(), scaleOut()) },
                label = "")
            { state ->
                Text(
                    text = state.orEmpty(),
                    modifier = Modifier.align(Alignment.Center),
                    color = contentTint,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Picks a color from the theme first, then from the enabled state. For example, isDark=false and
 * enabled=true returns lightEnabled.
 */
@Composable
fun buttonColorPicker(
    enabled: Boolean,
    lightEnabled: Color,
    lightDisabled: Color,
    darkEnabled: Color,
    darkDisabled: Color,
    isDark: Boolean,
): Color {
    return if (isDark) {
        if (enabled) darkEnabled else darkDisabled
    } else {
        if (enabled) lightEnabled else lightDisabled
    }
}

/**
 * Shows the light-theme button with plain text and default colors.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ButtonSimple(text = "Text")
    }
}
