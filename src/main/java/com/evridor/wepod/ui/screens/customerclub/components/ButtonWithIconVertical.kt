/*
 * Draws a clickable vertical button: a rounded, shadowed column with an image above a centered
 * text label. Two colors are worked out first by calling buttonStateColor with the enabled flag,
 * iconAnimated and four of the color parameters. The first fills the column's background and the
 * second colors the label. The corner radius equals iconSize and spacing sets the shadow
 * elevation. AnimatedContent scales a new label in while the old one scales out, and rotation
 * turns both the image and the label.
 */
package com.evridor.wepod.ui.screens.customerclub.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.components.button.buttonStateColor
import com.evridor.wepod.ui.theme.ThemeLayout
import com.evridor.wepod.ui.theme.dimension
import com.evridor.wepod.ui.theme.disabledColor
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.transparentColor

/**
 * iconAnimated defaults to the system dark-theme setting. In the default iconModifier, padding
 * comes after size(24.dp), so the bottom padding is taken out of the 24dp box: the image gets 24dp
 * minus the medium dimension in height.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ButtonWithIconVertical(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    style: TextStyle = MaterialTheme.typography.button,
    iconSize: Dp = MaterialTheme.dimension.medium,
    spacing: Dp = 0.dp,
    enabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.surfaceColor,
    contentColor: Color = MaterialTheme.colors.surfaceColor,
    borderColor: Color = MaterialTheme.colors.transparentColor,
    disabledBackgroundColor: Color = MaterialTheme.colors.transparentColor,
    disabledContentColor: Color = MaterialTheme.colors.disabledColor,
    disabledBorderColor: Color = MaterialTheme.colors.disabledColor,
    rippleColor: Color = MaterialTheme.colors.primaryColor,
    iconColor: Color = MaterialTheme.colors.primaryColor,
    icon: Painter,
    iconModifier: Modifier = Modifier
        .size(24.dp)
        .padding(bottom = MaterialTheme.dimension.medium),
    iconAnimated: Boolean = isSystemInDarkTheme(),
    rotation: Float = 0f,
    onClick: () -> Unit = { },
) {
    // This is the column's only background color. enabled and iconAnimated are passed alongside
    // the colors, so both flags reach the choice.
    val backgroundColorItem = buttonStateColor(
        enabled,
        backgroundColor,
        disabledContentColor,
        contentColor,
        disabledBorderColor,
        iconAnimated,
    )

    // This colors only the label, in both branches below. The image gets no colorFilter, so it
    // keeps the painter's own colors.
    val contentColorItem = buttonStateColor(
        enabled,
        borderColor,
        rippleColor,
        disabledBackgroundColor,
        iconColor,
        iconAnimated,
    )

    // Order matters here. shadow comes before clip so the shadow is drawn outside the clipped
    // area. clip comes before background and clickable so the fill and ripple keep the rounded
    // shape, e.g. iconSize 16dp gives 16dp corners. padding comes last so the side padding is
    // still inside the clickable area.
    Column(
        modifier = modifier
            .shadow(
                spacing,
                shape = RoundedCornerShape(iconSize),
            )
            .clip(shape = RoundedCornerShape(iconSize))
            .background(color = backgroundColorItem)
            .clickable(
                enabled = enabled,
                onClick = { onClick() },
            )
            .padding(horizontal = MaterialTheme.dimension.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description comes from text. If only annotatedText is given, the image has no
        // content description.
        Image(
            painter = icon,
            contentDescription = text,
            modifier = iconModifier
                .rotate(rotation),
        )
        // When both are given, annotatedText wins and text is only used as the image description.
        if (annotatedText != null) {
            // A new scale animation starts when the AnnotatedString value changes. Recomposing
            // with an equal value does not animate.
            AnimatedContent(
                targetState = annotatedText,
                transitionSpec = {
                    scaleIn() with scaleOut()
                },
            ) { targetAnnotatedText ->
                // Shows the animated target state
                Text(
                    modifier = Modifier
                        .rotate(rotation),
                    text = targetAnnotatedText,
                    color = contentColorItem,
                    textAlign = TextAlign.Center,
                    style = style,
                )
            }
        } else {
            // A null text shows as an empty label. Changing from null to a value animates from
            // that empty Text.
            AnimatedContent(
                targetState = text,
                transitionSpec = {
                    scaleIn() with scaleOut()
                },
            ) { targetText ->
                // Shows the animated target state
                Text(
                    modifier = Modifier
                        .rotate(rotation),
                    text = targetText ?: "",
                    color = contentColorItem,
                    textAlign = TextAlign.Center,
                    style = style,
                )
            }
        }
    }
}

/**
 * Sample shown inside ThemeLayout with materialBasedOn false, padded 100dp on every side.
 */
@Preview
@Composable
private fun Preview() {
    ThemeLayout(materialBasedOn = false) {
        ButtonWithIcon(
            modifier = Modifier.padding(100.dp),
            text = "استعلام گرافیکی",
            textColor = Color.White,
            icon = Icons.Rounded.Check,
        )
    }
}
