package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * The shimmer that loading placeholders are painted with, as the card and credit components draw
 * it for themselves: the theme's shimmer colour at 0.1, 0.6 and 0.1 alpha, the gradient's start
 * fixed at (200, 200) and its end running from (0, 0) to (1000, 1000) px every 1000 ms.
 */
@Composable
fun shimmerBrush(): Brush {
    val shimmerColors = listOf(
        ThemeColors.shimmerColor().copy(alpha = 0.1f),
        ThemeColors.shimmerColor().copy(alpha = 0.6f),
        ThemeColors.shimmerColor().copy(alpha = 0.1f)
    )
    val transition = rememberInfiniteTransition("")
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(animation = tween(1000, easing = LinearEasing)),
        ""
    )
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(200f, 200f),
        end = Offset(translateAnim.value, translateAnim.value)
    )
}

/** The same shimmer under the name other screens call. */
@Composable
fun ShimmerBrush(): Brush = shimmerBrush()
