/*
 * Draws a single dashed horizontal line along the top edge of its canvas, spanning the full width.
 * Dash and gap lengths are given in Dp and turned into a pixel interval pattern for a dash path
 * effect.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("HorizontalDashedLine_Yc2jOKI")
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    thickness: Dp,  // Thickness of the dash
    dashLength: Dp,  // Length of each dash element
    gapLength: Dp,  // Distance between dashes
) {
    val density = LocalDensity.current
    // The effect is rebuilt only when dashLength, gapLength or density changes, not on every
    // recomposition.
    val pathEffect = remember(dashLength,gapLength,density) {
        PathEffect.dashPathEffect(
            intervals = with(density) { floatArrayOf(dashLength.toPx(), gapLength.toPx()) },
            phase = 0f
        )
    }

    // The canvas takes its size only from modifier, so a zero width draws nothing.
    Canvas(modifier = modifier) {
        drawLine(
            color = color,
            start = Offset(0f , 0f),
            end = Offset(size.width, 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = pathEffect
        )
    }
}
