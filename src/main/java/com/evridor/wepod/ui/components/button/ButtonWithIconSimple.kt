/*
 * Draws a rounded, clickable button row with animated centered text and an optional trailing icon,
 * plus a design-time preview. Background and text colors are each picked by resolveButtonColor
 * from the enabled flag, a pair of enabled colors, a pair of disabled colors and the theme flag. A
 * rich AnnotatedString, when given, replaces the plain string as the label, and any label change
 * animates with a scale transition.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.disabledButtonBackground
import com.evridor.wepod.ui.theme.disabledButtonText
import com.evridor.wepod.ui.theme.primaryButtonBackground
import com.evridor.wepod.ui.theme.primaryButtonText
import com.evridor.wepod.ui.theme.spacing

/**
 * Defaults come from the theme, so the corner radius matches the theme's vertical padding unless
 * the caller overrides it; onClick defaults to a no-op.
 */
@Composable
fun ButtonWithIconSimple(
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Painter? = null,
    iconSize: Dp = 20.dp,
    iconPadding: Dp = 0.dp,
    annotatedText: AnnotatedString? = null,
    textStyle:TextStyle = MaterialTheme.typography.button,
    cornerRadius: Dp = MaterialTheme.spacing.verticalPadding(),
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.primaryButtonBackground(),
    disabledBackgroundColor: Color = MaterialTheme.colors.primaryButtonBackground(),
    contentColor: Color = MaterialTheme.colors.primaryButtonText(),
    disabledContentColor: Color = MaterialTheme.colors.primaryButtonText(),
    borderColor: Color = MaterialTheme.colors.disabledButtonBackground(),
    disabledBorderColor: Color = MaterialTheme.colors.disabledButtonBackground(),
    rippleColor: Color = MaterialTheme.colors.disabledButtonText(),
    disabledRippleColor: Color = MaterialTheme.colors.disabledButtonText(),
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {
    // Colors are chosen from the enabled state and the light/dark theme
    val background = resolveButtonColor(
        enabled,
        backgroundColor,
        borderColor,
        disabledBackgroundColor,
        disabledBorderColor,
        isDarkTheme
    )

    // This color applies to the label only; the icon is drawn with its own painter colors and no
    // tint.
    val contentText = resolveButtonColor(
        enabled,
        contentColor,
        rippleColor,
        disabledContentColor,
        disabledRippleColor,
        isDarkTheme
    )

    // One shape object is shared by shadow and clip so the shadow outline and the clipped content
    // corners line up.
    val shape = RoundedCornerShape(cornerRadius)

    // Modifier order matters: shadow before clip keeps the shadow outside the clipped area, clip
    // before background and clickable rounds both the fill and the ripple, and padding comes last
    // so the padded area is still colored and clickable.
    Row(
        modifier = modifier
            .shadow(elevation = elevation, shape = shape)
            .clip(shape)
            .background(color = background)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(
                horizontal = MaterialTheme.spacing.horizontalPadding(),
                vertical = MaterialTheme.spacing.verticalPadding()
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null annotatedText takes priority, and the plain text is then ignored for the
        // label.
        if (annotatedText != null) {
            // Each new annotatedText value scales the old label out while the new one scales in.
            AnimatedContent(
                targetState = annotatedText,
                transitionSpec = {
                    scaleIn() togetherWith scaleOut()
                },label = "",

                ) { shownAnnotatedText ->
                Text(
                    text = shownAnnotatedText,
                    color = contentText,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        } else {

            // The target state may be null; it then renders as an empty string, so a text-less
            // button still animates when text later appears.
            AnimatedContent(
                targetState = text,
                transitionSpec = {
                    scaleIn() togetherWith scaleOut()
                },
                label = ""
            ) { shownText ->
                Text(
                    text = shownText ?: "",
                    color = contentText,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
        // The icon sits after the label, outside the animation, so it does not scale when the text
        // changes.
        if (icon != null) {
            // size runs before the inner padding, so iconPadding shrinks the drawn image inside
            // the fixed box; with iconSize 20dp and iconPadding 4dp the image is 12dp. The
            // description reuses the plain text and is null when only annotatedText is set.
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(iconSize)
                    .padding(iconPadding),
                painter = icon,
                contentDescription = text,
            )
        }
    }
}

/**
 * Renders a text-only button with default colors inside a Surface for the IDE preview.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        Surface {
            ButtonWithIconSimple(
                text = "Button",
            )
        }
    }
}
