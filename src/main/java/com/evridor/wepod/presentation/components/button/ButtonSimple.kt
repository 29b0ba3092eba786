/*
 * Draws a 48dp-high rounded button that can show an icon and centred text over one background. Its
 * container colour and its content colour (used for the text and the icon tint) each come from
 * buttonColorPicker, based on the enabled flag and the dark flag. The colours, shadow, clip and
 * click handling are all applied through one modifier chain on the outer Box. If annotated text is
 * given it replaces plain text, and either kind cross-fades when its value changes. The preview
 * shows an enabled and a disabled button side by side.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.containerColor
import com.evridor.wepod.presentation.theme.contentColor
import com.evridor.wepod.presentation.theme.disabledContainerColor
import com.evridor.wepod.presentation.theme.disabledContentColor

/**
 * Each dark colour parameter defaults to its light version, so a caller who passes only light
 * colours gets the same colours in both modes; isDark follows the system setting unless the caller
 * sets it.
 */
@Composable
fun ButtonSimple(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 12.dp,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.containerColor,
    darkContainerColor: Color = containerColor,
    contentColor: Color = MaterialTheme.colorScheme.contentColor,
    darkContentColor: Color = contentColor,
    disabledContainerColor: Color = MaterialTheme.colorScheme.disabledContainerColor,
    darkDisabledContainerColor: Color = disabledContainerColor,
    disabledContentColor: Color = MaterialTheme.colorScheme.disabledContentColor,
    darkDisabledContentColor: Color = disabledContentColor,
    icon: Painter? = null,
    iconAlignment: Alignment = Alignment.CenterEnd,
    iconSize: Dp = 20.dp,
    isDark: Boolean = isSystemInDarkTheme(),
    onClick: () -> Unit = {},
) {
    val buttonContentColor = buttonColorPicker(
        enabled = enabled,
        lightEnabled = contentColor,
        lightDisabled = disabledContentColor,
        darkEnabled = darkContentColor,
        darkDisabled = darkDisabledContentColor,
        isDark = isDark,
    )

    // For example, with isDark false and enabled false this resolves to disabledContainerColor,
    // and the same choice made above gives the text and icon disabledContentColor.
    val buttonContainerColor = buttonColorPicker(
        enabled = enabled,
        lightEnabled = containerColor,
        lightDisabled = disabledContainerColor,
        darkEnabled = darkContainerColor,
        darkDisabled = darkDisabledContainerColor,
        isDark = isDark,
    )

    // The shadow comes before clip so it is drawn outside the rounded shape, and clip comes before
    // background and clickable so the fill and ripple keep the rounded corners. Padding comes
    // last, so it only insets the content while the whole rounded area stays clickable.
    Box(
        modifier = modifier
            .height(48.dp)
            .shadow(
                elevation = elevation,
                shape = RoundedCornerShape(cornerRadius),
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(buttonContainerColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The icon sits in the same Box as the text and is placed by iconAlignment, so it overlaps
        // the text instead of pushing it aside. With CenterEnd it lies at the right edge, inside
        // the 16dp horizontal padding.
        icon?.let {
            Image(
                modifier = Modifier
                    .size(iconSize)
                    .align(iconAlignment),
                painter = it,
                contentDescription = "button icon",
                colorFilter = ColorFilter.tint(buttonContentColor),
            )
        }

        // Because AnimatedContent returns Unit, this let is non-null whenever annotatedText is
        // set, so the plain-text branch after ?: runs only when annotatedText is null. A null text
        // then shows as an empty string. Changing the target, say from "Save" to "Saved", fades
        // the old label out while the new one fades in.
        annotatedText?.let { content ->
            AnimatedContent(
                modifier = Modifier.align(Alignment.Center),
                targetState = content,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                label = "",
            ) { targetContent ->
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = targetContent,
                    color = buttonContentColor,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                )
            }
        } ?: AnimatedContent(
            modifier = Modifier.align(Alignment.Center),
            targetState = text,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "",
        ) { targetText ->
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = targetText ?: "",
                color = buttonContentColor,
                style = textStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        // Both buttons use default colours, so they show the enabled and disabled light colours
        // next to each other.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ButtonSimple(
                text = "Button",
                enabled = true,
            )

            ButtonSimple(
                text = "Button",
                enabled = false,
            )
        }
    }
}

/**
 * The dark flag is checked before the enabled flag, so each of the four combinations maps to one
 * colour; for example isDark true with enabled false returns darkDisabled.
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
    return when {
        isDark -> if (enabled) darkEnabled else darkDisabled
        else -> if (enabled) lightEnabled else lightDisabled
    }
}
