/*
 * Draws a ring of gapped arc segments that fills itself in a loop, whatever progress the caller
 * passes later. A LaunchedEffect keyed on the progress state steps it by 0.02f every 20 ms, and
 * each step relaunches the effect. When a cycle completes, the state resets to 0 and a reversed
 * flag flips. The Canvas reads both values to pick which gradient each segment gets, so the two
 * color lists swap roles every cycle.
 */
package com.evridor.wepod.presentation.components.progressbar

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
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
import kotlinx.coroutines.delay

/**
 * @param progress initial progress, between 0f and 1f
 * @param segmentCount number of arc segments around the circle
 * @param colors gradient colors of the segments, swapped with [trackColors] on every cycle
 * @param trackColors gradient colors of the remaining segments
 * @param strokeWidth arc stroke width
 */
@Composable
fun SegmentedCircularProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    segmentCount: Int = 12,
    colors: List<Color> = listOf(
        AppColors.primaryGradientColor(),
        AppColors.secondaryGradientColor(),
        AppColors.primaryGradientColor()
    ),
    trackColors: List<Color> =
        listOf(
            ThemeColors.trackColor(MaterialTheme.colorScheme),
            ThemeColors.trackColor(MaterialTheme.colorScheme)
        ),
    strokeWidth: Dp = 2.dp
) {
    val density = LocalDensity.current
    // The stroke width is converted to pixels with the current density, so it keeps the same
    // physical width on every screen.
    val strokePx = with(density) { strokeWidth.toPx() }

    // Because of remember, the progress argument only seeds the state on first composition; later
    // changes to it are ignored.
    var progressState by remember { mutableFloatStateOf(progress) }
    var reversed by remember { mutableStateOf(false) }

    // Each step changes the key, which relaunches the effect for the next step
    LaunchedEffect(progressState) {
        // At 0.02f per 20 ms step, one cycle takes about 50 steps, roughly one second plus
        // recomposition time.
        delay(20)
        progressState += 0.02f
        // Flipping reversed here means the next cycle fills with the colors the previous cycle
        // used for its unfilled segments.
        if (progressState >= 1f) {
            progressState = 0f
            reversed = !reversed
        }
    }

    Canvas(modifier.fillMaxSize()) {
        // The ring fits the smaller side of the canvas and is centered by half of the leftover
        // width or height.
        val canvasSize = size.minDimension
        val horizontalSpace = size.width - canvasSize
        val verticalSpace = size.height - canvasSize

        val topLeft = Offset(horizontalSpace / 2f, verticalSpace / 2f)
        val arcSize = Size(canvasSize, canvasSize)

        // For example, progressState 0.5 with 12 segments gives 6 active segments.
        val activeSegments = (progressState * segmentCount).toInt()
        val maxAngle = 360f / segmentCount
        // With 12 segments each slot is 30°, the gap is 6°, and arc i starts at i*30+3° and sweeps
        // 24°, which splits the gap evenly on both sides.
        val gapAngle = maxAngle * 0.2f // 20% gap between segments

        for (i in 0 until segmentCount) {
            // Filled segments get trackColors while reversed is false, and unfilled segments get
            // colors; a reversed cycle swaps both.
            val brush = if (activeSegments > i) {
                if (reversed) Brush.sweepGradient(colors, center) else Brush.sweepGradient(trackColors, center)
            } else {
                if (reversed) Brush.sweepGradient(trackColors, center) else Brush.sweepGradient(colors, center)
            }

            drawArc(
                brush = brush,
                startAngle = i * maxAngle + gapAngle / 2,
                sweepAngle = maxAngle - gapAngle,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = strokePx)
            )
        }
    }
}
