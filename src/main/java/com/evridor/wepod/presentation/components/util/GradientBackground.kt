package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.ThemeColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Fills the whole draw area behind the content with a linear gradient along `angle`, in degrees.
 * At 0 the colors run left to right, and larger angles turn counterclockwise on screen.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier =
    then(
        Modifier.drawBehind {
            val angleRad = angle / 180f * PI

            // Obtain a unit vector that we rotate by the desired angle,
            // relative to the horizontal vector (1, 0)
            val x = cos(angleRad).toFloat()
            // y follows the math convention, where up is positive. The vertical flip below maps it
            // to screen coordinates, where y grows downward.
            val y = sin(angleRad).toFloat()

            // The length of the vector which starts at the center and reaches a corner
            val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f

            // Move from the center along the unit vector by `radius`
            val offset = center + Offset(x * radius, y * radius)

            // Clamp that point to the component bounds and flip it vertically;
            // the gradient starts at its mirror image across the center
            val end = Offset(
                x = minOf(offset.x.coerceAtLeast(0f), size.width),
                y = size.height - minOf(offset.y.coerceAtLeast(0f), size.height),
            )
            // Example for 800 x 400 at 45°: radius ≈ 447.2, offset ≈ (716.2, 516.2), end = (716.2,
            // 0), start = (83.8, 400), so the colors run from lower left to upper right.
            val start = Offset(size.width, size.height) - end

            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = start,
                    end = end,
                ),
                topLeft = Offset.Zero,
                size = size,
            )
        },
    )

@Preview
@Composable
private fun Preview() {
    Box(
        Modifier
            .width(800.dp)
            .height(400.dp)
            .clip(AppShapes.rounded(12.dp))
            .gradientBackground(
                colors = listOf(Color.Transparent, ThemeColors.gradientEnd()),
                angle = 45f,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
    }
}
