/*
 * Draws a ring chart whose slices grow one at a time and then show a white percent label. Each
 * slice's percent sets the target of its own Animatable, which the effect animates in list order.
 * The canvas pass reads those Animatable values on every frame to redraw the arcs. Arc positions
 * come from the full percents, so each arc grows in its final place. Labels are drawn with the
 * platform Canvas and Paint and rotated to follow the ring.
 */
package com.evridor.wepod.presentation.components.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.evridor.wepod.R
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun AnimatedCircularChart(
    modifier: Modifier = Modifier,
    slices: List<ChatFileSendCallback>,
    strokeWidth: Dp = 40.dp,
    textSize: TextUnit = 16.sp
) {
    // One Animatable per slice, created again when the slice count changes and indexed in step with
    // slices. Each holds a percent value from 0 upward, not degrees.
    val animatables = remember(slices.size) { slices.map { Animatable(0f) } }
    val context = LocalContext.current

    // Runs once per slice count. Slices animate one after another: each takes 400 ms plus a 300 ms
    // pause, so slice i starts at about i × 700 ms.
    LaunchedEffect(animatables) {
        // Any exception from animateTo is swallowed and the loop goes on to the pause and the next
        // slice. Negative percents animate to 0.
        slices.forEachIndexed { index, slice ->
            try {
                animatables[index].animateTo(
                    if (slice.percent > 0)
                        slice.percent.toFloat() else 0f,
                    animationSpec = tween(400)
                )
            } catch (_: Exception) {
            }
            delay(300)
        }
    }

    Box(
        modifier = modifier
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {

            // This shadows the DrawScope size with the shorter side, so the center and the ring
            // fit a square even if the canvas is not one.
            val size = size.minDimension
            val strokeWidthPx = strokeWidth.toPx()

            val center = Offset(
                x = size / 2,
                y = size / 2
            )

            // The radius is pulled in by half the stroke so the outer edge of the thick arc
            // touches the bounds. For example, a 300 px side with a 100 px stroke gives radius 100
            // and a ring spanning 50 to 150 px from the center.
            val radius = (size / 2) - (strokeWidthPx / 2)

            val rect = Rect(center = center, radius = radius)

            // Compose measures angles clockwise from 3 o'clock, so -90 starts the first slice at
            // 12 o'clock.
            var startAngle = -90f

            slices.forEachIndexed { index, slice ->
                val sweepAngle = slice.percent.toFloat() / 100f * 360f
                val animatedSweep = animatables[index].value / 100f * 360f

                // The gradient endpoints are fixed pixel positions, not tied to the arc. Clamp
                // keeps the end colors beyond them.
                val gradientBrush = Brush.linearGradient(
                    colors = slice.colors,
                    start = Offset(20f, 80f),
                    end = Offset(175f, -30f),
                    tileMode = TileMode.Clamp
                )

                // In the example above, topLeft is (50, 50). The stroke spreads to both sides of
                // the arc's path.
                drawArc(
                    brush = gradientBrush,
                    startAngle = startAngle,
                    sweepAngle = animatedSweep,
                    useCenter = false,
                    topLeft = Offset(
                        (size - rect.width) / 2,
                        (size - rect.height) / 2
                    ),
                    size = Size(rect.width, rect.height),
                    style = Stroke(
                        width = strokeWidthPx,
                        cap = StrokeCap.Butt
                    )
                )

                // Slices under 2.5 percent, or with showLabel off, get no label.
                if (slice.percent >= 2.5 && slice.showLabel) {

                    // The label is only drawn once the slice has finished animating.
                    if (animatedSweep == sweepAngle) {

                        // This angle is the slice's end edge, not its middle. For example, a first
                        // slice of 25 percent places its label at 0°, the 3 o'clock point.
                        val midAngle = startAngle + sweepAngle
                        val labelRadius = radius
                        val midX = center.x + (labelRadius * cos(Math.toRadians(midAngle.toDouble()))).toFloat()
                        val midY = center.y + (labelRadius * sin(Math.toRadians(midAngle.toDouble()))).toFloat()

                        // Labels past 90 degrees are turned around so they don't appear upside down.
                        val rotationAngle = if (midAngle > 90f) {
                            // For example, an end angle of 180 gives a rotation of 360, so the
                            // text reads upright at 9 o'clock.
                            midAngle + 180f
                        } else {
                            midAngle
                        }

                        withTransform({
                            rotate(rotationAngle, Offset(midX, midY))
                        }) {
                            drawContext.canvas.nativeCanvas.apply {
                                drawText(
                                    /* text = */ "${slice.percent.toInt()}%",
                                    /* x = */ midX,
                                    /* y = */ if (midAngle > 90f) {
                                        // Flipped labels shift 16 dp and others shift 4 dp the
                                        // other way. The shift is applied in the rotated frame, so
                                        // it moves the text across the ring rather than straight
                                        // down the screen.
                                        midY + 16.dp.toPx()
                                    } else {
                                        midY - 4.dp.toPx()
                                    },
                                    /* paint = */ android.graphics.Paint().apply {
                                        color = android.graphics.Color.WHITE
                                        textAlign = android.graphics.Paint.Align.CENTER
                                        // Given the 2.5 check above, 6 sp applies only at exactly
                                        // 2.5 percent. Up to 4 percent gets 8 sp, and larger
                                        // slices use the textSize argument.
                                        this.textSize = if (slice.percent <= 2.5) {
                                            6.sp.toPx()
                                        } else if (slice.percent <= 4f) {
                                            8.sp.toPx()
                                        } else {
                                            textSize.toPx()
                                        }
                                        typeface = ResourcesCompat.getFont(
                                            context,
                                            R.font.iran_yekan_web_regular
                                        )
                                    }
                                )
                            }
                        }
                    }
                }

                // The start advances by the full sweep rather than the animated one, so each slice
                // starts where earlier slices will end, leaving gaps until those slices finish
                // growing.
                startAngle += sweepAngle
            }
        }
    }
}
