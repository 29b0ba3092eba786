/*
 * Renders an amount picker: a caption, the current amount with an edit icon, a custom-drawn
 * slider, and the maximum and minimum amounts under its two ends, plus a shimmer placeholder of
 * similar height. The slider runs reversed, with maxAmount at the start and minAmount at the end.
 * calculateFraction turns an incoming amount into a position between 0.05 and 0.95, and
 * ContentSection turns drag positions back into amounts along the inverse line, rounding up to a
 * step before reporting through onAmountSelected. Track draws the rail, the filled part and eleven
 * dot marks from the slider's positions and the clamped fraction.
 */
package com.evridor.wepod.ui.components.util

import android.content.res.Configuration
import android.util.Log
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.filter.FilterCaption
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.AmountFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shape.CornerShapes
import kotlin.math.ceil
import kotlin.math.roundToLong

/**
 * Holds no amount state of its own: the headline text and the slider position both come from
 * amount, so a drag only shows its result once the caller passes the value reported by
 * onAmountSelected back in as amount.
 */
@Composable
fun AmountSlider(
    isDarkTheme: Boolean,
    modifier: Modifier,
    title: String = stringResource(StringRes.amount),
    amount: Long,
    minAmount: Long,
    maxAmount: Long,
    onAmountSelected: (amount: Long) -> Unit,
    onEditAmountCLick: () -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        FilterCaption(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = title
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 160.dp)
                .background(MaterialTheme.colors.backgroundColor),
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
                Text(
                    buildAnnotatedString {
                        // split yields two display parts; the first is shown in h2, and the second
                        // follows a space in the smaller subtitle2 size at normal weight.
                        val textPair = AmountFormatter.split(amount)

                        append(textPair.first)
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.textPrimary,
                                fontSize = MaterialTheme.typography.subtitle2.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(textPair.second)
                        }
                    },
                    modifier = Modifier,
                    color = MaterialTheme.colors.textPrimary,
                    maxLines = 1,
                    style = MaterialTheme.typography.h2
                )
                // The drawable is chosen from isDarkTheme, not from the theme. This icon is the
                // only path to onEditAmountCLick, and clip comes before clickable so the click
                // ripple is bounded by the rounded shape.
                Image(
                    painter = if (isDarkTheme) painterResource(DrawableRes.ic_digital_gift_edit_amount_dark)
                        else painterResource(DrawableRes.ic_digital_gift_edit_amount_light),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(26.dp)
                        .clip(CornerShapes.rounded())
                        .clickable { onEditAmountCLick() }
                )
            }
            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                minAmount = minAmount,
                maxAmount = maxAmount,
                amount = amount,
                onAmountSelected = onAmountSelected
            )
            // SpaceBetween puts the first Text at the start and the second at the end, so
            // maxAmount labels the start of the track and minAmount its end, matching the mapping
            // where 0.05 is maxAmount and 0.95 is minAmount.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The value and its second part are split by a newline, hence maxLines = 2; the
                // minAmount label below uses the same layout.
                Text(
                    buildAnnotatedString {
                        val textPair = AmountFormatter.split(maxAmount)

                        append(textPair.first)
                        append("\n")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.textSecondary,
                                fontSize = MaterialTheme.typography.subtitle2.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(textPair.second)
                        }
                    },
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colors.textSecondary,
                    maxLines = 2,
                    style = MaterialTheme.typography.h4.copy(fontSize = 16.sp),
                    textAlign = TextAlign.Center
                )
                Text(
                    buildAnnotatedString {
                        val textPair = AmountFormatter.split(minAmount)

                        append(textPair.first)
                        append("\n")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.textSecondary,
                                fontSize = MaterialTheme.typography.subtitle2.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(textPair.second)
                        }
                    },
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colors.textSecondary,
                    maxLines = 2,
                    style = MaterialTheme.typography.h4.copy(fontSize = 16.sp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}


/**
 * Placeholder for AmountSlider: the same caption at 30% opacity over a fixed 160dp shimmer box,
 * which equals the minimum height of the real content area.
 */
@Composable
fun AmountSliderShimmer(modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        FilterCaption(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .alpha(.3f),
            title = stringResource(StringRes.amount)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .background(brush = ProgressBarColors.shimmerColor())
        )
    }
}

/**
 * step defaults to a fortieth of minAmount in integer division; for example, a minAmount of
 * 1,000,000 gives 25,000, and any minAmount below 40 gives 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION")
@Composable
private fun ContentSection(
    modifier: Modifier,
    minAmount: Long,
    maxAmount: Long,
    amount: Long,
    step: Long = minAmount / 40,
    onAmountSelected: (amount: Long) -> Unit,
) {
    // 0.05 to 0.95
    var selectedAmount by rememberSaveable {
        // An amount at or above maxAmount starts as minAmount when it also exceeds minAmount,
        // otherwise as amount itself; any amount below maxAmount starts as maxAmount. Every drag
        // branch overwrites it before reporting.
        mutableLongStateOf(
            if (amount >= maxAmount) {
                if (amount > minAmount) minAmount
                else amount
            } else maxAmount
        )
    }

    // Slider position in 0..1, saved across recreation; it starts at 0 until the LaunchedEffect
    // below replaces it on first composition.
    var fraction by rememberSaveable { mutableFloatStateOf(0f) }

    // Keyed on amount only, so a change to minAmount or maxAmount alone does not recompute the
    // position; each new amount from the caller, including the echo of a drag, snaps fraction to
    // the mapped value.
    LaunchedEffect(key1 = amount){
        fraction = calculateFraction(amount.toFloat(), minAmount.toFloat(), maxAmount.toFloat())
    }

    val coroutineScope = rememberCoroutineScope()
    // The computation started by the latest drag; a newer drag cancels an older one still running.
    var amountJob by remember { mutableStateOf<Job?>(null) }
    // A continuous 0..1 Slider with no steps and an empty thumb, so the only visual is what Track
    // draws; Track also gets the clamped fraction, which drives its thumb offset and end ticks.
    Slider(
        value = fraction,
        onValueChange = {
            fraction = when {
                // Clamping assigns these exact literals, so the when below can match both ends by
                // float equality.
                it <= 0.05f -> .05f
                it >= 0.95f -> .95f
                else -> it
            }
            amountJob?.cancel()
            when (fraction) {
                .05f -> {
                    // Endpoints skip the calculation and rounding: the 0.05 end reports maxAmount
                    // exactly, and the 0.95 end reports minAmount.
                    selectedAmount = maxAmount
                    onAmountSelected(selectedAmount)
                }

                .95f -> {
                    selectedAmount = minAmount
                    onAmountSelected(selectedAmount)
                }

                else -> {
                    // Copied into a local so the coroutine uses the position from this drag, not
                    // whatever fraction holds when it runs.
                    val requestedFraction = fraction
                    amountJob = coroutineScope.launch {
                        val calculatedAmount = withContext(Dispatchers.Default) {
                            // Inverse of calculateFraction, the line through (0.05, maxAmount) and
                            // (0.95, minAmount). With minAmount 1,000,000 and maxAmount
                            // 10,000,000, slope is -9,000,000 / 0.9 = -10,000,000, and position
                            // 0.5 gives -5,000,000 + 10,500,000 = 5,500,000.
                            val slope = (minAmount - maxAmount) / 0.90f
                            val amount = slope * requestedFraction + (minAmount - .95f * slope)
                            val roundAmount = amount.roundToLong()
                            // Amounts other than exactly a bound are rounded up to the next
                            // multiple of step and capped at maxAmount; for example, 7,410,000
                            // with step 25,000 is 296.4 steps, ceil gives 297, so 7,425,000. The
                            // ceiling is truncated to Int before the multiply by the Long step.
                            val roundTo = if (roundAmount !in listOf(maxAmount, minAmount))
                                (ceil(roundAmount.toDouble() / step.toDouble()).toInt() * step).coerceAtMost(maxAmount)
                            else roundAmount
                            roundTo
                        }
                        // State and the callback are updated back on the main dispatcher;
                        // withContext checks for cancellation, so a job cancelled by a newer drag
                        // does not report.
                        withContext(Dispatchers.Main) {
                            selectedAmount = calculatedAmount
                            onAmountSelected(selectedAmount)
                        }
                    }
                }
            }
        },
        modifier = modifier,
        thumb = {},
        track = { Track(positions = it, fraction = fraction) },
        valueRange = 0f..1f,
        steps = 0
    )
}

/**
 * Lays out an accent tick and stub before the canvas, the canvas rail, then a stub and tick after
 * it that turn accent only when fraction is exactly 0.95, the minAmount end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Track(positions: SliderPositions, modifier: Modifier = Modifier, fraction: Float) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(
            modifier = Modifier
                .size(width = 2.dp, height = 12.dp)
                .background(color = AppColors.accent())
        )
        Spacer(
            modifier = Modifier
                .size(width = 16.dp, height = 2.dp)
                .background(color = AppColors.accent())
        )
        Canvas(
            modifier
                .weight(1f)
                .height(2.dp)
        ) {
            // In right-to-left layouts the start and end offsets swap, so the fill and the marks
            // run from the right edge.
            val isRtl = layoutDirection == LayoutDirection.Rtl

            val sliderStart = Offset(0f, center.y)
            val sliderEnd = Offset(size.width, center.y)
            val startOffset = if (isRtl) sliderEnd else sliderStart
            val endOffset = if (isRtl) sliderStart else sliderEnd

            val trackStrokeWidth = 2.dp.toPx()

            // The full rail is drawn muted first so the accent fill drawn next sits on top of it.
            drawLine(
                AppColors.muted(),
                startOffset,
                endOffset,
                trackStrokeWidth,
                StrokeCap.Round
            )

            val thumbWidth = 16.dp.toPx()
            // The fill's nominal end is activeRange.endInclusive scaled across the canvas from
            // startOffset toward endOffset.
            val activeTrackEndX = startOffset.x + (endOffset.x - startOffset.x) * positions.activeRange.endInclusive
            // The if expression takes everything after the minus. Below 0.5 the fill stops one
            // thumbWidth short of that end; from 0.5 up it extends past it by fraction times
            // thumbWidth, so fraction 0.8 with a 16dp thumbWidth reaches 12.8dp beyond.
            val thumbOffsetPoint = Offset(activeTrackEndX - if (fraction < 0.5f) thumbWidth else fraction * -thumbWidth, center.y)
            val activeTrackStartOffset = Offset(startOffset.x + (endOffset.x - startOffset.x) * positions.activeRange.start, center.y)

            drawLine(
                AppColors.accent(),
                activeTrackStartOffset,
                thumbOffsetPoint,
                trackStrokeWidth,
                StrokeCap.Round
            )

            // Eleven marks at tenths of the rail. groupBy splits them into those outside the
            // active range (key true, drawn muted) and those inside it (drawn accent), so there
            // are at most two drawPoints calls.
            val steps = listOf(0f, .1f, .2f, .3f, .4f, .5f, .6f, .7f, .8f, .9f, 1f)
            steps.groupBy { it > positions.activeRange.endInclusive || it < positions.activeRange.start }
                .forEach { entry ->
                    drawPoints(
                        points = entry.value.map {
                            // Interpolating between the direction-aware offsets places each mark
                            // mirrored in right-to-left layouts.
                            val x = lerp(startOffset, endOffset, it).x // x val for point off offset
                            androidx.compose.ui.geometry.Offset(x, center.y)
                        },
                        pointMode = PointMode.Points,
                        color = if (entry.key) AppColors.muted() else AppColors.accent(),
                        strokeWidth = 8.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                }
        }
        Spacer(
            modifier = Modifier
                .size(width = 16.dp, height = 2.dp)
                .background(color = if (fraction == .95f) AppColors.accent() else AppColors.muted())
        )
        Spacer(
            modifier = Modifier
                .size(width = 2.dp, height = 12.dp)
                .background(color = if (fraction == .95f) AppColors.accent() else AppColors.muted())
        )
    }
}

/**
 * Maps amount linearly so that maxAmount gives 0.05 and minAmount gives 0.95. With minAmount
 * 1,000,000, maxAmount 10,000,000 and amount 5,500,000, percentage is -4,500,000 / -9,000,000 =
 * 0.5, and the result is 0.5. Nothing here clamps, and equal bounds divide by zero in Float,
 * yielding NaN or infinity instead of throwing.
 */
private fun calculateFraction(amount: Float, minAmount: Float, maxAmount: Float): Float {
    val percentage = (amount - maxAmount) / (minAmount - maxAmount)
    Log.d("amountSlider" , "proportion is : $percentage")
    // The 0.9 scale and 0.05 offset confine in-range amounts to the same 0.05..0.95 band that
    // onValueChange clamps drags to.
    val thumbFraction =  percentage * .9f + .05f
    Log.d("amountSlider" , "fraction is : ${thumbFraction}")
    return thumbFraction
}

/**
 * Both annotations render this one function; the second only switches the system UI mode to night,
 * while WepodTheme receives false either way.
 */
@Composable
@Preview(name = "Light Wepod Amount Slider", showBackground = true)
@Preview(
    name = "Dark Wepod Amount Slider",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Suppress("DEPRECATION")
private fun Preview() {
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 8.dp)
        ) {
        }
    }
}
