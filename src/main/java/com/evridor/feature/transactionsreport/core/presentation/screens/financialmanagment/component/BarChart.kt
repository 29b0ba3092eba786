/*
 * Draws a transaction chart as smoothed line series over evenly spaced columns, one column per
 * BarItem, and shows a tooltip for the column the user taps. AdvancedBarChart scales each item's
 * value against a shared maximum and animates it in an Animatable. On every draw it turns those
 * animated values into point segments, curves and optional filled areas through the private path
 * helpers. Each draw also records one rectangle per column, and taps, the selection line and the
 * tooltip position all read those rectangles. ChartTooltip renders the amounts and the date for
 * one item and is meant to be passed as the tooltip slot.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component

import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.convertLongJalaliDate
import com.evridor.core.common.util.convertLongJalaliYearMonth
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.theme.chartDivider
import com.evridor.core.presentation.theme.chartLabelLineColor
import com.evridor.core.presentation.theme.chartTooltipBackground
import com.evridor.core.presentation.theme.chartTooltipText
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.BarItem
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import app.fetch.BillType
import kotlin.math.sqrt

/**
 * Turns the animated values into screen points and splits them into runs of consecutive in-range
 * items, so a line never bridges a gap. Items whose index has no Animatable are skipped without
 * ending the current run. For example, with inDateRange flags [true, true, false, true], the
 * result is two segments holding points for indices 0–1 and index 3.
 */
private fun collectChartPointSegments(
    items: List<BarItem>,
    values: List<Animatable<Float, *>>,
    chartHeight: Float,
    heightFraction: Float,
    startX: Float,
    barSpacing: Float,
    baseY: Float,
): List<List<Offset>> {
    // Every segment is added here when it is created, so points appended to it later through
    // active also show up in the result.
    val segments = mutableListOf<MutableList<Offset>>()
    // The segment currently being extended, or null when the next in-range item must start a new
    // one.
    var active: MutableList<Offset>? = null

    items.forEachIndexed { index, item ->
        if (index >= values.size) return@forEachIndexed
        if (item.inDateRange) {
            val value = values[index].value
            // Places the point at the horizontal centre of its column, the same x the chart uses
            // for bar rectangles and labels.
            val x = startX + index * barSpacing + barSpacing / 2f
            // A new segment is created and registered only when no segment is active, which
            // happens at the start or just after an out-of-range item.
            val segment = active ?: mutableListOf<Offset>().also {
                active = it
                segments.add(it)
            }
            // Screen y grows downward, so larger values move the point up from baseY. A value of 1
            // rises chartHeight * heightFraction pixels.
            segment.add(Offset(x, baseY - value * chartHeight * heightFraction))
        } else {
            // An item outside the date range ends the current segment
            active = null
        }
    }
    return segments
}


/**
 * Computes a slope for each point so that the cubic curves between points do not overshoot the
 * data. Interior points that are local peaks or troughs get a flat tangent. For points (0,0),
 * (10,10) and (20,0), the segment slopes are 1 and -1. The tangents become 1, 0 and -1, then pass
 * the limit check unchanged, and are finally scaled to 0.35, 0 and -0.35. The returned list has
 * one entry per point.
 */
private fun computeMonotoneTangents(points: List<Offset>): List<Float> {
    // A single point has no segment to take a slope from. buildSmoothLinePath returns before
    // calling this in that case.
    if (points.size < 2) return emptyList()

    val segmentCount = points.size - 1
    val deltas = ArrayList<Float>(segmentCount)
    for (i in 0 until segmentCount) {
        val dx = points[i + 1].x - points[i].x
        // Two points with the same x would divide by zero, so that segment is treated as flat.
        deltas += if (dx == 0f) 0f else (points[i + 1].y - points[i].y) / dx
    }

    val tangents = FloatArray(points.size)
    // The end points have only one neighbour, so they take that segment's slope directly.
    tangents[0] = deltas.first()
    tangents[points.lastIndex] = deltas.last()
    for (i in 1 until points.lastIndex) {
        // When the neighbouring slopes differ in sign or either is zero, the point is an extremum
        // or a plateau and gets tangent 0. Otherwise it gets the average of the two slopes.
        tangents[i] = if (deltas[i - 1] * deltas[i] <= 0f) 0f else (deltas[i - 1] + deltas[i]) / 2f
    }
    // A second pass over every segment limits the tangents at both of its ends. Later segments can
    // overwrite the shared end tangent set by an earlier one.
    for (i in deltas.indices) {
        val m = deltas[i]
        if (m == 0f) {
            tangents[i] = 0f
            tangents[i + 1] = 0f
            continue
        }
        val a = tangents[i] / m
        val b = tangents[i + 1] / m
        val d = a * a + b * b
        // If the tangent-to-slope ratios lie outside a circle of radius 3, both ratios are scaled
        // back onto that circle. For a = 3 and b = 3, d = 18 and t ≈ 0.707, so each tangent
        // becomes about 2.12 times the slope, which keeps the curve monotone on this segment.
        if (d > 9f) {
            val t = 3f / sqrt(d)
            tangents[i] = a * t * m
            tangents[i + 1] = t * b * m
        }
    }

    return List(tangents.size) { index ->
        // Scale the tangents down for a gentler curve
        tangents[index] * 0.35f
    }
}

/**
 * Builds one open path through the points, joining each neighbouring pair with a cubic Bézier
 * whose control points follow the tangents from computeMonotoneTangents.
 */
private fun buildSmoothLinePath(points: List<Offset>): Path {
    val path = Path()
    if (points.isEmpty()) return path
    path.moveTo(points.first().x, points.first().y)
    // A single point yields a path with only a move, which draws nothing when stroked.
    // drawChartSeries draws a dot for it instead.
    if (points.size == 1) return path

    val tangents = computeMonotoneTangents(points)

    for (i in 0 until points.size - 1) {
        val p0 = points[i]
        val p1 = points[i + 1]
        // Each control point sits one third of the horizontal gap from its end point, which is the
        // usual way to turn endpoint tangents into Bézier control points.
        val deltaX = (p1.x - p0.x) / 3f

        // The control point's y moves along the tangent. Because the tangents were scaled by 0.35,
        // it lies closer to the straight line than the full slope would put it.
        val c1 = Offset(p0.x + deltaX, p0.y + tangents[i] * deltaX)
        val c2 = Offset(p1.x - deltaX, p1.y - tangents[i + 1] * deltaX)

        path.cubicTo(c1.x, c1.y, c2.x, c2.y, p1.x, p1.y)
    }

    return path
}

/**
 * Closes the smooth line down to the baseline at both ends so the region under the curve can be
 * filled. Fewer than two points give an empty path.
 */
private fun buildAreaPath(points: List<Offset>, bottom: Float): Path {
    if (points.size < 2) return Path()
    val path = buildSmoothLinePath(points)
    path.lineTo(points.last().x, bottom)
    path.lineTo(points.first().x, bottom)
    path.close()
    return path
}

/**
 * Draws each segment in order: an optional gradient fill under the curve, then the stroked curve,
 * then a dot at every point, so the dots sit on top of the line.
 */
private fun drawChartSeries(
    scope: DrawScope,
    series: List<List<Offset>>,
    color: Color,
    pointRadius: Float,
    strokeWidth: Float,
    bottom: Float,
    fillArea: Boolean,
) {
    // Returns the smallest y, which is the highest point on screen. The gradient starts there.
    fun List<Offset>.minY(): Float = minOf { it.y }

    series.forEach { points ->
        if (fillArea && points.size >= 2) {
            // The fill fades from 35% of the series colour at the segment's highest point to
            // transparent at the baseline.
            val areaPath = buildAreaPath(points, bottom)
            scope.drawPath(
                path = areaPath,
                brush = Brush.verticalGradient(
                    colors = listOf(color.copy(alpha = 0.35f), Color.Transparent),
                    startY = points.minY(),
                    endY = bottom,
                ),
            )
        }

        // Segments with only one point skip the line and show just their dot.
        if (points.size >= 2) {
            val linePath = buildSmoothLinePath(points)
            scope.drawPath(
                path = linePath,
                color = color,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )
        }

        points.forEach { p ->
            scope.drawCircle(
                color = color,
                radius = pointRadius,
                center = p,
            )
        }
    }
}

/**
 * Lays out one equal-width column per item, each holding a zero-width bar rectangle, a point on
 * the value series and an optional label. When isFull is true it draws a second series on the same
 * scale. type picks which of valueCreditor or valueDebtor is the primary series, by comparing with
 * BillType.TOTAL_CREDITOR. A tap near a column selects it, calls onBarClick and shows the tooltip
 * slot above the chart, joined to the point by a vertical line.
 */
@Composable
fun AdvancedBarChart(
    items: List<BarItem>,
    modifier: Modifier = Modifier,
    barWidthFraction: Float = 0.4f,
    barColor: Color = Color(0xFF2C6DD5),
    gridColor: Color = MaterialTheme.colorScheme.chartDivider,
    labelLineColor: Color = MaterialTheme.colorScheme.chartLabelLineColor,
    strokeWidth: Float = 2f,
    labelColor: Color = Color.Black,
    labelRotation: Float = 0f,
    labelAreaHeight: Dp = 32.dp,
    labelTopPadding: Dp = 5.dp,
    horizontalPadding: Dp = 0.dp,
    chartBottomPadding: Dp = 12.dp,
    tooltipTopOffset: Dp = 10.dp,
    chartHeight: Dp = 50.dp,
    animated: Boolean = true,
    animationDuration: Int = 800,
    separatorPathEffect: PathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 5f), 0f),
    showSeparators: Boolean = true,
    showBorder: Boolean = true,
    heightFraction: Float = 0.6f,
    borderBottomOffset: Dp = 5.dp,
    tapTolerance: Dp = 10.dp,
    showOverlay: Boolean = false,
    selectionLinePathEffect: PathEffect? = null,
    tooltip: @Composable (Int, Modifier) -> Unit,
    onBarClick: (Int) -> Unit = {},
    maxValue: Long? = null,
    creditorColor: Color,
    debtorColor: Color,
    type: Int,
    isFull: Boolean = false,
) {
    // With no items, nothing is composed at all, and the later division by items.size is never
    // reached.
    if (items.isEmpty()) return
    // Index of the tapped column. -1 means no selection.
    var selectedIndex by remember { mutableIntStateOf(-1) }
    // Rectangles written during the last draw pass and read by tap handling and tooltip placement.
    // They are empty until the canvas has drawn once.
    var clickedBarRects by remember { mutableStateOf<List<RectF>>(emptyList()) }
    // Measured height of the tooltip. It is reset to 0 so the selection line waits for a fresh
    // measurement.
    var tooltipHeightPx by remember { mutableFloatStateOf(0f) }
    // New data clears any selection, because the old index may point at a different item or past
    // the end.
    LaunchedEffect(items) {
        selectedIndex = -1
        tooltipHeightPx = 0f
    }

    // The list is recreated, starting at 0, only when the item count changes. Same-size updates
    // reuse it, so bars animate from their previous heights.
    val animatable = remember(items.size) {
        List(items.size) { Animatable(0f) }
    }

    // Holds the secondary series values. They are only animated and drawn when isFull is true.
    val animatableThird = remember(items.size) {
        List(items.size) { Animatable(0f) }
    }

    BoxWithConstraints(
        modifier = modifier,
    ) {
        val density = LocalDensity.current
        val horizontalPaddingPx = with(density) { horizontalPadding.toPx() }
        // Every column gets the same width. For example, 1000px of width, 20px of padding per side
        // and 8 items give columns 120px wide.
        val barSpacing = (constraints.maxWidth - horizontalPaddingPx * 2f) / items.size
        barWidthFraction.coerceIn(0.1f, 0.9f)
        val labelAreaHeightPx = with(density) { labelAreaHeight.toPx() }
        val labelTopPaddingPx = with(density) { labelTopPadding.toPx() }
        val chartBottomPaddingPx = with(density) { chartBottomPadding.toPx() }
        val tooltipTopOffsetPx = with(density) { tooltipTopOffset.toPx() }
        // A positive maxValue wins. Otherwise the largest relevant value is used, taking both
        // values per item when isFull is true. Zero or negative results fall back to 1. For
        // example, creditor values [200, 500] with a creditor type give 500, so the item with 200
        // targets 0.4.
        val maxChartValue = (maxValue?.toFloat()?.takeIf { it > 0f }
            ?: items.maxOfOrNull {
                when {
                    isFull -> maxOf(it.valueCreditor, it.valueDebtor)
                    type == BillType.TOTAL_CREDITOR.get() -> it.valueCreditor
                    else -> it.valueDebtor
                }
            }?.toFloat())?.takeIf { it > 0f } ?: 1f

        // Re-targets every primary value whenever the data, scale or type changes. Each value runs
        // in its own child coroutine, so all columns animate at the same time.
        LaunchedEffect(items, animated, maxChartValue, type) {
            items.forEachIndexed { index, item ->
                if (index >= animatable.size) return@forEachIndexed
                val value = if (type == BillType.TOTAL_CREDITOR.get()) item.valueCreditor else item.valueDebtor
                val target = value / maxChartValue
                launch {
                    if (animated) animatable[index].animateTo(target) else animatable[index].snapTo(target)
                }
            }
        }

        // Mirrors the primary effect with the opposite value of each item. Both series share
        // maxChartValue, so their heights are comparable.
        LaunchedEffect(items, animated, isFull, maxChartValue, type) {
            if (!isFull) return@LaunchedEffect
            items.forEachIndexed { index, item ->
                if (index >= animatableThird.size) return@forEachIndexed
                val value = if (type == BillType.TOTAL_CREDITOR.get()) item.valueDebtor else item.valueCreditor
                val target = value / maxChartValue
                launch {
                    if (animated) animatableThird[index].animateTo(target) else animatableThird[index].snapTo(target)
                }
            }
        }

        // The tap detector is keyed on clickedBarRects, so it restarts with the new rectangles
        // whenever a draw stores a changed list.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .pointerInput(clickedBarRects) {
                    detectTapGestures { offset ->
                        // Bar rects have no width, so taps are matched within a tolerance
                        val tolerancePx = with(density) { tapTolerance.toPx() }
                        // Picks the first column whose zero-width rectangle lies within tolerance
                        // of the tap's x, ignoring y. At 20px of tolerance and a centre of 60px,
                        // taps from 40px to 80px select it. When neighbouring tolerance windows
                        // overlap, the lower index wins.
                        val index = clickedBarRects.indexOfFirst { rect ->
                            offset.x >= rect.left - tolerancePx && offset.x <= rect.right + tolerancePx
                        }
                        // A tap that matches no column returns -1 and clears the selection.
                        if (index in items.indices) {
                            selectedIndex = index
                            onBarClick(index)
                        } else {
                            selectedIndex = -1
                        }
                    }
                }
        ) {
            // The plot height and baseY are both the height left after the label area and bottom
            // padding. For example, 200px minus 64px minus 24px leaves 112px, so a full-value
            // point sits at 112 − 0.6 × 112 ≈ 44.8px.
            val chartHeightPx = size.height - labelAreaHeightPx - chartBottomPaddingPx
            val newRects = mutableListOf<RectF>()
            val baseY = size.height - labelAreaHeightPx - chartBottomPaddingPx
            // The frame and separators reach borderBottomOffset below the baseline, leaving a
            // small gap under the lowest points.
            val frameBottom = with(density) { borderBottomOffset.toPx() } + baseY

            // Draws the top, bottom, left and right edges of a frame inset by the horizontal
            // padding.
            if (showBorder) {
                drawLine(
                    color = gridColor,
                    start = Offset(horizontalPaddingPx, 0f),
                    end = Offset(size.width - horizontalPaddingPx, 0f),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = gridColor,
                    start = Offset(horizontalPaddingPx, frameBottom),
                    end = Offset(size.width - horizontalPaddingPx, frameBottom),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = gridColor,
                    start = Offset(horizontalPaddingPx, 0f),
                    end = Offset(horizontalPaddingPx, frameBottom),
                    strokeWidth = strokeWidth
                )
                drawLine(
                    color = gridColor,
                    start = Offset(size.width - horizontalPaddingPx, 0f),
                    end = Offset(size.width - horizontalPaddingPx, frameBottom),
                    strokeWidth = strokeWidth
                )
            }

            items.forEachIndexed { index, item ->
                if (index >= animatable.size) return@forEachIndexed
                // Shades whole columns of items outside the date range. Those items also break the
                // series lines in collectChartPointSegments.
                if (showOverlay && !item.inDateRange) {
                    drawRect(
                        color = Color.LightGray.copy(alpha = 0.1f),
                        topLeft = Offset(
                            horizontalPaddingPx + index * barSpacing,
                            0f
                        ),
                        size = Size(barSpacing, frameBottom)
                    )
                }
                val progress = animatable[index].value
                val barCenterX = horizontalPaddingPx + index * barSpacing + barSpacing / 2f

                // The rectangle has zero width at the column centre and spans from the baseline up
                // to the animated value. Its top is the same point the series draws.
                val barRect = RectF(
                    barCenterX,
                    baseY - progress * chartHeightPx * heightFraction,
                    barCenterX + 0f,
                    baseY
                )
                newRects.add(barRect)

                // Dashed separators sit between columns only, so none is drawn after the last
                // column.
                if (showSeparators && index < items.size - 1) {
                    val separatorX = horizontalPaddingPx + (index + 1) * barSpacing
                    drawLine(
                        color = gridColor,
                        start = Offset(separatorX, 0f),
                        end = Offset(separatorX, frameBottom),
                        strokeWidth = 1f,
                        pathEffect = separatorPathEffect
                    )
                }
            }

            // The primary series uses the colour that matches type. The secondary series below
            // takes the other colour.
            val primaryColor = if (type == BillType.TOTAL_CREDITOR.get()) {
                creditorColor
            } else {
                debtorColor
            }

            // The area under the primary series is filled only in single-series mode, which keeps
            // two overlapping fills from hiding each other.
            drawChartSeries(
                scope = this,
                series = collectChartPointSegments(
                    items = items,
                    values = animatable,
                    chartHeight = chartHeightPx,
                    heightFraction = heightFraction,
                    startX = horizontalPaddingPx,
                    barSpacing = barSpacing,
                    baseY = baseY,
                ),
                color = primaryColor,
                pointRadius = 3f,
                strokeWidth = 4f,
                bottom = baseY,
                fillArea = !isFull,
            )

            if (isFull) {
                val secondaryColor = if (type != BillType.TOTAL_CREDITOR.get()) {
                    creditorColor
                } else {
                    debtorColor
                }
                drawChartSeries(
                    scope = this,
                    series = collectChartPointSegments(
                        items = items,
                        values = animatableThird,
                        chartHeight = chartHeightPx,
                        heightFraction = heightFraction,
                        startX = horizontalPaddingPx,
                        barSpacing = barSpacing,
                        baseY = baseY,
                    ),
                    color = secondaryColor,
                    pointRadius = 2f,
                    strokeWidth = 4f,
                    bottom = baseY,
                    fillArea = false,
                )
            }

            // Writing state from the draw phase publishes this frame's rectangles to the tap
            // handler and the tooltip layout below.
            clickedBarRects = newRects

            if (selectedIndex in clickedBarRects.indices) {
                val selectedRect = clickedBarRects[selectedIndex]
                val tooltipHeight = tooltipHeightPx
                // Until the tooltip has reported a positive height, the line's end point is
                // unknown, so no line is drawn.
                if (tooltipHeightPx > 0f) {
                    drawLine(
                        color = labelLineColor,
                        start = Offset(selectedRect.centerX(), selectedRect.top),
                        end = Offset(selectedRect.centerX(), tooltipTopOffsetPx + tooltipHeight),
                        strokeWidth = strokeWidth * 2f,
                        pathEffect = selectionLinePathEffect
                    )
                }
            }
        }

        // Composes the tooltip only when the selection matches a recorded rectangle, so nothing
        // appears before the first draw.
        if (selectedIndex in clickedBarRects.indices) {
            val selectedCenterX = clickedBarRects[selectedIndex].centerX()
            tooltip(
                selectedIndex,
                Modifier
                    .onGloballyPositioned { coordinates ->
                        tooltipHeightPx = coordinates.size.height.toFloat()
                    }
                    .layout { measurable, layoutConstraints ->
                        val placeable = measurable.measure(layoutConstraints)
                        // Centres the tooltip over the column and clamps it so it stays within the
                        // chart's width.
                        val x = (selectedCenterX - placeable.width / 2).toInt().coerceIn(
                            0,
                            this@BoxWithConstraints.constraints.maxWidth - placeable.width
                        )
                        val y = tooltipTopOffsetPx.toInt()
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(x, y)
                        }
                    }
            )
        }

        // Labels are placed by hand at column centres. Items with an empty label get no Box.
        items.forEachIndexed { index, item ->
            if (item.label.isNotEmpty()) {
                val labelCenterX = horizontalPaddingPx + index * barSpacing + barSpacing / 2f
                Box(
                    modifier = Modifier.layout { measurable, layoutConstraints ->
                        val placeable = measurable.measure(layoutConstraints)
                        val x = (labelCenterX - placeable.width / 2).toInt()
                        // Each label starts labelTopPadding below the top of the label area at the
                        // bottom of the chart.
                        val y = (this@BoxWithConstraints.constraints.maxHeight - labelAreaHeightPx + labelTopPaddingPx).toInt()
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(x, y)
                        }
                    }
                ) {
                    // rotate changes only how the text is drawn, not its measured size, so
                    // placement uses the size before rotation.
                    Text(
                        text = item.label,
                        modifier = Modifier.rotate(labelRotation),
                        color = labelColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Shows the selected item's primary amount with its caption and, when isFull is true, the
 * secondary amount too. A date line follows, all aligned to the end edge. The caption order and
 * amount order follow the same type check as the chart's series.
 */
@Composable
fun ChartTooltip(
    modifier: Modifier = Modifier,
    type: Int,
    item: BarItem,
    isFull: Boolean,
    backgroundColor: Color = MaterialTheme.colorScheme.chartTooltipBackground,
    alpha: Float = 0.7f,
    cornerRadius: Dp = 8.dp,
    textColor: Color = MaterialTheme.colorScheme.chartTooltipText,
) {
    // Captions swap with type, so the first caption always pairs with the primary amount shown
    // beneath it.
    val firstText = if (type == BillType.TOTAL_CREDITOR.get()) {
        R.string.settle
    } else R.string.drawal_text
    val first = stringResource(firstText)
    val secondText = if (type == BillType.TOTAL_CREDITOR.get()) {
        R.string.drawal_text
    } else R.string.settle
    val second = stringResource(secondText)
    // formatCurrency returns a pair. Its first part is appended plainly, and its second part is
    // appended after a space in bold at 10sp.
    val topFormatAmount = formatCurrency(
        if (type == BillType.TOTAL_CREDITOR.get()) {
            item.valueCreditor
        } else item.valueDebtor
    )

    val background = backgroundColor.copy(alpha = alpha)

    Box(
        modifier = modifier
            .background(background, RoundedCornerShape(cornerRadius))
            .padding(10.dp)

    ) {
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = stringResource(R.string.amount_with_data, first),

                style = MaterialTheme.typography.bodySmall,
                fontSize = 10.sp, color = textColor,
            )
            Text(
                text = buildAnnotatedString {
                    append(topFormatAmount.first)
                    append(" ")
                    pushStyle(
                        SpanStyle(
                            color = textColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    append(topFormatAmount.second)
                    pop()
                },
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall,
                color = textColor,

                )

            // The second caption and amount appear only in two-series mode, using the value the
            // chart draws as the secondary line.
            if (isFull) {
                val bottomFormatAmount = formatCurrency(
                    if (type == BillType.TOTAL_CREDITOR.get()) {
                        item.valueDebtor
                    } else item.valueCreditor
                )
                Text(
                    text = stringResource(R.string.amount_with_data, second),
                    color = textColor,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = buildAnnotatedString {
                        append(bottomFormatAmount.first)
                        append(" ")
                        pushStyle(
                            SpanStyle(
                                color = textColor,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        append(bottomFormatAmount.second)
                        pop()
                    },
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = textColor,
                )
            }

            // Full dates contain two slashes; otherwise only year and month are shown
            val countSlash = item.tooltip.count { it == '/' }
            // Strings with at least two slashes go through the full-date converter. Anything else
            // goes through the year-month converter.
            val tooltipDate = if (countSlash >= 2) {
                convertLongJalaliDate(item.tooltip)
            } else convertLongJalaliYearMonth(item.tooltip)

            Text(
                text = tooltipDate,
                color = textColor,
                fontSize = 10.sp,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
