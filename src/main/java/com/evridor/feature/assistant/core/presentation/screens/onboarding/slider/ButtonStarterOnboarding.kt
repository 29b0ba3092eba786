/*
 * Draws a 48dp rounded onboarding button with a small fixed leading icon, an optional extra icon
 * and a centred title that animates when its text changes. Colours for the background and content
 * come from buttonColorPicker, chosen by theme and enabled state; only the background colour
 * change is animated. When shimmer is on, the button stops taking clicks, uses its disabled
 * colours and paints the title with a moving gradient.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding.slider

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.aiAssistantPrimaryColor
import com.evridor.core.presentation.theme.primaryButtonDisabledBackground
import com.evridor.core.presentation.theme.primaryButtonDisabledText
import com.evridor.core.presentation.theme.primaryButtonText
import com.evridor.wepod.R

@Composable
fun ButtonStarterOnboarding(
    modifier: Modifier = Modifier,
    title: String? = null,
    annotatedTitle: AnnotatedString? = null,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    cornerRadius: Dp = 12.dp,
    shadowElevation: Dp = 0.dp,
    enabled: Boolean = true,
    shimmer: Boolean = false,
    background: Color = MaterialTheme.colorScheme.aiAssistantPrimaryColor,
    darkBackground: Color = MaterialTheme.colorScheme.aiAssistantPrimaryColor,
    textTint: Color = MaterialTheme.colorScheme.primaryButtonText,
    darkTextTint: Color = MaterialTheme.colorScheme.primaryButtonText,
    backgroundDisabled: Color = MaterialTheme.colorScheme.primaryButtonDisabledBackground,
    darkBackgroundDisabled: Color = MaterialTheme.colorScheme.primaryButtonDisabledBackground,
    textTintDisabled: Color = MaterialTheme.colorScheme.primaryButtonDisabledText,
    darkTextTintDisabled: Color = MaterialTheme.colorScheme.primaryButtonDisabledText,
    actionIcon: Painter? = null,
    actionIconAlignment: Alignment = Alignment.CenterEnd,
    actionIconTint: Color? = null,
    shouldAnimateColors: Boolean = true,
    darkTheme: Boolean = isAppDarkTheme(),
    onClick: () -> Unit = {}
) {
    // Shimmer counts as disabled, so a shimmering button ignores clicks and takes its disabled
    // colours even when enabled is true.
    val isEnabled = enabled && !shimmer

    // The background fades over 200ms between colours when shouldAnimateColors is set.
    val bgColor = buttonColorPicker(
        isEnabled, background, backgroundDisabled,
        darkBackground, darkBackgroundDisabled, darkTheme, shouldAnimateColors
    )
    // Content colour is passed false for animation, so text and icon tints switch at once while
    // the background may still be fading.
    val contentColor = buttonColorPicker(
        isEnabled, textTint, textTintDisabled,
        darkTextTint, darkTextTintDisabled, darkTheme, false
    )

    // The transition is created whether or not shimmer is on. offset runs linearly from 0 to 1000
    // every 1200ms and then jumps back to 0.
    val transition = rememberInfiniteTransition(label = "shimmer")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )
    // The gradient band is 200 px wide and ends at offset, with full alpha in its middle and 0.6
    // alpha at its edges. At 600ms, offset is 500 and the band spans 300 to 500. The default clamp
    // tiling leaves text outside the band at 0.6 alpha.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            contentColor.copy(alpha = 0.6f),
            contentColor.copy(alpha = 1f),
            contentColor.copy(alpha = 0.6f)
        ),
        start = Offset(offset - 200f, 0f),
        end = Offset(offset, 0f)
    )

    // Shadow comes before clip so the shadow is not clipped away. Clip comes before background and
    // clickable so the fill and ripple follow the rounded corners. Padding comes last so the
    // clickable area includes it.
    Box(
        modifier = modifier
            .height(48.dp)
            .shadow(shadowElevation, RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .background(bgColor)
            .contentDesc("start_onboarding_button", true)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The optional icon is 24dp at actionIconAlignment. It shares the content tint unless
        // actionIconTint overrides it.
        actionIcon?.let {
            Icon(
                painter = it,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(actionIconAlignment),
                tint = actionIconTint ?: contentColor,
            )
        }
        // The leading icon is always drawn at CenterStart and uses the same tint rule as the
        // optional icon.
        Icon(
            painter = painterResource(R.drawable.ic_left_thin),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.CenterStart),
            tint = actionIconTint ?: contentColor,
        )

        // When annotatedTitle is set, title is ignored. The 36dp side padding keeps the text clear
        // of the icons at either edge. A text change scales the new title in while the old one
        // fades out.
        if (annotatedTitle != null) {
            AnimatedContent(
                targetState = annotatedTitle,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 36.dp),
                transitionSpec = { scaleIn() togetherWith fadeOut() },
                label = "",
            ) { currentAnnotatedTitle ->
                if (shimmer) {
                    // No colour is passed here, so the brush in the style paints the glyphs. This
                    // branch sets no line limit, so long annotated text can wrap.
                    Text(
                        text = currentAnnotatedTitle,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = style.copy(brush = shimmerBrush),
                    )
                } else {
                    Text(
                        text = currentAnnotatedTitle,
                        color = contentColor,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = style,
                    )
                }
            }
        } else {
            AnimatedContent(
                targetState = title,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 36.dp),
                transitionSpec = { scaleIn() togetherWith fadeOut() },
                label = "",
            ) { currentTitle ->
                if (shimmer) {
                    // A null title becomes an empty string. The title stays on one line and is
                    // ellipsised when it is too long.
                    Text(
                        text = currentTitle ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style.copy(brush = shimmerBrush),
                    )
                } else {
                    Text(
                        text = currentTitle ?: "",
                        color = contentColor,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style,
                    )
                }
            }
        }
    }
}

/**
 * Resolves one colour from four variants plus the theme and enabled flags. It can optionally
 * animate the change so callers get a smoothly changing value across recompositions.
 */
@Composable
fun buttonColorPicker(
    enabled: Boolean,
    background: Color,
    backgroundDisabled: Color,
    darkBackground: Color,
    darkBackgroundDisabled: Color,
    darkTheme: Boolean,
    shouldAnimateColors: Boolean = false
): Color {
    // The theme is checked before the enabled state. For example, darkTheme true with enabled
    // false gives darkBackgroundDisabled, and darkTheme false with enabled true gives background.
    val targetColor = when {
        darkTheme && enabled -> darkBackground
        darkTheme -> darkBackgroundDisabled
        enabled -> background
        else -> backgroundDisabled
    }

    // animateColorAsState keeps its state across recompositions and returns the in-progress colour
    // for 200ms after targetColor changes. Without animation, the new colour applies on the next
    // frame.
    return if (shouldAnimateColors) {
        animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = 200)
        ).value
    } else {
        targetColor
    }
}
