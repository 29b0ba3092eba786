/*
 * Draws a half-donut chart whose segments share the upper half of a circle in proportion to their
 * amounts, with a title card below the ring and start and end labels under it.
 * computeSegmentAngles turns the amounts into start and sweep angles once per change of segments
 * or gap. That one list feeds both the Canvas drawing and the tap handler that maps a touch back
 * to a segment. drawRoundedDonutSegment builds each ring piece as a path with quadratic corners,
 * using pointOnCircle and calculateCornerAngle for its geometry. The selected index lives in
 * composable state, dims the other segments, and adds an arrow and an optional tooltip box beside
 * the chosen one.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.iranYekan

import app.fetch.ValidationResourceIds

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Angles are in degrees and, because the canvas y axis points down, grow clockwise from the
 * positive x axis, so 270 is straight up. Example: center (100, 100), radius 50 and angle 270 give
 * (100, 50).
 */
private fun pointOnCircle(center: Offset, radius: Float, angleDegrees: Float): Offset {
    val radians = Math.toRadians(angleDegrees.toDouble())
    return Offset(
        x = center.x + radius * cos(radians).toFloat(),
        y = center.y + radius * sin(radians).toFloat()
    )
}

/**
 * Converts a corner length measured along the circle into the angle it spans, using arc length =
 * radius × angle in radians. Example: radius 100 and cornerRadius 10 give 0.1 rad ≈ 5.73°.
 * cornerRadius is capped at radius × maxRatio, so with radius 100 anything above 35 yields 0.35
 * rad ≈ 20.05°.
 */
private fun calculateCornerAngle(radius: Float, cornerRadius: Float, maxRatio: Float = 0.35f): Float {
    val limitedCornerRadius = if (cornerRadius > radius * maxRatio) radius * maxRatio else cornerRadius
    return Math.toDegrees((limitedCornerRadius / radius).toDouble()).toFloat()
}

private fun DrawScope.drawRoundedDonutSegment(
    center: Offset,
    outerRadius: Float,
    innerRadius: Float,
    startAngle: Float,
    sweepAngle: Float,
    cornerRadius: Float,
    color: Color,
    alpha: Float = 1f
) {
    val endAngle = startAngle + sweepAngle

    // The same corner length spans a larger angle on the smaller inner circle, so inner and outer
    // corners get separate angles; the start and end values come out equal.
    val startCornerAngleOuter = calculateCornerAngle(outerRadius, cornerRadius)
    val endCornerAngleOuter = calculateCornerAngle(outerRadius, cornerRadius)
    val startCornerAngleInner = calculateCornerAngle(innerRadius, cornerRadius)
    val endCornerAngleInner = calculateCornerAngle(innerRadius, cornerRadius)

    // If the two corners on either circle would use up the whole sweep, the arcs between them
    // would have zero or negative length. Example: innerRadius 40 and cornerRadius 10 give about
    // 14.3° per inner corner, so any segment narrower than about 28.6° takes this branch.
    val isFullSegment = (startCornerAngleOuter + endCornerAngleOuter >= sweepAngle) || (endCornerAngleInner + startCornerAngleInner >= sweepAngle)

    // Segment too narrow for rounded corners: draw a plain annular sector
    if (isFullSegment) {
        val circlePath = androidx.compose.ui.graphics.Path().apply {
            // The outer arc runs forward and the inner arc backward. With forceMoveTo false, the
            // second arcTo first draws a straight radial edge from the outer end to the inner end,
            // and close() adds the edge at the start. Rect(center, radius) is the square bounding
            // that circle.
            arcTo(Rect(center, outerRadius), startAngle, sweepAngle, false)
            arcTo(Rect(center, innerRadius), endAngle, -sweepAngle, false)
            close()
        }
        drawPath(circlePath, color, alpha)
        return
    }

    // The corner points below are offset radially by this full value, while the angular offsets
    // come from the capped angles computed above.
    val r = cornerRadius

    // Each corner is a P1/control/P2 triple. One point sits on the radial edge, pulled r away from
    // the circle, and one sits on the circle, shifted by the corner angle. The sharp corner itself
    // is the quadratic control point, so the curve starts and ends on the two edges it rounds.
    val outerStartP1 = pointOnCircle(center, outerRadius - r, startAngle)
    val outerStartP2 = pointOnCircle(center, outerRadius, startAngle + startCornerAngleOuter)
    val outerStartCtrl = pointOnCircle(center, outerRadius, startAngle)

    val outerEndP1 = pointOnCircle(center, outerRadius, endAngle - endCornerAngleOuter)
    val outerEndP2 = pointOnCircle(center, outerRadius - r, endAngle)
    val outerEndCtrl = pointOnCircle(center, outerRadius, endAngle)

    val innerEndP1 = pointOnCircle(center, innerRadius + r, endAngle)
    val innerEndP2 = pointOnCircle(center, innerRadius, endAngle - endCornerAngleInner)
    val innerEndCtrl = pointOnCircle(center, innerRadius, endAngle)

    val innerStartP1 = pointOnCircle(center, innerRadius, startAngle + startCornerAngleInner)
    val innerStartP2 = pointOnCircle(center, innerRadius + r, startAngle)
    val innerStartCtrl = pointOnCircle(center, innerRadius, startAngle)

    // The outline is traced along the outer edge and back along the inner edge: start corner,
    // outer arc, end corner, straight end edge, inner end corner, reversed inner arc, inner start
    // corner, then the straight start edge back to the first point.
    val path = androidx.compose.ui.graphics.Path().apply {
        moveTo(outerStartP1.x, outerStartP1.y)
        quadraticTo(outerStartCtrl.x, outerStartCtrl.y, outerStartP2.x, outerStartP2.y)

        // The outer arc covers only the sweep left between the two rounded corners, beginning
        // where the start corner's curve ends.
        arcTo(Rect(center, outerRadius), startAngle + startCornerAngleOuter, sweepAngle - startCornerAngleOuter - endCornerAngleOuter, false)

        quadraticTo(outerEndCtrl.x, outerEndCtrl.y, outerEndP2.x, outerEndP2.y)
        lineTo(innerEndP1.x, innerEndP1.y)

        quadraticTo(innerEndCtrl.x, innerEndCtrl.y, innerEndP2.x, innerEndP2.y)

        // The negative sweep walks the inner circle from the end side back toward the start, so
        // the outline stays one closed ring piece.
        arcTo(Rect(center, innerRadius), endAngle - endCornerAngleInner, -(sweepAngle - endCornerAngleInner - startCornerAngleInner), false)

        quadraticTo(innerStartCtrl.x, innerStartCtrl.y, innerStartP2.x, innerStartP2.y)
        lineTo(outerStartP1.x, outerStartP1.y)
        close()
    }

    drawPath(path, color, alpha = alpha)
}

/**
 * Holds degrees in canvas orientation; HalfDonutChart destructures it in declaration order as
 * (start, sweep).
 */
private data class SegmentAngle(
    val startAngle: Float,
    val sweepAngle: Float
)

// Splits the upper half circle (180..360 degrees) proportionally to each segment's amount
private fun computeSegmentAngles(
    segments: List<ChartSegment>,
    total: Float,
    gap: Float
): List<SegmentAngle> {
    /**
     * The running angle advances by each segment's full share, and the gap is taken half from each
     * side of that share. Example: amounts 1, 1, 2 with gap 2 give sweeps 43, 43, 88 starting at
     * 181, 226, 271, so the last one ends at 359. An empty list yields an empty result.
     */
    var angle = 180f
    return segments.map { segment ->
        val angleSize = (segment.amount / total) * 180f - gap
        val startAngle = angle + gap / 2f
        angle += angleSize + gap
        SegmentAngle(startAngle = startAngle, sweepAngle = angleSize)
    }
}

/**
 * Draws the chart and handles selection. selectedValue picks the initial segment through each
 * segment's inclusive from..to range, and taps on the ring can change or clear that choice
 * afterwards. cornerPadding is the corner length passed to drawRoundedDonutSegment, and gap is in
 * degrees.
 */
@Composable
fun HalfDonutChart(
    segments: List<ChartSegment>,
    modifier: Modifier = Modifier,
    selectedValue: Float? = null,
    strokeWidth: Dp = 60.dp,
    gap: Float = 2f,
    cornerPadding: Dp = 10.dp,
    subtitle: String? = null,
    title: String? = null,
    startLabel: String = "0",
    endLabel: String = "900",
    isInteractive: Boolean = true
) {
    // Keyed on segments and selectedValue, so a new list or value resets any selection made by
    // tapping. The first segment whose range contains the value wins; no match turns -1 into null.
    var selectedIndex by remember(segments, selectedValue) {
        mutableStateOf(
            if (selectedValue != null) {
                segments.indexOfFirst { selectedValue >= it.from && selectedValue <= it.to }
                    .takeIf { it != -1 }
            } else null
        )
    }
    val textMeasurer = rememberTextMeasurer()
    // Summed as Double and then narrowed, which limits rounding over many float additions.
    val totalPoints = segments.sumOf { it.amount.toDouble() }.toFloat()
    val segmentAngles = remember(segments, totalPoints, gap) {
        computeSegmentAngles(segments, totalPoints, gap)
    }
    // getOrNull(-1) returns null when nothing is selected, so the title then uses the fixed
    // fallback color instead of a segment color.
    val displayTitle = segments.getOrNull(selectedIndex ?: -1)?.color ?: Color(0xFFE88B2A)
    // Read here because MaterialTheme is only reachable during composition, and the Canvas draw
    // block below is not composable.
    val defaultTextColor = MaterialTheme.colorScheme.primaryText

    val inputModifier = if (isInteractive) {
        // The keys restart the gesture coroutine when the angles or the initial value change, so
        // the tap handler never tests against a stale angle list.
        Modifier.pointerInput(segmentAngles, selectedValue) {
            // The center and radius here repeat the Canvas math below: center 10dp above the
            // bottom, radius half of the width minus 80dp. Both places must change together or
            // taps will miss the drawn ring. atan2 returns −180..180, and adding 360 then taking
            // modulo 360 maps it onto 0..360. A tap straight above the center (dx 0, dy negative)
            // gives −90 and then 270, the middle of the chart.
            detectTapGestures(
                onTap = { offset ->
                    val cx = size.width / 2f
                    val cy = size.height - 10.dp.toPx()
                    val dx = offset.x - cx
                    val dy = offset.y - cy
                    val angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
                    val normalizedAngle = (angle + 360) % 360

                    val strokeWidthPx = strokeWidth.toPx()
                    val maxRadius = (this.size.width - 40.dp.toPx() * 2f) / 2f
                    val distanceFromCenter = sqrt(dx * dx + dy * dy)
                    // Only taps on the ring itself select a segment
                    if (distanceFromCenter < maxRadius - strokeWidthPx || distanceFromCenter > maxRadius) {
                        return@detectTapGestures
                    }

                    val segmentIndex = segmentAngles.indexOfFirst { seg ->
                        normalizedAngle >= seg.startAngle && normalizedAngle <= seg.startAngle + seg.sweepAngle
                    }
                    if (segmentIndex >= 0) {
                        // Tapping the segment that is already selected clears the selection; taps
                        // in the gap between segments match no range and are ignored.
                        selectedIndex = if (selectedIndex == segmentIndex) null else segmentIndex
                    }
                }
            )
        }
    } else {
        Modifier
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        // Height is width / 1.6, and all children align to the bottom center, where the ring's
        // center and the title card meet. Later children draw over earlier ones, so the Canvas is
        // painted on top of the image and the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f),
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(id = ValidationResourceIds.ValidationDrawableIds.ic_back_gray),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // graphicsLayer moves only the drawn image, not its layout, shifting it
                        // down by half the box height less 60dp.
                        translationY = size.height / 2f - 60.dp.toPx()
                    },
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.background)
            )
            Column(
                modifier = Modifier
                    .padding(bottom = 0.dp)
                    .shadow(
                        4.dp,
                        shape = RoundedCornerShape(12.dp),
                        ambientColor = Color.Black.copy(alpha = 0.1f),
                        spotColor = Color.Black.copy(alpha = 0.1f)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                subtitle?.let {
                    Text(text = it, color = Color.Gray, fontSize = 14.sp)
                }
                title?.let {
                    Text(
                        text = it,
                        color = displayTitle,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .then(inputModifier)
            ) {
                // The radius leaves 40dp on each side of the canvas width, and the center sits
                // 10dp above the bottom edge, so the upper half circle fits above it.
                val strokeWidthPx = strokeWidth.toPx()
                val cornerPaddingPx = cornerPadding.toPx()

                val diameter = size.width - 40.dp.toPx() * 2f
                val radius = diameter / 2f
                val innerR = radius - strokeWidthPx
                val cntr = Offset(size.width / 2f, size.height - 10.dp.toPx())

                drawRoundedDonutSegment(
                    center = cntr,
                    outerRadius = radius,
                    innerRadius = innerR,
                    startAngle = 180f,
                    sweepAngle = 180f,
                    cornerRadius = cornerPaddingPx,
                    color = Color.Transparent
                )

                // segmentAngles was built from the same list, so each index has a matching angle
                // entry.
                segments.forEachIndexed { index, segment ->
                    val (startAngleCalculated, sweep) = segmentAngles[index]
                    // While a segment is selected, every other segment and its label drop to 40%
                    // opacity; with no selection all draw fully opaque.
                    val alpha = if (selectedIndex != null && selectedIndex != index) 0.4f else 1f

                    drawRoundedDonutSegment(
                        center = cntr,
                        outerRadius = radius,
                        innerRadius = innerR,
                        startAngle = startAngleCalculated,
                        sweepAngle = sweep,
                        cornerRadius = cornerPaddingPx,
                        color = segment.color,
                        alpha = alpha
                    )

                    val midAngle = startAngleCalculated + sweep / 2f

                    // Labels sit halfway through the ring's thickness at the segment's middle
                    // angle, centered on that point by subtracting half the measured text size.
                    val labelRadius = (radius + innerR) / 2f
                    val center = pointOnCircle(cntr, labelRadius, midAngle)

                    val labelText = segment.title
                    val textLayout = textMeasurer.measure(
                        labelText,
                        style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    )

                    drawText(
                        textLayoutResult = textLayout,
                        topLeft = Offset(center.x - textLayout.size.width / 2, center.y - textLayout.size.height / 2),
                        alpha = alpha
                    )

                    if (selectedIndex == index) {
                        // Triangle marker pointing outward from the selected segment
                        val arrowLen = 10.dp.toPx()
                        // The triangle's base sits 2dp outside the outer radius, spread along the
                        // tangent (−sin, cos), which is perpendicular to the radial direction. Its
                        // tip lies 12dp outside the radius, so the triangle is 10dp tall and about
                        // 13.3dp wide, since halfWidth is 10dp / 1.5.
                        val p1 = pointOnCircle(cntr, radius + 2.dp.toPx(), midAngle)
                        val arrowPath = androidx.compose.ui.graphics.Path().apply {
                            val rad = Math.toRadians(midAngle.toDouble())
                            val cosR = cos(rad).toFloat()
                            val sinR = sin(rad).toFloat()

                            val tangentX = -sinR
                            val tangentY = cosR

                            val lenOut = arrowLen
                            val halfWidth = lenOut / 1.5f

                            val tipRadius = radius + arrowLen
                            val p2 = pointOnCircle(cntr, tipRadius + 2.dp.toPx(), midAngle)

                            val baseLeftX = p1.x + tangentX * halfWidth
                            val baseLeftY = p1.y + tangentY * halfWidth
                            val baseRightX = p1.x - tangentX * halfWidth
                            val baseRightY = p1.y - tangentY * halfWidth

                            moveTo(baseLeftX, baseLeftY)
                            lineTo(baseRightX, baseRightY)
                            lineTo(p2.x, p2.y)
                            close()
                        }

                        drawPath(arrowPath, color = Color.Black)

                        // The tooltip is only drawn for the selected segment and only when it has
                        // text.
                        if (segment.tooltipText.isNotEmpty()) {
                            val tooltipTextLayout = textMeasurer.measure(
                                text = segment.tooltipText,
                                style = TextStyle(
                                    color = segment.color,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = iranYekan
                                )
                            )

                            // Adds 8dp of horizontal and 4dp of vertical padding on each side of
                            // the measured text.
                            val boxWidth = tooltipTextLayout.size.width + 16.dp.toPx()
                            val boxHeight = tooltipTextLayout.size.height + 8.dp.toPx()

                            val rad = Math.toRadians(midAngle.toDouble())
                            val gap = 15.dp.toPx()

                            val cornerRadiusRoundRect = 12.dp.toPx()
                            // Distance from the chart center to the box center along the middle
                            // angle: past the ring, the arrow and a 15dp gap, plus half the box
                            // height so that the box's near edge starts after the gap.
                            val zG = radius + arrowLen + gap + (boxHeight / 2)

                            val boxXCenter = cntr.x + zG * cos(rad).toFloat()
                            val boxYCenter = cntr.y + zG * sin(rad).toFloat()

                            val boxTopLeft = Offset(boxXCenter - boxWidth / 2, boxYCenter - boxHeight / 2)
                            val boxColor = segment.backgroundColor

                            drawRoundRect(
                                color = boxColor,
                                topLeft = boxTopLeft,
                                size = Size(boxWidth, boxHeight),
                                cornerRadius = CornerRadius(cornerRadiusRoundRect)
                            )

                            drawText(
                                textLayoutResult = tooltipTextLayout,
                                topLeft = Offset(boxXCenter - tooltipTextLayout.size.width / 2, boxYCenter - tooltipTextLayout.size.height / 2)
                            )
                        }
                    }
                }

                val style = TextStyle(
                    color = defaultTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = iranYekan
                )
                val startLabelLayout = textMeasurer.measure(startLabel, style = style)
                val endLabelLayout = textMeasurer.measure(endLabel, style = style)

                // Without segments the labels fall back to 180 and 360 degrees, the left and right
                // ends of the outer circle.
                val startAngleMid = segmentAngles.firstOrNull()?.let { it.startAngle + it.sweepAngle / 2f } ?: 180f
                val endAngleMid = segmentAngles.lastOrNull()?.let { it.startAngle + it.sweepAngle / 2f } ?: 360f

                // Only the x coordinate follows the angle; both labels share a y 4dp below the
                // center line, so they sit under the midpoints of the first and last segments.
                val xStart = cntr.x + radius * cos(Math.toRadians(startAngleMid.toDouble())).toFloat()
                val xEnd = cntr.x + radius * cos(Math.toRadians(endAngleMid.toDouble())).toFloat()

                drawText(startLabelLayout, topLeft = Offset(xStart - startLabelLayout.size.width / 2, cntr.y + 4.dp.toPx()))
                drawText(endLabelLayout, topLeft = Offset(xEnd - endLabelLayout.size.width / 2, cntr.y + 4.dp.toPx()))
            }
        }
    }
}
