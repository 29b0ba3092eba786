/*
 * Draws a ring that fades in and sweeps from nothing to a full circle once, after an optional
 * delay. One Animatable running from 0 to 1 drives both the alpha and the sweep of the foreground
 * arc, plus the alpha of an optional full background ring, and the two overlapping Canvases fill
 * the caller-sized Box.
 */
package com.evridor.core.presentation.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

@Composable
@JvmName("AnimatedCircle_3eB_po0")
fun AnimatedCircle(
    modifier: Modifier = Modifier,
    startAngle: Float = 0f,
    delayMillis: Long = 0L,
    duration: Int = 800,
    backgroundColor: Color? = null,
    arcColor: Color,
    strokeWidth: Dp
) {
    // remember keeps the same Animatable across recompositions, so the progress is not reset.
    val progress = remember { Animatable(0f) }
    
    // The key never changes, so the animation runs once per entry into composition, and later
    // changes to delayMillis or duration do not restart it.
    LaunchedEffect(progress) {
        delay(delayMillis)
        // With linear easing and the default 800 ms, the arc spans 180 degrees at 400 ms.
        progress.animateTo(1f, animationSpec = tween(durationMillis = duration, easing = LinearEasing))
    }
    
    Box(modifier = modifier) {
        // The local copy lets the null check smart-cast inside the drawing lambda.
        val bgColor = backgroundColor
        if (bgColor != null) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawArc(
                    color = bgColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    size = size,
                    alpha = progress.value,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
            }
        }
        
        // This is drawn after the background, so the arc paints over the ring.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawArc(
                color = arcColor,
                startAngle = startAngle,
                // The sweep grows with the animation progress
                sweepAngle = 360f * progress.value,
                useCenter = false,
                size = size,
                alpha = progress.value,
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
    }
}
