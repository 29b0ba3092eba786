package com.evridor.wepod.ui.components.progressbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * The shimmer that loading placeholders are painted with, as the card and credit components draw
 * it for themselves: the theme's shimmer colour at 0.1, 0.6 and 0.1 alpha, the gradient's start
 * fixed at (200, 200) and its end running from (0, 0) to (1000, 1000) px every 1000 ms.
 */
@Composable
fun shimmerBrush(): Brush {
    val base = shimmerColor(MaterialTheme.colors)
    val shimmerColors = listOf(base.copy(alpha = 0.1f), base.copy(alpha = 0.6f), base.copy(alpha = 0.1f))
    val translate by rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000, easing = LinearEasing)),
        label = ""
    )
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(200f, 200f),
        end = Offset(translate, translate)
    )
}

/** LinearProgressBar under the name list footers call, retry doing nothing unless given. */
@Composable
fun linearProgressBar(modifier: Modifier = Modifier, status: CallStatus, onRetry: () -> Unit = {}) =
    LinearProgressBar(modifier, status, onRetry)

/** The names loading placeholders read the shimmer by; each is shimmerBrush. */
object ProgressBarColors {
    @Composable fun shimmerBrush(): Brush = com.evridor.wepod.ui.components.progressbar.shimmerBrush()
    @Composable fun shimmerColor(): Brush = shimmerBrush()
    @Composable fun shimmer(): Brush = shimmerBrush()
    @Composable fun shimmerBackground(): Brush = shimmerBrush()
    @Composable fun backgroundColor(): Brush = shimmerBrush()
    @Composable fun default(): Brush = shimmerBrush()
    @Composable fun loadingBrush(): Brush = shimmerBrush()
    @Composable fun color(): Brush = shimmerBrush()
    @Composable fun track(): Brush = shimmerBrush()
}
