/*
 * Draws a tappable vertical button with an icon stacked above an animated text label, inside a
 * rounded column that can cast a shadow. The background and label colors come from two calls to
 * buttonSimpleBuildColor. Each call gets the enabled flag, the dark-mode flag and a pair of active
 * and disabled colors, so toggling enabled switches both colors together. The label comes from
 * annotatedText when it is set and from text otherwise. The icon and the label share the same
 * iconRotation. A private preview draws a light-themed column for the design tool.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.components.button.buttonSimpleBuildColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonContent
import com.evridor.wepod.ui.theme.buttonDisabledBackground
import com.evridor.wepod.ui.theme.buttonDisabledContent
import com.evridor.wepod.ui.theme.spacing

/**
 * Only icon is required, and every other parameter falls back to a theme value. darkTheme follows
 * the system setting unless the caller overrides it. A custom iconModifier replaces both the
 * default 24dp size and the default bottom padding, and rotate is then appended to whatever is
 * passed.
 */
@Composable
fun ClubButtonWithIconVertical(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.button,
    cornerRadius: Dp = MaterialTheme.spacing.medium,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.buttonBackground,
    borderColor: Color = MaterialTheme.colors.buttonBackground,
    contentColor: Color = MaterialTheme.colors.buttonContent,
    iconColor: Color = MaterialTheme.colors.buttonContent,
    disabledBackgroundColor: Color = MaterialTheme.colors.buttonDisabledBackground,
    disabledBorderColor: Color = MaterialTheme.colors.buttonDisabledBackground,
    disabledContentColor: Color = MaterialTheme.colors.buttonDisabledContent,
    disabledIconColor: Color = MaterialTheme.colors.buttonDisabledContent,
    icon: Painter,
    iconModifier: Modifier = Modifier.size(24.dp).padding(bottom = MaterialTheme.spacing.medium),
    darkTheme: Boolean = isSystemInDarkTheme(),
    iconRotation: Float = 0f,
    onClick: () -> Unit = {},
) {
    // The background and border colors go into one call, and only its result is painted, as the
    // column's background.
    val backgroundColorBuilt = buttonSimpleBuildColor(
        enabled = enabled,
        activeColor = backgroundColor,
        disabledColor = disabledBackgroundColor,
        activeBorderColor = borderColor,
        disabledBorderColor = disabledBorderColor,
        isDarkMode = darkTheme,
    )

    // Here iconColor and disabledIconColor fill the border slots. The result colors only the Text,
    // because the Image below draws its painter without a tint.
    val contentColorBuilt = buttonSimpleBuildColor(
        enabled = enabled,
        activeColor = contentColor,
        disabledColor = disabledContentColor,
        activeBorderColor = iconColor,
        disabledBorderColor = disabledIconColor,
        isDarkMode = darkTheme,
    )
    // The shadow and the clip share one shape, so the shadow outline matches the rounded
    // background.
    val rounded = RoundedCornerShape(size = cornerRadius)

    // The modifier order matters. The shadow comes before the clip so it is not cut off. The
    // background follows the clip so it gets rounded corners. Clickable follows both so the ripple
    // stays inside the rounded shape. Padding comes last so it insets the content without
    // shrinking the tap area. When enabled is false, taps are ignored.
    Column(
        modifier =
            modifier
                .shadow(
                    elevation = elevation,
                    shape = rounded,
                ).clip(shape = rounded)
                .background(color = backgroundColorBuilt)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // text serves as the icon's contentDescription even when annotatedText is what is
        // displayed. A null text leaves the icon without a description.
        Image(
            painter = icon,
            contentDescription = text,
            modifier = iconModifier.rotate(iconRotation),
        )
        // The label scales in and out whenever its text changes
        if (annotatedText != null) {
            // When annotatedText is set, it takes precedence and text is not shown.
            AnimatedContent(
                targetState = annotatedText,
                transitionSpec = {
                    AnimatedContentKt.e(
                        scaleIn(),
                        scaleOut(),
                    )
                },
                label = "",
            ) { targetState ->
                Text(
                    text = targetState,
                    modifier = Modifier.rotate(iconRotation),
                    color = contentColorBuilt,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // A null text still draws a Text, and a change between null and a value animates like
            // any other change.
            AnimatedContent(
                targetState = text,
                transitionSpec = {
                    AnimatedContentKt.e(
                        scaleIn(),
                        scaleOut(),
                    )
                },
                label = "",
            ) { targetState ->
                Text(
                    text = targetState ?: "",
                    modifier = Modifier.rotate(iconRotation),
                    color = contentColorBuilt,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * The preview renders on a white background inside a Pixel 3 frame that includes the system bars.
 */
@Composable
@Preview(
    showBackground = true,
    device = Devices.PIXEL_3,
    showSystemUi = true,
    backgroundColor = 0xFFFFFFFF,
)
private fun Preview() {
    // The light theme is forced whatever the device setting is.
    WepodTheme(darkTheme = false) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.large)
                    .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The preview draws only this caption in the overline style.
            Text(text = "Text under ClubButtonWithIconVertical", style = MaterialTheme.typography.overline)
        }
    }
}
