package com.evridor.core.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    thickness: Dp,  // Thickness of the dash
    dashLength: Float,  // Length of each dash element
    gapLength: Float,  // Distance between dashes
) {
    val pathEffect = remember(dashLength,gapLength) {
        PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength, gapLength),
            phase = 0f
        )
    }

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
