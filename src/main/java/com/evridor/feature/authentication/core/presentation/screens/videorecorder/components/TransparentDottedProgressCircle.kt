/*
 * Draws a canvas-sized rectangle in one colour with a clear circle cut out of its centre, plus a
 * ring of small rectangles around that hole where a leading share of the dots gets one colour and
 * the rest another. The composable converts its Dp arguments to pixels and passes them, with its
 * colours, to the private drawing routine. That routine computes the hole radius, the dot count
 * and how many dots are coloured, then draws the mask and each dot.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.divider4
import com.evridor.core.presentation.theme.green014
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
internal fun TransparentDottedProgressCircle(
    modifier: Modifier = Modifier,
    sizeFactor: Float,
    ringColor: Color = green014,
    dotColor: Color = MaterialTheme.colorScheme.divider4,
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundDefault,
    dotSpacing: Dp = 8.dp,
    dotHeight: Dp = 2.dp,
    dotWidth: Dp = 2.dp,
    dotGap: Float = 2.4f,
    progress: Dp = 8.dp,
) {
    // LocalDensity is a composition local, so the Dp-to-pixel conversion happens here in
    // composition rather than inside the draw lambda.
    val density = LocalDensity.current
    val dotSpacingPx = with(density) { dotSpacing.toPx() }
    val dotHeightPx = with(density) { dotHeight.toPx() }
    val dotWidthPx = with(density) { dotWidth.toPx() }
    val progressPx = with(density) { progress.toPx() }

    Canvas(modifier = modifier) {
        drawDottedCircle(
            sizeFactor = dotGap,
            dotSpacing = progressPx,
            dotHeight = dotHeightPx,
            dotWidth = dotSpacingPx,
            dotGap = dotWidthPx,
            progress = sizeFactor,
            ringColor = backgroundColor,
            dotColor = ringColor,
            backgroundColor = dotColor,
        )
    }
}

// Covers everything outside a centred circle with ringColor and draws a ring of dots around it;
// the first `progress` share of the dots gets dotColor, the rest backgroundColor.
private fun DrawScope.drawDottedCircle(
    sizeFactor: Float,
    dotSpacing: Float,
    dotHeight: Float,
    dotWidth: Float,
    dotGap: Float,
    progress: Float,
    ringColor: Color,
    dotColor: Color,
    backgroundColor: Color,
) {
    // The hole radius is the smaller canvas side divided by sizeFactor; for example, a 300 by 400
    // px canvas with sizeFactor 2.4 gives a radius of 125 px.
    val radius: Float = size.minDimension / sizeFactor
    val halfDotHeight: Float = dotHeight / 2
    // Dot centres lie on a circle that is dotSpacing plus half a dot height beyond the hole edge.
    val radiusWithDotDistance = radius + dotSpacing + halfDotHeight

    val ringPath =
        Path().apply {
            addRect(rect = Rect(offset = Offset.Zero, size = this@drawDottedCircle.size))
            addOval(oval = Rect(center = center, radius = radius))
            // With EvenOdd, the oval inside the full-size rectangle becomes a hole, so the fill
            // covers only the area outside the circle.
            fillType = PathFillType.EvenOdd
        }

    // The dot count is the dot circle's circumference divided by width plus gap, truncated; for
    // example, a radius of 135 px with width 4 and gap 2 gives 848.2 / 6 ≈ 141.4, so 141 dots.
    val dots: Int = ((2 * PI * radiusWithDotDistance) / (dotWidth + dotGap)).toInt()
    // Progress is clamped to the range 0 to 1 and the product is truncated, so 0.5 of 141 dots
    // colours 70.
    val progressDots: Int = (dots * progress.coerceIn(0f, 1f)).toInt()

    // The mask is drawn first, so the dots, which lie outside the hole on the covered area, are
    // painted on top of it.
    drawPath(
        path = ringPath,
        color = ringColor,
    )

    // Each dot gets an equal share of 360 degrees; when there are zero dots, repeat runs no
    // iterations.
    val angle: Float = 360f / dots
    repeat(dots) { i ->
        val realAngle = i * angle - 90f
        val correspondingRadiant = Math.toRadians(realAngle.toDouble())

        val startX = center.x + (cos(correspondingRadiant).toFloat() * radiusWithDotDistance)
        val startY = center.y + (sin(correspondingRadiant).toFloat() * radiusWithDotDistance)

        // Rotating each rectangle about its own centre by the same angle aligns it with the circle
        // instead of leaving it axis-aligned.
        rotate(degrees = realAngle, pivot = Offset(startX, startY)) {
            drawRect(
                color = if (i < progressDots) dotColor else backgroundColor,
                topLeft = Offset(startX - dotWidth / 2, startY - halfDotHeight),
                size = Size(dotWidth, dotHeight),
            )
        }
    }
}
