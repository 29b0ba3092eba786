/*
 * Draws a vertical dashed line down the left edge of the area that the caller's modifier gives the
 * canvas, using the given stroke width and color.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Canvas has no size of its own, so the modifier must set a height; with zero height the path has
 * no length and nothing is drawn.
 */
@Composable
@JvmName("VerticalDashedLine_9IZ8Weo")
fun VerticalDashedLine(
    modifier: Modifier,
    width: Dp,
    color: Color = Color.Black
) {
    // The dash pattern is 14 px on and 14 px off in raw pixels, not dp, so dashes look shorter on
    // denser screens; phase 0 starts the path with a dash. Only the stroke width is converted from
    // dp.
    Canvas(
        modifier = modifier,
        onDraw = {
            val path = Path().apply {
                // The line is centred on x = 0, so half of the stroke width lies left of the
                // canvas bounds.
                moveTo(0f, 0f)
                lineTo(0f, size.height)
            }

            val intervals = FloatArray(2).apply {
                set(0, 14f)
                set(1, 14f)
            }
            val phase = 0f

            drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = width.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = intervals,
                        phase = phase
                    )
                )
            )
        }
    )
}
