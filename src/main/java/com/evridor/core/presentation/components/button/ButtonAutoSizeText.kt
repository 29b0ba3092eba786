/*
 * Draws a clickable rounded button of fixed height. Its label is either an annotated string or a
 * plain string, and it can show an optional tinted icon. The background and label colors are both
 * chosen through buttonColorPicker from the enabled flag and the theme flag. The label color also
 * tints the icon, so the icon and text share one color. The container modifier chain is built
 * once, and then the Box places the icon and the label, each with its own alignment. When the
 * label value changes, the old and new labels cross-fade.
 */
package com.evridor.core.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.text.AutoSizeText
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledText
import com.evridor.core.presentation.theme.getPrimaryButtonText

@Suppress("LongParameterList")
@Composable
fun ButtonAutoSizeText(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 12.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
    pressedBackgroundColor: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
    textColor: Color = getPrimaryButtonText(MaterialTheme.colorScheme),
    pressedTextColor: Color = getPrimaryButtonText(MaterialTheme.colorScheme),
    disabledBackgroundColor: Color = getPrimaryButtonDisabledBackground(MaterialTheme.colorScheme),
    pressedDisabledBackgroundColor: Color = getPrimaryButtonDisabledBackground(MaterialTheme.colorScheme),
    disabledTextColor: Color = getPrimaryButtonDisabledText(MaterialTheme.colorScheme),
    pressedDisabledTextColor: Color = getPrimaryButtonDisabledText(MaterialTheme.colorScheme),
    icon: Painter? = null,
    iconAlignment: Alignment = Alignment.CenterEnd,
    iconSize: Dp = 20.dp,
    isDarkTheme: Boolean = isAppDarkTheme(),
    testTag: String = "auto_size_button",
    onClick: () -> Unit = {}
) {
    // The enabled flag goes in as enabledAndNotLoading, and the pressed colors fill the loading
    // slots. No pressed or loading state is tracked here, so the chosen color depends only on
    // enabled and isDarkTheme.
    val buttonColor = buttonColorPicker(
        enabledAndNotLoading = enabled,
        enabledColor = backgroundColor,
        disabledColor = disabledBackgroundColor,
        loadingColor = pressedBackgroundColor,
        disabledLoadingColor = pressedDisabledBackgroundColor,
        darkTheme = isDarkTheme
    )

    // This makes the same choice as the background, but over the text colors, so the text always
    // matches the background for the same enabled and theme state.
    val buttonTextColor = buttonColorPicker(
        enabledAndNotLoading = enabled,
        enabledColor = textColor,
        disabledColor = disabledTextColor,
        loadingColor = pressedTextColor,
        disabledLoadingColor = pressedDisabledTextColor,
        darkTheme = isDarkTheme
    )

    // The order matters. The shadow comes before the clip so that clipping does not cut off the
    // elevation. The clip comes before the background and clickable, so both the fill and the
    // ripple keep the rounded shape. Clickable comes before padding, so the whole 48dp area takes
    // taps. After the padding, 48 minus 2×8 leaves 32dp of height for the content.
    val containerModifier = modifier
        .height(48.dp)
        .shadow(
            elevation = elevation,
            shape = RoundedCornerShape(cornerRadius)
        )
        .clip(RoundedCornerShape(cornerRadius))
        .background(buttonColor)
        .contentDesc(
            key = testTag,
            mergeDescendants = true
        )
        .clickable(
            enabled = enabled,
            onClick = onClick
        )
        .padding(
            horizontal = 16.dp,
            vertical = 8.dp
        )

    // TopStart is only the default alignment. The icon and label each call align, so they are
    // placed independently and can overlap if the label is wide.
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Centered at CenterEnd, the default 20dp icon leaves 6dp above and 6dp below within the
        // 32dp content height. Its null contentDescription marks it as decorative.
        if (icon != null) {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .align(iconAlignment),
                colorFilter = ColorFilter.tint(buttonTextColor)
            )
        }
        // If both annotatedText and text are set, annotatedText is used and text is ignored.
        if (annotatedText != null) {
            // A new annotatedText value that is not equal to the current one fades in while the
            // old one fades out.
            AnimatedContent(
                modifier = Modifier.align(Alignment.Center),
                targetState = annotatedText,
                transitionSpec = {
                    (fadeIn()).togetherWith(fadeOut())
                },
                label = ""
            ) {
                // Span styles inside the AnnotatedString override the base style and color given
                // here.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = it,
                    color = buttonTextColor,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        } else {
            // If text is also null, the target is null and an empty string is drawn, so the button
            // keeps its size with no label.
            AnimatedContent(
                modifier = Modifier.align(Alignment.Center),
                targetState = text,
                transitionSpec = {
                    (fadeIn()).togetherWith(fadeOut())
                },
                label = ""
            ) {
                // The font fields are taken from style one by one, and style is passed as well.
                // maxLines of 1 keeps the plain label on a single line.
                AutoSizeText(
                    text = it ?: "",
                    modifier = Modifier.align(Alignment.Center),
                    color = buttonTextColor,
                    fontSize = style.fontSize,
                    fontStyle = style.fontStyle,
                    fontWeight = style.fontWeight,
                    fontFamily = style.fontFamily,
                    textDecoration = style.textDecoration,
                    alignment = Alignment.Center,
                    maxLines = 1,
                    style = style
                )
            }
        }
    }
}
