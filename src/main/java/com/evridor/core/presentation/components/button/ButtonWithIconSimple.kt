/*
 * Draws a rounded, optionally shadowed row button that holds an animated text label followed by an
 * optional icon. The background and label colors are each resolved once per composition by
 * buttonColorPicker, from the enabled flag, the theme flag and four candidate colors. The resolved
 * background is layered onto the caller's modifier together with a shadow, a clip and a content
 * description. The row then adds click handling and inner padding. A non-null annotatedText is
 * shown instead of the plain text, and every label change is animated by scaling.
 */
package com.evridor.core.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledText
import com.evridor.core.presentation.theme.getPrimaryButtonText

/**
 * No pressed state is tracked here: the pressed and disabled-pressed colors are only passed to the
 * picker as its loading colors. Which of them appears depends entirely on what buttonColorPicker
 * returns for these inputs.
 */
@Composable
@JvmName("ButtonWithIconSimple_KJcxlg4")
fun ButtonWithIconSimple(
    modifier: Modifier = Modifier,
    text: String? = null,
    painter: Painter? = null,
    iconSize: Dp = 20.dp,
    iconSpacing: Dp = 0.dp,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 8.dp,
    shadowElevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colorScheme.getPrimaryButtonBackground(),
    pressedBackgroundColor: Color = MaterialTheme.colorScheme.getPrimaryButtonBackground(),
    textColor: Color = MaterialTheme.colorScheme.getPrimaryButtonText(),
    pressedTextColor: Color = MaterialTheme.colorScheme.getPrimaryButtonText(),
    disabledBackgroundColor: Color = MaterialTheme.colorScheme.getPrimaryButtonDisabledBackground(),
    disabledPressedBackgroundColor: Color = MaterialTheme.colorScheme.getPrimaryButtonDisabledBackground(),
    disabledTextColor: Color = MaterialTheme.colorScheme.getPrimaryButtonDisabledText(),
    disabledPressedTextColor: Color = MaterialTheme.colorScheme.getPrimaryButtonDisabledText(),
    isDarkTheme: Boolean = isAppDarkTheme(),
    contentDescription: String? = "button",
    onClick: () -> Unit = {},
) {
    // The same enabled flag and theme flag drive this pick and the text-color pick below, so the
    // background and the label switch together.
    val buttonColor = buttonColorPicker(
        enabledAndNotLoading = enabled,
        enabledColor = backgroundColor,
        disabledColor = disabledBackgroundColor,
        loadingColor = pressedBackgroundColor,
        disabledLoadingColor = disabledPressedBackgroundColor,
        darkTheme = isDarkTheme,
    )
    val textColorPicked = buttonColorPicker(
        enabledAndNotLoading = enabled,
        enabledColor = textColor,
        disabledColor = disabledTextColor,
        loadingColor = pressedTextColor,
        disabledLoadingColor = disabledPressedTextColor,
        darkTheme = isDarkTheme,
    )

    // The shadow and the clip share this one shape, so the shadow outline matches the clipped
    // corners.
    val shape: Shape = RoundedCornerShape(cornerRadius)

    // Order matters: the shadow comes before the clip so it is drawn outside the clipped area, and
    // the clip comes before the background so the fill takes the rounded corners.
    val buttonModifier = modifier
        .shadow(
            elevation = shadowElevation,
            shape = shape,
        )
        .clip(shape)
        .background(buttonColor)
        .contentDesc(contentDescription, true)

    // clickable sits after the clip, so its ripple stays inside the rounded shape, and before the
    // padding, so the padded area also takes touches. With enabled false, clicks are ignored while
    // the disabled colors are shown.
    Row(
        modifier = buttonModifier
            .clickable(
                enabled = enabled,
                onClick = { onClick() },
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // annotatedText is used even when text is also set.
        if (annotatedText != null) {
            // AnimatedContent keys on the label value, so when it changes the old label scales out
            // while the new one scales in at the same time.
            AnimatedContent(
                targetState = annotatedText,
                modifier = Modifier,
                transitionSpec = { scaleIn() togetherWith scaleOut() },
                label = "",
            ) { targetText ->
                Text(
                    text = targetText,
                    modifier = Modifier,
                    color = textColorPicked,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        } else {
            // A null text animates like any other value and renders as an empty Text, so the row
            // keeps its padding even without a label.
            AnimatedContent(
                targetState = text,
                modifier = Modifier,
                transitionSpec = { scaleIn() togetherWith scaleOut() },
                label = "",
            ) { targetText ->
                Text(
                    text = targetText ?: "",
                    modifier = Modifier,
                    color = textColorPicked,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        }
        // size fixes a box of iconSize, and the later padding(iconSpacing) shrinks the drawn image
        // inside that box. With 20dp and 4dp the painter fills 12dp, and the 8dp leading gap
        // brings the icon's total width to 28dp.
        if (painter != null) {
            // With a null contentDescription the image is treated as decorative, so the button's
            // own description stands for the whole button.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(iconSize)
                    .padding(iconSpacing),
            )
        }
    }
}
