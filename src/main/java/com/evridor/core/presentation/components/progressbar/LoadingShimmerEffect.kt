/*
 * Builds a shimmer brush for loading placeholders: a three-stop gradient of one color at varying
 * alpha. An infinitely repeating linear animation moves the gradient's end point from 0 to 1000
 * over durationMillis. It must be called during composition.
 */
package com.evridor.core.presentation.components.progressbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.theme.getShimmerEffectColor

/**
 * Reading the animated value here makes the caller recompose on each frame and receive a new
 * brush.
 */
@Composable
@JvmName("shimmerEffectBrush_3J_VO9M")
fun shimmerEffectBrush(
    color: Color = MaterialTheme.colorScheme.getShimmerEffectColor(),
    durationMillis: Int = 1000,
): Brush {
    // Alpha steps of the gradient differ between light and dark theme
    val colorics = if (!isAppDarkTheme()) {
        // The light theme fades the middle stop to 0.3 alpha against 0.5 edges, while the dark
        // theme brightens it to 0.6 against 0.3 edges.
        listOf(
            color.copy(alpha = 0.5f),
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.5f),
        )
    } else {
        listOf(
            color.copy(alpha = 0.3f),
            color.copy(alpha = 0.6f),
            color.copy(alpha = 0.3f)
        )
    }

    // infiniteRepeatable restarts by default, so after each cycle the value jumps back to 0
    // instead of reversing.
    val transitionAnim = rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis, easing = LinearEasing
            )
        ),
        label = "",
    )

    // Start stays fixed at (200, 200). While the value is below 200, the gradient points back
    // toward the origin: at 100 the end is (100, 100). At 1000 the gradient spans the diagonal to
    // (1000, 1000).
    return Brush.linearGradient(
        colors = colorics,
        start = Offset(200f, 200f),
        end = Offset(transitionAnim.value, transitionAnim.value)
    )
}
