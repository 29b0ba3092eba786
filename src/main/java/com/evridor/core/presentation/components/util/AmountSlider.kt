/*
 * Draws a currency amount picker in Compose: a header with the formatted amount and an optional
 * edit icon, a custom-drawn slider, and min/max labels under it. AmountSlider and
 * SimpleAmountSlider both pass the slider to ContentSection. ContentSection maps amounts onto a
 * 0..1 Material Slider whose thumb is held between 0.05 and 0.95, and draws the track through
 * SliderTrack. The literals 0.05, 0.9 and 0.95 recur in ContentSection, SliderTrack and the
 * conversion helpers at the end, so the margins have to stay consistent across all of them.
 * AmountSliderShimmer is a loading placeholder sized to the 160dp content block.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.filter.FilterCaption
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.gray030
import com.evridor.core.presentation.theme.green003
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.wepod.R

/**
 * Full amount picker: an optional caption, the current amount in large type with an optional edit
 * icon, the slider, and the min/max labels. The label default is read from resources at call time,
 * and passing null hides the caption entirely. isEditDisabled turns off the edit icon's click and
 * also disables the slider, because it is forwarded as ContentSection's isDisabled.
 */
@Composable
fun AmountSlider(
    isDarkTheme: Boolean, modifier: Modifier,
    label: String? = stringResource(R.string.amount),
    showEditButton: Boolean = true,
    amount: Long, maxAmount: Long, minAmount: Long,
    snapToPoints: Boolean = false,
    steps: Int = 10,
    pointList: List<Long>? = null,
    onValueChange: (Long) -> Unit,
    onEditClick: () -> Unit = {},
    isEditDisabled: Boolean = false,
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (label != null) FilterCaption(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = label
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 160.dp)
                .background(MaterialTheme.colorScheme.getBackgroundLight()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // formatCurrency returns two parts. The first is shown at headlineMedium size. The
                // second follows after a space and is restyled down to labelLarge size in normal
                // weight.
                val (firstPart, secondPart) = formatCurrency(amount)
                val annotatedString = buildAnnotatedString {
                    append(firstPart)
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(secondPart)
                    }
                }
                Text(
                    text = annotatedString,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium
                )
                // The icon swaps drawables by isDarkTheme. When editing is disabled it stays
                // visible and only its click is turned off.
                if (showEditButton) Image(
                    painter =
                    if (isDarkTheme) painterResource(R.drawable.ic_digital_gift_edit_amount_dark)
                    else painterResource(R.drawable.ic_digital_gift_edit_amount_light),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(26.dp)
                        .clip(CircleShape)
                        .contentDesc("amount_slider_edit_amount_button")
                        .clickable(enabled = !isEditDisabled, onClick = { onEditClick() }),
                )
            }
            // snapToPoints and pointList pass straight through. ContentSection reads the list only
            // when snapToPoints is true.
            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                isDisabled = isEditDisabled, maxValue = maxAmount,
                minValue = minAmount, value = amount, snapToPoints = snapToPoints,
                steps = steps, points = pointList, onValueChange = onValueChange,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The min and max labels put the two currency parts on separate lines, which is
                // why they use maxLines = 2 and a 16sp line height.
                val minValueParts = formatCurrency(minAmount)
                val minValueString = buildAnnotatedString {
                    append(minValueParts.first)
                    append("\n")
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(minValueParts.second)
                    }
                }
                Text(
                    text = minValueString,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.getSecondaryText(),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleLarge.copy(lineHeight = 16.sp)
                )
                val maxValueParts = formatCurrency(maxAmount)
                val maxValueString = buildAnnotatedString {
                    append(maxValueParts.first)
                    append("\n")
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(maxValueParts.second)
                    }
                }
                Text(
                    text = maxValueString,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.getSecondaryText(),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleLarge.copy(lineHeight = 16.sp)
                )
            }
        }
    }
}

/**
 * Same slider and min/max labels as AmountSlider, without the caption or amount header. It never
 * enables point snapping, so the value is always reported through the stepped continuous path and
 * points has no effect here.
 */
@Composable
fun SimpleAmountSlider(
    modifier: Modifier, isDisabled: Boolean, value: Long, maxValue: Long, minValue: Long,
    steps: Int, points: List<Long>?, onValueChange: (Long) -> Unit,
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentSection(
            modifier = Modifier.fillMaxWidth(),
            isDisabled = isDisabled, maxValue = maxValue,
            minValue = minValue, value = value,
            steps = steps, points = points, onValueChange = onValueChange,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val minValueParts = formatCurrency(minValue)
            val minValueString = buildAnnotatedString {
                append(minValueParts.first)
                append("\n")
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        fontSize = MaterialTheme.typography.labelLarge.fontSize,
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(minValueParts.second)
                }
            }
            Text(
                text = minValueString,
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge.copy(lineHeight = 16.sp)
            )
            val maxValueParts = formatCurrency(maxValue)
            val maxValueString = buildAnnotatedString {
                append(maxValueParts.first)
                append("\n")
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.getSecondaryText(),
                        fontSize = MaterialTheme.typography.labelLarge.fontSize,
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(maxValueParts.second)
                }
            }
            Text(
                text = maxValueString,
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.titleLarge.copy(lineHeight = 16.sp)
            )
        }
    }
}

/**
 * Owns the slider state: the amount lives in currentValue, and the thumb in sliderPosition, a 0..1
 * Slider value confined to 0.05..0.95 so the track ends act as margins. stepSize defaults to a
 * fortieth of maxValue, not of the range. With maxValue below 40 it becomes 0 and no rounding is
 * applied. In snap mode, dragging only moves the thumb, and the chosen point is reported once the
 * drag ends.
 */
@Composable
private fun ContentSection(
    modifier: Modifier,
    isDisabled: Boolean,
    maxValue: Long,
    minValue: Long,
    value: Long,
    stepSize: Long = maxValue / 40,
    snapToPoints: Boolean = false,
    steps: Int,
    points: List<Long>?,
    onValueChange: (Long) -> Unit
) {
    // An out-of-range value is pinned to the nearer bound before use. For example, value 50 with
    // min 100 shows and saves 100, but onValueChange is not called for this correction.
    val correctedValue = when {
        value < minValue -> minValue
        value > maxValue -> maxValue
        else -> value
    }
    // Keyed on the corrected input. A new value from the caller replaces the saved one, while an
    // unchanged value keeps what was saved across recreation.
    var currentValue by rememberSaveable(correctedValue) {
        mutableLongStateOf(correctedValue)
    }
    // Re-derived whenever currentValue changes. After each continuous drag event, the thumb is
    // therefore placed at the position of the stepped amount rather than the raw touch point. In
    // snap mode currentValue is not updated, so the free drag position survives until the drag
    // ends.
    var sliderPosition by remember(currentValue) {
        mutableFloatStateOf(
            convertValueToSliderPosition(currentValue.toFloat(), maxValue.toFloat(), minValue.toFloat())
        )
    }

    // The Slider's own steps = 0 keeps it continuous over 0..1. The tick marks come from
    // SliderTrack's steps parameter; they are only drawn and do not constrain the thumb.
    Slider(
        value = sliderPosition,
        onValueChange = {
            sliderPosition = it.coerceIn(0.05f, 0.95f)
            if (!snapToPoints) when (sliderPosition) {
                // coerceIn returns the bound itself. Any drag at or beyond either margin therefore
                // matches these branches exactly and reports minValue or maxValue without step
                // rounding.
                0.05f -> {
                    currentValue = minValue
                    onValueChange(minValue)
                }
                0.95f -> {
                    currentValue = maxValue
                    onValueChange(maxValue)
                }
                else -> {
                    // Map the position back to an amount and round it down to a multiple of the step size, no lower than minValue
                    val rawValue = minValue + ((sliderPosition - 0.05f) / 0.9f * (maxValue - minValue)).toLong()
                    // Worked example: min 100, max 1000, stepSize 25 (1000 / 40). Position 0.52
                    // gives 100 + 0.4222 × 900 ≈ 570, rounded down to 550. Rounding is to
                    // multiples of stepSize counted from zero, not from minValue, so a minValue
                    // that is not a multiple is reached only at the left margin or through
                    // coerceAtLeast.
                    val steppedValue = (if (stepSize > 0) rawValue / stepSize * stepSize else rawValue).coerceAtLeast(minValue)
                    currentValue = steppedValue
                    onValueChange(steppedValue)
                }
            }
        },
        modifier = modifier,
        enabled = !isDisabled,
        onValueChangeFinished = {
            if (snapToPoints && points != null) {
                // Removes the 0.05 margin and the 0.9 scale to get a 0..1 fraction, then finds the
                // nearest of the evenly spaced points. The thumb moves onto that point and its
                // amount is reported. When findNearestPoint returns null, as with fewer than two
                // points, nothing moves and nothing is reported.
                findNearestPoint(((sliderPosition - 0.05f) / 0.9f).coerceIn(0f, 1f), points.size)?.let { index ->
                    sliderPosition = convertSelectedRangeToSliderPosition(index, points)
                    onValueChange(points[index])
                }
            }
        },
        steps = 0,
        thumb = {
            Spacer(
                modifier = Modifier
                    .size(20.dp)
                    .background(green003, CircleShape)
            )
        },
        track = { sliderState ->
            SliderTrack(
                state = sliderState,
                value = sliderPosition,
                steps = steps,
            )
        },
        valueRange = 0f..1f,
    )
}

/**
 * Draws the track as a row: a fixed green start cap and segment, a Canvas for the proportional
 * part, then an end segment and cap. The end pieces turn green only when the thumb sits exactly at
 * 0.95, the maximum. The Canvas fill follows state.value, while the end pieces test the value
 * parameter, which ContentSection passes as the same sliderPosition.
 */
@Composable
private fun SliderTrack(
    state: SliderState,
    modifier: Modifier = Modifier,
    value: Float,
    steps: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .size(width = 2.dp, height = 12.dp)
                .background(green003)
        )
        Spacer(
            modifier = Modifier
                .size(width = 12.dp, height = 2.dp)
                .background(green003)
        )
        Canvas(
            modifier = modifier
                .weight(1f)
                .height(2.dp)
        ) {
            // In right-to-left layouts the start and end are swapped, so the filled part grows
            // from the right.
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val sliderLeft = Offset(0f, center.y)
            val sliderRight = Offset(size.width, center.y)
            val trackStart = if (isRtl) sliderRight else sliderLeft
            val trackEnd = if (isRtl) sliderLeft else sliderRight
            val tickSize = 8.dp.toPx()
            val trackStrokeWidth = 2.dp.toPx()
            val sliderValue = state.value
            drawLine(
                color = gray030,
                start = trackStart,
                end = trackEnd,
                strokeWidth = trackStrokeWidth,
                cap = StrokeCap.Round
            )
            // End of the filled segment: the thumb's fraction of the value range, applied along
            // the track. With range 0..1 and value 0.5 on a 300px canvas it lands at x = 150; in
            // RTL that is 300 + (−300 × 0.5), also 150.
            val sliderValueEnd = Offset(
                x = trackStart.x +
                        (trackEnd.x - trackStart.x) *
                        (sliderValue - state.valueRange.start) /
                        (state.valueRange.endInclusive - state.valueRange.start),
                y = center.y
            )
            drawLine(
                color = green003,
                start = trackStart,
                end = sliderValueEnd,
                strokeWidth = trackStrokeWidth,
                cap = StrokeCap.Round
            )

            // i/steps + i/(steps × (steps − 1)) simplifies to i/(steps − 1), so the ticks are
            // evenly spaced and include both ends. With steps 10, tick 9 is 0.9 + 9/90 = 1.0.
            val pos = List(steps) { it.toFloat() / steps + 1f / steps / (steps - 1) * it }
            for (i in pos) {
                val position = lerp(trackStart, trackEnd, i)
                drawPoints(
                    listOf(position),
                    pointMode = PointMode.Points,
                    color = when {
                        // A tick is green when it sits at or before the thumb's fraction, so the
                        // ticks behind the thumb match the filled line.
                        i <= (sliderValue - state.valueRange.start) /
                                (state.valueRange.endInclusive - state.valueRange.start) -> green003
                        else -> gray030
                    },
                    strokeWidth = tickSize,
                    cap = StrokeCap.Round
                )
            }
        }
        // The exact float comparison matches when ContentSection's coerceIn has produced 0.95f
        // itself at the top margin.
        Spacer(
            modifier = Modifier
                .size(width = 12.dp, height = 2.dp)
                .background(if (value == 0.95f) green003 else gray030)
        )
        Spacer(
            modifier = Modifier
                .size(width = 2.dp, height = 12.dp)
                .background(if (value == 0.95f) green003 else gray030)
        )
    }
}

/**
 * Loading placeholder: the default caption at 30% opacity above a 160dp shimmer block. The block
 * matches the minimum height of AmountSlider's content area.
 */
@Composable
fun AmountSliderShimmer(modifier: Modifier) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        FilterCaption(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .alpha(0.3f),
            text = stringResource(R.string.amount),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(shimmerEffectBrush()),
        )
    }
}

/**
 * Maps a point index to a thumb position, spreading the list evenly over 0.05..0.95. For example,
 * index 2 of 5 points gives 0.05 + 0.9 × 2/4 = 0.5. An empty list maps to the left margin, 0.05.
 */
fun convertSelectedRangeToSliderPosition(
    selectedIndex: Int,
    selectedRange: List<Long>
): Float {
    return 0.05f + 0.9f * when (selectedRange.isEmpty()) {
        true -> 0f
        else -> selectedIndex / (selectedRange.size - 1f)
    }
}

/**
 * Takes a 0..1 fraction and returns the index of the nearest of pointListSize evenly spaced
 * positions. It returns null when no interval contains the fraction, which happens with fewer than
 * two points or a value outside 0..1.
 */
fun findNearestPoint(sliderValue: Float, pointListSize: Int): Int? {
    val points = List(pointListSize) { it.toFloat() / (pointListSize - 1) }
    var pair: Pair<Int, Int>? = null
    // Interval ends overlap, so a value exactly on an inner point matches two intervals, and the
    // later one is kept.
    points.forEachIndexed { index, fl ->
        if (
            (index < points.size - 1) && (sliderValue in fl..points[index + 1])
        ) pair = index to index + 1
    }
    return pair?.let {
        when {
            // Picks the nearer end, with ties going to the upper index. Example with 5 points (0,
            // 0.25, 0.5, 0.75, 1): 0.6 lies in 0.5..0.75 with distances 0.15 and 0.1, giving index
            // 2. 0.625 is a tie and gives 3.
            points[it.second] - sliderValue > sliderValue - points[it.first] -> it.first
            else -> it.second
        }
    }
}

/**
 * Same mapping as ContentSection's continuous path before rounding, run forward. Value 550 with
 * min 100 and max 1000 gives 0.05 + 0.9 × 0.5 = 0.5.
 */
fun convertValueToSliderPosition(value: Float, max: Float, min: Float): Float {
    return 0.05f + 0.9f * ((value - min) / (max - min))
}
