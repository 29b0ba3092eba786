/*
 * Draws a fixed-height rounded button whose label is either an annotated string or a plain string,
 * with an optional tinted icon. Colors are resolved first by buttonColorPicker from the enabled
 * flag and the theme flag, then shared by the box, the icon and the label. A change of label text
 * cross-fades the old and new label. Clicks reach onClick only while enabled.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import com.evridor.core.presentation.components.text.AutoSizeText
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.contentColor
import com.evridor.wepod.presentation.theme.secondaryColor
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Pass at most one of text and annotatedText: when both are non-null, annotatedText wins and text
 * is ignored. When both are null, an empty label is drawn.
 */
@Composable
fun ButtonAutoSizeText(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 12.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    enabledBackgroundColor: Color = MaterialTheme.colorScheme.containerColor,
    enabledContentColor: Color = MaterialTheme.colorScheme.containerColor,
    enabledIconTintColor: Color = MaterialTheme.colorScheme.contentColor,
    enabledLoadingColor: Color = MaterialTheme.colorScheme.contentColor,
    disabledBackgroundColor: Color = MaterialTheme.colorScheme.accentColor,
    disabledContentColor: Color = MaterialTheme.colorScheme.accentColor,
    disabledIconTintColor: Color = MaterialTheme.colorScheme.secondaryColor,
    disabledLoadingColor: Color = MaterialTheme.colorScheme.secondaryColor,
    iconPainter: Painter? = null,
    iconAlignment: Alignment = Alignment.CenterEnd,
    iconSize: Dp = 20.dp,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {

    // The background is picked from the background pair together with the content pair, and the
    // choice depends on both enabled and isDarkTheme.
    val backgroundColor = buttonColorPicker(
        enabled,
        enabledBackgroundColor,
        disabledBackgroundColor,
        enabledContentColor,
        disabledContentColor,
        isDarkTheme
    )

    // A single resolved color tints the icon and colors the label, so the icon and the label
    // always match.
    val contentColor = buttonColorPicker(
        enabled,
        enabledIconTintColor,
        disabledIconTintColor,
        enabledLoadingColor,
        disabledLoadingColor,
        isDarkTheme
    )

    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // rounded outline. The clip comes before background and clickable so the fill and ripple take
    // the rounded shape. The padding comes last, so the whole 48dp area stays clickable while the
    // content is inset.
    Box(
        modifier = modifier
            .height(48.dp)
            .shadow(elevation, AppShapes.roundedCorner(cornerRadius))
            .clip(AppShapes.roundedCorner(cornerRadius))
            .background(backgroundColor)
            .clickable(enabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {

        // The icon is the first child, so the label is drawn on top of it. The icon is placed by
        // iconAlignment inside the padded box, while the label is always centered.
        iconPainter?.let {
            Image(
                modifier = Modifier
                    .size(iconSize)
                    .align(iconAlignment),
                painter = it,
                contentDescription = "button icon",
                colorFilter = ColorFilter.tint(contentColor)
            )
        }

        when {

            // The annotated path uses plain Text and does not use AutoSizeText. Because of this,
            // maxLines and the per-field style overrides apply only to the plain-string path.
            annotatedText != null -> {

                // AnimatedContent fades only when the new annotatedText is not equal to the
                // previous one. Recompositions with an equal string keep the current label without
                // animating.
                AnimatedContent(
                    targetState = annotatedText,
                    modifier = Modifier
                        .align(Alignment.Center),
                    transitionSpec = {
                        fadeIn() togetherWith
                                fadeOut()
                    },
                    label = ""
                ) { targetAnnotatedText ->
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = targetAnnotatedText,
                        color = contentColor,
                        textAlign = TextAlign.Center,
                        style = textStyle
                    )
                }

            }

            else -> {

                // targetState may be null here. orEmpty maps it to an empty string, so a button
                // built with no text still composes an empty single-line label.
                AnimatedContent(
                    targetState = text,
                    modifier = Modifier
                        .align(Alignment.Center),
                    transitionSpec = {
                        fadeIn() togetherWith
                                fadeOut()
                    },
                    label = ""
                ) { targetText ->

                    AutoSizeText(
                        text = targetText.orEmpty(),
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = contentColor,
                        fontSize = textStyle.fontSize,
                        fontStyle = textStyle.fontStyle,
                        fontWeight = textStyle.fontWeight,
                        fontFamily = textStyle.fontFamily,
                        textDecoration = textStyle.textDecoration,
                        alignment = Alignment.Center,
                        maxLines = 1,
                        style = textStyle
                    )
                }

            }

        }

    }

}

@Preview
@Composable
private fun Preview() {

    // Every default is used, so the enabled colors apply and text is null. The else branch is
    // taken and shows an empty label.
    WepodTheme(false) {
        ButtonAutoSizeText()
    }

}
