/*
 * Draws one row holding an amount, or a loading or retry element chosen by a call status, then a
 * dashed line that stretches across the spare width, an optional refresh icon and a title.
 * AmountFormatter splits the amount into a number part and a currency part. Both parts go into a
 * single text, with the currency in its own span. The private preview draws the row once for each
 * of four statuses.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.theme.AppShapes

/**
 *  show a Dashed line between title and amount
 * @param status it must be [CallStatus.SUCCESS] to show the amount but
 * if it is [CallStatus.LOADING] or [CallStatus.NOTHING] then show a loading elements and [CallStatus.FAILURE] means
 * show retry button
 * @param amount show amount with any type that [AmountFormatter.format] can split into amount and currency
 */
@Composable
fun TitleAndAmountDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    amount: Any?,
    showRefreshIcon: Boolean = false,
    onRefreshClick: () -> Unit = {},
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.textColor,
    amountStyle: TextStyle = MaterialTheme.typography.titleLarge,
    amountColor: Color = MaterialTheme.colorScheme.textColor,
    currencyStyle: TextStyle = MaterialTheme.typography.labelLarge,
    currencyColor: Color = MaterialTheme.colorScheme.textColor,
    lineColor: Color = MaterialTheme.colorScheme.accentColor,
    onRetryClick: () -> Unit = {}
) {
    // Formatted on every call whatever the status, though only the SUCCESS branch reads the pair:
    // first is the number and second is the currency.
    val textAmount = AmountFormatter.format(amount)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // LOADING and NOTHING share the dots, so a row that has not started loading looks the same
        // as one that is loading; any status not listed leaves the leading slot empty.
        when (status) {
            CallStatus.LOADING, CallStatus.NOTHING -> {
                ThreeDotsLoading(color = MaterialTheme.colorScheme.accentColor)
            }

            CallStatus.SUCCESS -> {
                // maxLines = 1 keeps the amount on one line, so a long amount cannot wrap and push
                // the row taller.
                Text(
                    text = buildAnnotatedString {
                        append(textAmount.first)
                        // The space is appended outside the currency span, so it takes the amount
                        // style.
                        append(" ")
                        // Only color and font size are taken from currencyStyle, and weight is
                        // forced to Normal; every other attribute, such as the font family, is
                        // inherited from amountStyle.
                        withStyle(
                            style = SpanStyle(
                                color = currencyColor,
                                fontSize = currencyStyle.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(textAmount.second)
                        }
                    },
                    color = amountColor,
                    maxLines = 1,
                    style = amountStyle
                )
            }

            CallStatus.FAILURE -> {
                // The callback is wrapped in a lambda, so the button reads whichever onRetryClick
                // this composition passed.
                RetryButton { onRetryClick() }
            }

            else -> {}
        }

        // weight(1F) gives the line whatever width remains after the leading slot, icon and title
        // are measured, which pushes the title to the row's end. The 16dp padding on each side
        // keeps the dashes off their neighbours.
        HorizontalDashedLine(
            Modifier.weight(1F).padding(horizontal = 16.dp),
            lineColor,
            thickness = 1F.dp,
            dashLength = 8F.dp,
            gapLength = 8F.dp
        )

        // The icon is hidden for LOADING and FAILURE even when showRefreshIcon is true, but it
        // still shows for NOTHING while the loading dots are drawn.
        if (status != CallStatus.LOADING && status != CallStatus.FAILURE) {
            if (showRefreshIcon) {
                // Modifier order matters here. The outer 8dp padding sits outside the touch area,
                // clip rounds the 20dp box so the ripple follows the corners, and clickable covers
                // all 20dp. The inner 3dp padding then shrinks the drawn icon to 20 - 2*3 = 14dp
                // without shrinking the target.
                Image(
                    modifier = Modifier
                        .padding(end = 8F.dp)
                        .size(20.dp)
                        .clip(shape = AppShapes.rounded(6F.dp))
                        .clickable {
                            onRefreshClick()
                        }
                        .padding(3.dp),
                    painter = painterResource(id = R.drawable.ic_refresh_sync),
                    contentDescription = "refresh",
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textColor)
                )
            }
        }

        // The title comes last, so it sits at the row's end after the dashed line.
        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }

}

/**
 * Each row passes 20000000000, which exceeds Int's maximum of 2147483647, so Kotlin types it as
 * Long before it reaches the Any? parameter.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // No showRefreshIcon flag is set, so this row shows dots and no icon.
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = CallStatus.NOTHING,
                title = "Initial",
                amount = 20000000000,
            )
            // Although the flag is set, the LOADING check hides the icon.
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = CallStatus.LOADING,
                title = "LOADING",
                showRefreshIcon = true,
                amount = 20000000000,
            )
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = CallStatus.FAILURE,
                title = "FAILURE",
                showRefreshIcon = true,
                amount = 20000000000,
            )
            // This is the only preview row that draws both the formatted amount and the refresh
            // icon.
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                status = CallStatus.SUCCESS,
                title = "SUCCESS",
                showRefreshIcon = true,
                amount = 20000000000,
            )
        }

    }
}
