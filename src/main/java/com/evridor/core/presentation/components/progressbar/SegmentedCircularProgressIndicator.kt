/*
 * Draws a ring of equal arc segments that light up one after another in a looping animation. A
 * coroutine effect advances a remembered fraction in small timed steps, wraps it to zero and flips
 * a flag at the end of each lap. The Canvas reads both states, so every step redraws the ring. On
 * alternate laps the lit and unlit colors swap, so the ring fills with the gradient and then
 * clears back to the track color.
 */
package com.evridor.core.presentation.components.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.green003
import kotlinx.coroutines.delay

@Composable
fun SegmentedCircularProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float = 0.0f,
    segments: Int = 12,
    colors: List<Color> = listOf(green001, green003, green001),
    trackColors: List<Color> = listOf(
        MaterialTheme.colorScheme.getDivider2(),
        MaterialTheme.colorScheme.getDivider2()
    ),
    strokeWidth: Dp = 2.dp,
) {
    // The stroke width is converted to pixels because drawArc works in pixels.
    val strokePx = with(LocalDensity.current) { strokeWidth.toPx() }
    // progress only sets the starting fraction; after that the effect drives the value.
    var animatedProgress by remember { mutableFloatStateOf(progress) }
    var cycleCompleted by remember { mutableStateOf(false) }

    // Each step changes the key, which restarts the effect for the next step
    LaunchedEffect(animatedProgress) {
        // Steps of 0.02 every 20 ms make one lap about 50 steps long, roughly one second.
        delay(20)
        animatedProgress += 0.02f
        if (animatedProgress >= 1f) {
            animatedProgress = 0f
            cycleCompleted = !cycleCompleted
        }
    }

    Canvas(modifier = modifier.fillMaxSize()) {
        val canvasDiameter = size.minDimension
        // These hold the top-left corner of the square that centers the ring, not a center point;
        // a 200x100 canvas gives diameter 100 and corner (50, 0).
        val circleCenterX = (size.width - canvasDiameter) / 2
        val circleCenterY = (size.height - canvasDiameter) / 2
        val topLeftOffset = Offset(circleCenterX, circleCenterY)
        val arcSize = Size(canvasDiameter, canvasDiameter)
        // With 12 segments each slot spans 30°, split into a 6° gap and a 24° bar; starting half a
        // gap in centers each bar in its slot.
        val segmentSpacingAngle = 360f / segments
        val segmentGapAngle = segmentSpacingAngle * 0.2f

        val barLength = segmentSpacingAngle - segmentGapAngle

        // A segment counts as reached once the scaled fraction passes its index: at 0.25 with 12
        // segments, segments 0 to 2 qualify.
        val segmentedColors: List<Brush> = List(segments) { index ->
            val isProgressColor = (animatedProgress * segments).toInt() > index

            when {
                isProgressColor -> {
                    if (!cycleCompleted) {
                        // Each brush is a sweep gradient around the canvas center, so color
                        // follows angle and runs on across segments instead of restarting in each
                        // bar.
                        Brush.sweepGradient(colors, center)
                    } else {
                        Brush.sweepGradient(trackColors, center)
                    }
                }

                else -> {
                    if (cycleCompleted) {
                        Brush.sweepGradient(colors, center)
                    } else {
                        Brush.sweepGradient(trackColors, center)
                    }
                }
            }
        }

        // Angles start at three o'clock and run clockwise.
        segmentedColors.forEachIndexed { index, brush ->
            drawArc(
                brush = brush,
                startAngle = index * segmentSpacingAngle + (segmentGapAngle / 2f),
                sweepAngle = barLength,
                useCenter = false,
                topLeft = topLeftOffset,
                size = arcSize,
                style = Stroke(width = strokePx)
            )
        }
    }
}
