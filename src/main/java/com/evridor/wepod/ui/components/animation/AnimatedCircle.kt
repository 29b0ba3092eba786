/*
 * Draws a ring that fills once over a linear tween after an optional delay. One remembered
 * Animatable runs from 0 to 1, and both canvases read it while drawing. The optional track is
 * always a full circle and only fades in with progress. The foreground arc grows from startAngle
 * and fades in at the same rate. A preview shows an 80 dp ring on black.
 */
package com.evridor.wepod.ui.components.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.AppColors
import kotlinx.coroutines.delay

@Composable
fun AnimatedCircle(
    modifier: Modifier = Modifier,
    startAngle: Float = 0f,
    delayMillis: Long = 0L,
    durationMillis: Int = 800,
    color : Color? = null,
    arcColor : Color,
    strokeWidth: Dp
) {
    // remember keeps the Animatable across recompositions, so progress is not reset to 0 each time
    // the composable recomposes.
    val animatable = remember { Animatable(0f) }

    // The key is the remembered Animatable, so the effect starts only when this call enters
    // composition. Inside it, the delay finishes before animateTo begins, and a delay of 0 starts
    // the animation at once.
    LaunchedEffect(animatable) {
        delay(delayMillis)
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing)
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 🌟 پس‌زمینه تایمر
        if (color != null){
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Reading animatable.value inside the draw block makes each frame redraw with the
                // current progress.
                val progress = animatable.value
                val sweepAngle = 360f
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    size = Size(size.width, size.height),
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round),
                    alpha = progress
                )
            }
        }



        // 🎯 قسمت متحرک
        Canvas(modifier = Modifier.fillMaxSize()) {
            val progress = animatable.value
            // At full progress this sweeps one full turn from startAngle.
            val sweepAngle = 360f * progress
            // With progress 0.25, the sweep is 90 degrees and alpha is 0.25. With startAngle 90,
            // drawArc's clockwise angles from the right edge run the arc from the bottom round to
            // the left.
            drawArc(
                color = arcColor,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                size = Size(size.width, size.height),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round),
                alpha = progress
            )
        }


    }
}

@Composable
@Preview
fun TimerSamplePreview() {
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        // delayMillis and durationMillis keep their defaults of 0 and 800.
        AnimatedCircle(
            modifier = Modifier.size(80.dp),
            startAngle = 90f,
            color = AppColors.trackColor(),
            arcColor = AppColors.progressColor(),
            strokeWidth = 4.dp
        )
    }
}
