/*
 * Draws one vertical dashed line down the left edge of the area that the caller's modifier gives
 * the canvas, using the stroke width and colour passed in.
 */
package com.evridor.wepod.ui.components.other

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

@Suppress("UnnecessaryVariable")
@Composable
fun VerticalDashedLine(
    modifier: Modifier,
    width: Dp,
    color: Color
) {
    // With x fixed at 0, the path runs from the top to size.height along the left edge, and the
    // stroke is centred on that edge, so half its width falls left of the canvas bounds. The
    // 10f/10f dash intervals are raw pixels, not dp, so dash length varies with screen density
    // while the width is converted from dp.
    Canvas(
        modifier = modifier,
        onDraw = {
            val x = 0f

            val path = Path()
            path.moveTo(x, 0f)
            path.lineTo(x, size.height)

            val pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(10f, 10f)
            )

            drawPath(
                path = path,
                color = color,
                style = Stroke(
                    width = width.toPx(),
                    pathEffect = pathEffect
                )
            )
        }
    )
}
