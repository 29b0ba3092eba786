/*
 * Lays out a single child at a fixed size built from the stored width and height, clamped into the
 * incoming constraints, then places it at the origin and takes the child's measured size.
 */
package app.fetch

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class AspectRatioModifier(
    internal var width: Int, internal var height: Int,
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val finalSize = constraints.constrain(IntSize(width, height))
        val childConstraints = if (constraints.maxHeight == Constraints.Infinity && constraints.maxWidth != Constraints.Infinity) {
            // Height unbounded, width bounded: e.g. 16x9 with minWidth 320 clamps to width 320,
            // and height becomes 320*9/16 = 180; integer division truncates.
            Constraints.fixed(finalSize.width, finalSize.width * this@AspectRatioModifier.height / this@AspectRatioModifier.width)
        } else if (constraints.maxWidth == Constraints.Infinity && constraints.maxHeight != Constraints.Infinity) {
            Constraints.fixed(finalSize.height * this@AspectRatioModifier.width / this@AspectRatioModifier.height, finalSize.height)
        } else {
            // When both axes are bounded or both unbounded, each axis is only clamped, so the
            // stored ratio may not hold.
            Constraints.fixed(finalSize.width, finalSize.height)
        }
        val placeable = measurable.measure(childConstraints)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
