/*
 * Draws a clickable, rounded, optionally shadowed button that stacks an icon above a centered
 * label and scale-animates the label whenever it changes. The background and content colors both
 * come from buttonColorPicker, fed the same enabled and theme flags, so they track one shared
 * state. An annotated label takes precedence over the plain string, and rotation turns the icon
 * and label separately, leaving the button surface upright.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.buttonColorPicker
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryButtonDisabledBackground
import com.evridor.core.presentation.theme.primaryButtonDisabledText
import com.evridor.core.presentation.theme.primaryButtonText
import androidx.compose.animation.scaleOut

/**
 * Only painter is required. Passing any iconModifier replaces the default 24dp size and 8dp bottom
 * gap entirely, so callers must restate them if wanted.
 */
@Composable
fun ClubButtonWithIconVertical(
    modifier: Modifier = Modifier,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    cornerRadius: Dp = 8.dp,
    shadowElevation: Dp = 0.dp,
    enabled: Boolean = true,
    enabledBackground: Color = MaterialTheme.colorScheme.primaryButtonBackground,
    pressedBackground: Color = MaterialTheme.colorScheme.primaryButtonBackground,
    enabledContent: Color = MaterialTheme.colorScheme.primaryButtonText,
    pressedContent: Color = MaterialTheme.colorScheme.primaryButtonText,
    disabledBackground: Color = MaterialTheme.colorScheme.primaryButtonDisabledBackground,
    pressedDisabledBackground: Color = MaterialTheme.colorScheme.primaryButtonDisabledBackground,
    disabledContent: Color = MaterialTheme.colorScheme.primaryButtonDisabledText,
    pressedDisabledContent: Color = MaterialTheme.colorScheme.primaryButtonDisabledText,
    painter: Painter,
    iconModifier: Modifier = Modifier
        .size(24.dp)
        .padding(bottom = 8.dp),
    isDarkTheme: Boolean = isAppDarkTheme(),
    rotation: Float = 0f,
    onClick: () -> Unit = {}
) {
    // Background color, chosen from the four background variants by the enabled flag and theme.
    val bg = buttonColorPicker(
        enabled = enabled,
        enabledColor = enabledBackground,
        disabledColor = disabledBackground,
        pressedColor = pressedBackground,
        pressedDisabledColor = pressedDisabledBackground,
        isDarkTheme = isDarkTheme
    )

    // Content color for the label, picked with the same inputs as the background so text and fill
    // switch together.
    val ct = buttonColorPicker(
        enabled = enabled,
        enabledColor = enabledContent,
        disabledColor = disabledContent,
        pressedColor = pressedContent,
        pressedDisabledColor = pressedDisabledContent,
        isDarkTheme = isDarkTheme
    )

    // Shadow comes before clip so it is not clipped away, and clip precedes background and
    // clickable so the fill and click feedback follow the rounded corners. The test tag is fixed,
    // so several buttons on one screen share it.
    val currentModifier = modifier
        .shadow(elevation = shadowElevation, shape = RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
        .background(bg)
        .contentDesc(testTag = "club_action_button", testable = true)
        .clickable(enabled = enabled, onClick = onClick)

    // The padding is added after clickable, so the padded margin is still filled and still
    // receives clicks.
    Column(
        modifier = currentModifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description comes from the plain text only, so a button given just annotatedText has
        // an icon with a null description.
        Image(
            painter = painter,
            contentDescription = text,
            modifier = iconModifier.rotate(rotation)
        )
        // When both labels are given, annotatedText is shown and text serves only as the icon
        // description.
        if (annotatedText != null) {
            // AnimatedContent compares target states by equality, so recomposing with an equal
            // string does not replay the scale transition.
            AnimatedContent(
                targetState = annotatedText,
                transitionSpec = { scaleIn() togetherWith scaleOut() },
                label = "",
            ) { targetText ->
                Text(
                    text = targetText,
                    modifier = Modifier.rotate(rotation),
                    color = ct,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        } else {
            // A null text renders as an empty label; a change from null to a value still animates,
            // because the two target states differ.
            AnimatedContent(
                targetState = text,
                transitionSpec = { scaleIn() togetherWith scaleOut() },
                label = "",
            ) { targetText ->
                Text(
                    text = targetText.orEmpty(),
                    modifier = Modifier.rotate(rotation),
                    color = ct,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        }
    }
}
