/*
 * Draws a ring that sweeps clockwise from startAngle to a full circle while fading in. It can
 * first draw a full background ring that fades in at the same rate. One Animatable drives both
 * canvases. It waits for the given delay, then runs once from 0 to 1 with linear easing over
 * durationMillis.
 */
package com.evridor.wepod.presentation.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

@Composable
fun AnimatedCircle(
    modifier: Modifier = Modifier,
    startAngle: Float = 0f,
    delay: Long = 0L,
    durationMillis: Int = 800,
    trackColor: Color? = null,
    color: Color,
    strokeWidth: Dp,
) {
    // remember keeps the same Animatable across recompositions, so each redraw reads the running
    // value and the animation does not restart from 0.
    val progress = remember {
        Animatable(0f)
    }
    // The key is the remembered Animatable, which does not change, so the delay and the animation
    // run once while this call stays in composition.
    LaunchedEffect(progress) {
        delay(delay)
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        if (trackColor != null) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                // The track is always a whole circle starting at 0 degrees. Only its alpha follows
                // progress.
                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    size = Size(size.width, size.height),
                    alpha = progress.value,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round),
                )
            }
        }
        Canvas(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Sweep and alpha both scale with progress. At 0.25 the arc covers 90 degrees from
            // startAngle at 25% opacity. At 1 it closes the full ring at full opacity.
            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = 360f * progress.value,
                useCenter = false,
                size = Size(size.width, size.height),
                alpha = progress.value,
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round),
            )
        }
    }
}
