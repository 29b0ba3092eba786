package com.evridor.core.presentation.components.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draw a gradient that takes up the entire size of the [Modifier] to which it is applied
 * with the given [List<Color>] and [Float] [angle].
 *
 * @param angle direction of the gradient in degrees.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = then(
    Modifier.drawBehind {
        val angleRad = angle / 180f * PI
        val x = cos(angleRad).toFloat()
        val y = sin(angleRad).toFloat()

        val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
        val offset = center + Offset(x * radius, y * radius)

        val start = Offset(
            x = min(if (offset.x < 0f) 0f else offset.x, size.width),
            y = size.height - min(if (offset.y < 0f) 0f else offset.y, size.height)
        )

        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(size.width,size.height) - start,
                end = start
            )
        )
    }
)
