/*
 * Draws a ring chart in which each slice's arc grows from zero to its percentage, one slice after
 * another, and labels each finished slice with its whole-number percentage. One Animatable per
 * slice holds the current progress. The launched effect advances these values in list order, and
 * the Canvas reads them on every frame. Arcs run clockwise from the top. Each arc starts where the
 * previous slice's full target sweep ends, so later arcs keep fixed positions while earlier ones
 * are still growing.
 */
package com.evridor.core.presentation.components.chart

import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.evridor.wepod.R
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Composable
fun AnimatedCircularChart(
    modifier: Modifier = Modifier,
    slices: List<ChartSlice>,
    strokeWidth: Dp = 40.dp,
    textSize: TextUnit = 16.sp,
) {
    // The key is the slice count only. A new list of the same size keeps the old animatables and
    // their values, and the effect below does not restart.
    val animatedSweeps = remember(slices.size) {
        slices.map { Animatable(0f) }
    }

    val context = LocalContext.current

    // Runs once per slice count. animateTo suspends, so slices grow one after another, each
    // starting 700 ms (400 + 300) after the previous one.
    LaunchedEffect(animatedSweeps) {
        slices.forEachIndexed { i, slice ->
            // A failed animation does not stop the remaining slices
            try {
                // A zero or negative percentage animates to 0, so that arc draws nothing.
                val target = if (slice.percentage > 0) slice.percentage else 0f
                animatedSweeps[i].animateTo(
                    targetValue = target,
                    animationSpec = tween(durationMillis = 400)
                )
            } catch (e: Exception) {
            }
            // The pause also follows the last slice, where it has no visible effect.
            delay(300)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize().aspectRatio(1f)
        ) {
            var startAngle = -90f
            // The ring fits the shorter side, and its centre uses the radius for both axes. On a
            // non-square canvas it therefore sits in the top-left square.
            val shortestSize = min(size.width, size.height)
            val radius = shortestSize / 2f
            // Taking off half the stroke keeps the thick stroke inside the canvas. For example,
            // with a 200 px side and an 80 px stroke, the radius is 100, the adjusted radius is
            // 60, and the arc box is 120 px starting at 40.
            val adjustedRadius = radius - strokeWidth.toPx() / 2f
            val center = Offset(radius, radius)

            slices.forEachIndexed { i, slice ->
                val targetSweep = (slice.percentage / 100f) * 360f
                val animatedProgress = animatedSweeps[i].value
                // Progress is in percent, the same unit as the target. For example, 25 becomes 90
                // degrees.
                val animatedSweep = (animatedProgress / 100f) * 360f

                // Draw the slice
                drawArc(
                    brush = Brush.linearGradient(
                        colors = slice.gradientColors,
                        start = Offset(20f, 80f),
                        end = Offset(175f, -30f),
                        tileMode = TileMode.Clamp
                    ),
                    startAngle = startAngle,
                    sweepAngle = animatedSweep,
                    useCenter = false,
                    topLeft = Offset(
                        x = (shortestSize - adjustedRadius * 2f) / 2f,
                        y = (shortestSize - adjustedRadius * 2f) / 2f
                    ),
                    size = Size(adjustedRadius * 2f, adjustedRadius * 2f),
                    style = Stroke(
                        width = strokeWidth.toPx(),
                        cap = StrokeCap.Butt
                    )
                )

                // A label appears only at 2.5 percent or more, and only once the arc has reached
                // its exact target sweep.
                if (slice.percentage >= 2.5 && slice.percentageVisible && animatedSweep == targetSweep) {
                    // The label sits at the slice's end angle. For a first slice of 25 percent,
                    // that is -90 + 90 = 0, the right-hand side of the ring.
                    val angle = startAngle + targetSweep
                    var rotateAngle = angle

                    // Position for text
                    val textX = (center.x + adjustedRadius * cos(Math.toRadians(angle.toDouble()))).toFloat()
                    // Here center.x equals center.y, since both are the radius.
                    val textY = (center.x + adjustedRadius * sin(Math.toRadians(angle.toDouble()))).toFloat()

                    // Past 90 degrees, the text is turned a further half circle so it is not
                    // upside down. For example, an end angle of 120 gives a rotation of 300.
                    if (angle > 90) rotateAngle += 180f

                    // Rotate the canvas
                    rotate(degrees = rotateAngle, pivot = Offset(textX, textY)) {
                        drawContext.canvas.nativeCanvas.apply {
                            val percentText = "${slice.percentage.toInt()}%"

                            // Draw the text
                            val adjustedTextY = if (rotateAngle > 90) textY + 16.dp.toPx() else textY - 4.dp.toPx()

                            val textPaint = Paint().apply {
                                color = Color.White.toArgb()
                                this.textAlign = Paint.Align.CENTER
                                // Since labels need at least 2.5 percent, the 6 sp size applies
                                // only at exactly 2.5. Values up to 4 use 8 sp, and larger ones
                                // use the given size.
                                this.textSize = when {
                                    slice.percentage <= 2.5f -> 6.sp.toPx()
                                    slice.percentage > 4f -> textSize.toPx()
                                    else -> 8.sp.toPx()
                                }
                                typeface = ResourcesCompat.getFont(context, R.font.iran_yekan_web_regular)
                            }

                            drawText(
                                percentText,
                                textX,
                                adjustedTextY,
                                textPaint
                            )
                        }
                    }
                }
                // The next slice starts after this slice's target sweep, not its animated sweep,
                // so slices never overlap or slide during the animation.
                startAngle += targetSweep
            }
        }
    }
}
