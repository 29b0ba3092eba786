package com.evridor.wepod.presentation.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.shapes

/**
 * The corner shapes screens name: one rounded-corner rule (8 dp unless the caller gives a radius)
 * and the circle; the other names point at these, and small/medium are the theme's own.
 */
object AppShapes {
    fun rounded(radius: Dp = 8.dp): RoundedCornerShape = RoundedCornerShape(radius)
    fun roundedCorners(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun roundedCorner(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun roundedShape(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun roundedCornerShape(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun cornerShape(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun shapeOf(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun of(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun create(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun round(radius: Dp = 8.dp): RoundedCornerShape = rounded(radius)
    fun clipShape(): RoundedCornerShape = rounded()
    fun iconFrameShape(): RoundedCornerShape = rounded()
    fun shape(): RoundedCornerShape = rounded()
    fun imageShape(): RoundedCornerShape = rounded()
    fun iconShape(): RoundedCornerShape = rounded()
    fun backgroundShape(): RoundedCornerShape = rounded()
    fun badgeShape(): RoundedCornerShape = circle
    val circle: RoundedCornerShape get() = CircleShape
    val Circle: RoundedCornerShape @JvmName("getCircleUpper") get() = circle
    val circleShape: RoundedCornerShape get() = circle
    val full: RoundedCornerShape get() = circle
    fun circle(): RoundedCornerShape = circle
    fun circleShape(): RoundedCornerShape = circle
    val small: Shape get() = shapes.small
    val medium: Shape get() = shapes.medium
}

/** The same rule under the top-level names some screens import. */
fun rounded(radius: Dp = 8.dp): RoundedCornerShape = AppShapes.rounded(radius)
fun roundedCorners(radius: Dp = 8.dp): RoundedCornerShape = AppShapes.rounded(radius)
fun roundedCorner(radius: Dp = 8.dp): RoundedCornerShape = AppShapes.rounded(radius)
fun roundedShape(radius: Dp = 8.dp): RoundedCornerShape = AppShapes.rounded(radius)
fun cornerShape(radius: Dp = 8.dp): RoundedCornerShape = AppShapes.rounded(radius)
val smallCornerShape: Shape get() = AppShapes.small
val buttonShape: Shape get() = AppShapes.rounded()
