package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.progressbar.retryButton
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.lineColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus

@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // One row for each status that draws something in the amount slot.
            TitleAndAmountDashedLine(
                status = CallStatus.LOADING,
                title = "موجودی سپرده‌های روز",
                amount = "",
                showRefresh = true,
                onRefresh = { },
                modifier = Modifier
                    .fillMaxWidth(),
                onRetry = {}
            )
            TitleAndAmountDashedLine(
                status = CallStatus.FAILURE,
                title = "موجودی سپرده‌های روز",
                amount = "",
                showRefresh = true,
                onRefresh = { },
                modifier = Modifier
                    .fillMaxWidth(),
                onRetry = {}
            )
            TitleAndAmountDashedLine(
                status = CallStatus.SUCCESS,
                title = "موجودی سپرده‌های روز",
                amount = 12345678L,
                showRefresh = true,
                onRefresh = { },
                modifier = Modifier
                    .fillMaxWidth(),
                onRetry = {}
            )
        }
    }
}

/**
 * Reusable row that shows a status-based amount (loading/failure/success), a centered dashed line,
 * an optional refresh icon, and a title.
 *
 * Controlled by [CallStatus].
 *
 * @param status Current visual state of the amount call.
 * @param title Trailing title, e.g., "موجودی سپرده‌های روز".
 * @param amount The amount to display; handled via [AmountFormatter.split] for value + unit.
 * @param showRefresh Whether to display a refresh icon next to the dashed line.
 * @param onRefresh Callback for the refresh action.
 * @param titleStyle Text style used for the title.
 * @param titleColor Color for the title text.
 * @param amountStyle Primary text style for the numeric amount.
 * @param amountColor Color for the numeric amount.
 * @param unitStyle Text style for the unit part of the amount.
 * @param unitColor Color for the unit part of the amount.
 * @param lineColor Color of the dashed divider line.
 * @param modifier Root layout modifier.
 * @param onRetry Invoked when the user taps retry in [CallStatus.FAILURE].
 *
 * @see AmountFormatter.split
 * @see HorizontalDashedLine
 * @see retryButton
 * @see CallStatus
 */
@Composable
fun TitleAndAmountDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    amount: Any?,
    showRefresh: Boolean = false,
    onRefresh: () -> Unit = {},
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = textColor(MaterialTheme.colors),
    amountStyle: TextStyle = MaterialTheme.typography.h4,
    amountColor: Color = textColor(MaterialTheme.colors),
    unitStyle: TextStyle = MaterialTheme.typography.subtitle2,
    unitColor: Color = textColor(MaterialTheme.colors),
    lineColor: Color = lineColor(MaterialTheme.colors),
    onRetry: () -> Unit = {}
) {
    // Runs for every status, not only SUCCESS, so split must accept the placeholder passed while
    // loading or failing; the preview passes an empty string there.
    val (numberPart, unitPart) = AmountFormatter.split(amount)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (status) {
            // NOTHING and LOADING both show the dots, tinted with the theme's line color rather
            // than the lineColor parameter.
            CallStatus.NOTHING -> ThreeDotsLoading(color = lineColor(MaterialTheme.colors))
            CallStatus.LOADING -> ThreeDotsLoading(color = lineColor(MaterialTheme.colors))

            CallStatus.FAILURE -> retryButton(
                onClick = { onRetry() }
            )

            CallStatus.SUCCESS -> {
                // maxLines = 1 keeps the amount and unit on one line, so a long amount cannot push
                // the row taller.
                Text(
                    text = buildAnnotatedString {
                        append(numberPart)
                        // The space separates the number from the unit and takes the amount style.
                        append(" ")
                        // The unit span overrides only color, font size and weight; everything
                        // else comes from amountStyle.
                        pushStyle(
                            SpanStyle(
                                color = unitColor,
                                fontSize = unitStyle.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        append(unitPart)
                        // Closes the unit span pushed above.
                        pop()
                    },
                    color = amountColor,
                    maxLines = 1,
                    style = amountStyle
                )
            }

            else -> Unit
        }
        // Weight 1f gives the dashed line all width left after the amount, icon and title, so it
        // stretches between them and SpaceBetween has no spare room to spread.
        HorizontalDashedLine(
            modifier = Modifier.weight(1f).padding(horizontal = MaterialTheme.getSpacing().medium),
            color = lineColor,
            thickness = 1.dp,
            dashLength = 8.dp,
            gapLength = 8.dp
        )
        // The refresh icon shows only for NOTHING or SUCCESS, and only when showRefresh is true;
        // it is hidden while loading or failing.
        if (status != CallStatus.LOADING &&
            status != CallStatus.FAILURE &&
            showRefresh
        ) {
            // Clipping comes before clickable so the press ripple keeps the 6dp rounded corners.
            val sizeModifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp)
                .clip(RoundedCornerShape(6.dp))

            // Padding is applied after clickable, so the whole 20dp box takes taps while the icon
            // draws in 20 - 2×3 = 14dp.
            val refreshModifier = sizeModifier
                .clickable(onClick = { onRefresh() })
                .padding(3.dp)

            Image(
                painter = painterResource(DrawableRes.ic_refresh_sync),
                contentDescription = "refresh",
                modifier = refreshModifier,
                colorFilter = ColorFilter.tint(textColor(MaterialTheme.colors))
            )
        }

        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }
}
