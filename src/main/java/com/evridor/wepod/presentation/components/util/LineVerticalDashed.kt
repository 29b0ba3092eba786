/*
 * Draws a dashed vertical line down the left edge of the canvas, from the top to the full height
 * the modifier gives it. The dash pattern is fixed at 14 pixels drawn and 14 skipped, so callers
 * can set only the width and the colour. The path effect is made again on every draw.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun VerticalDashedLine(
    modifier: Modifier,
    strokeWidth: Dp,
    color: Color = Color.Black
) {
    Canvas(modifier = modifier) {
        // The path runs along x = 0, so half the stroke lies left of the canvas; an 11 dp stroke
        // shows about 5.5 dp inside it.
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(0f, size.height)
        }

        drawPath(
            path = path,
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(14f, 14f), 0f)
            )
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(false) {
        // fillMaxSize lets the line run the full preview height.
        VerticalDashedLine(modifier = Modifier.fillMaxSize(), strokeWidth = 11.dp)
    }
}
