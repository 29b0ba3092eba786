/*
 * Lays out its children in one column at x=0 and reports the resulting size through a callback.
 * When a target width is given, it is rounded to pixels, every child is pinned to it, and it
 * becomes the layout width; otherwise the widest child sets the width. The callback runs during
 * measurement, but only while the shared boolean state is true.
 */
package com.evridor.core.common.util

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class ContentWithDelayMeasurePolicy(
    private val targetWidth: Dp?,
    private val onDimensionsMeasured: (Int, Int) -> Unit,
    private val shouldMeasure: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val targetPx = targetWidth?.roundToPx()

        if (measurables.isNotEmpty()) {
            // Children are forced to the target width when one is given
            val childConstraints = if (targetPx != null) {
                // Setting minHeight to 0 lets each child take its own height instead of the
                // parent's minimum height.
                constraints.copy(
                    minWidth = targetPx,
                    maxWidth = targetPx,
                    minHeight = 0
                )
            } else {
                // The min bounds are cleared so children may be smaller than the parent asks for,
                // while the incoming max width and max height still apply.
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0
                )
            }
            val placeables = measurables.map { measurable ->
                measurable.measure(childConstraints)
            }
            
            // If targetPx is set, use it as the width; otherwise use max of children
            val maxWidth = targetPx ?: placeables.maxOfOrNull { it.width } ?: 0
            // The height is the sum of the child heights, so children of 40 px and 60 px give 100
            // px.
            val height = placeables.sumOf { it.height }
            
            // This runs on every measure pass while the flag is true, so the callback may get the
            // same values more than once.
            if (shouldMeasure.value) {
                onDimensionsMeasured(maxWidth, height)
            }
            
            return layout(maxWidth, height) {
                // Stack the children vertically at x=0
                var yOffset = 0
                placeables.forEach { placeable: Placeable ->
                    placeable.placeRelative(x = 0, y = yOffset)
                    yOffset += placeable.height
                }
            }
        } else {
            // With no children the height is 0 and the width is the target width or 0, and the
            // callback still receives these values.
            val width = targetPx ?: 0
            
            if (shouldMeasure.value) {
                onDimensionsMeasured(width, 0)
            }

            return layout(width, 0) {
                // Do nothing
            }
        }
    }

    /**
     * All four intrinsic overrides defer to the MeasurePolicy default implementations.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = super.minIntrinsicWidth(measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = super.maxIntrinsicWidth(measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = super.minIntrinsicHeight(measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = super.maxIntrinsicHeight(measurables, width)
}
