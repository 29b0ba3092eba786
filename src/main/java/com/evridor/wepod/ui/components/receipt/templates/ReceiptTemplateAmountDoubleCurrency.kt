/*
 * Draws the headline amount block of a receipt: a large primary amount with a smaller secondary
 * amount under it, the title at the far side of the same row, and an optional divider below. The
 * status picks the amount, subtitle and divider colors, and any status other than SUCCESS gets the
 * failure set. Both amounts come from AmountFormatter as pairs, and each pair is drawn as its
 * first part followed by a smaller second part.
 */
package com.evridor.wepod.ui.components.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.dividerFailureColor
import com.evridor.wepod.ui.theme.dividerSuccessColor
import com.evridor.wepod.ui.theme.failureAmountColor
import com.evridor.wepod.ui.theme.failureSubtitleColor
import com.evridor.wepod.ui.theme.successAmountColor
import com.evridor.wepod.ui.theme.successSubtitleColor
import com.evridor.wepod.ui.util.AmountFormatter

@Composable
private fun Preview() {
    AppTheme(false) {
        ReceiptTemplateAmountDoubleCurrency(
            status = ReceiptStatus.SUCCESS,
            data = TitleLongModel(
                title = "Amount",
                value = 1000000000
            )
        )
    }
}

@Composable
fun ReceiptTemplateAmountDoubleCurrency(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    hideDivider: Boolean = false,
    data: TitleLongModel,
    showFree: Boolean = false
) {

    // Only SUCCESS counts as success; every other ReceiptStatus value uses the failure colors.
    val isFailure = status != ReceiptStatus.SUCCESS
    // A zero amount is shown as the "free" label when allowed
    val isFree = data.value == 0L && showFree

    val formattedAmount =
        if (isFree) {
            Pair(stringResource(R.string.free), "")
        } else {
            AmountFormatter.formatAmount(data.value)
        }

    // The secondary amount is always computed from the raw value, even when the free label
    // replaces the primary amount, but it is drawn only when the amount is not free.
    val formattedSecondaryAmount = AmountFormatter.formatSecondaryAmount(data.value)

    // The free label is set in h3 and a number in h2; in both cases the second part of the pair is
    // shrunk separately by a span below.
    val amountTextStyle =
        if (isFree) {
            MaterialTheme.typography.h3
        } else {
            MaterialTheme.typography.h2
        }

    val amountColor =
        if (isFailure) failureAmountColor(MaterialTheme.colors) else successAmountColor(
            MaterialTheme.colors
        )

    val subtitleColor =
        if (isFailure) failureSubtitleColor(MaterialTheme.colors)
        else successSubtitleColor(MaterialTheme.colors)

    val dividerColor =
        if (isFailure) dividerFailureColor(MaterialTheme.colors)
        else dividerSuccessColor(MaterialTheme.colors)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween puts the amount column at the start and the title at the end of the
        // full-width row, with 16 dp padding on all sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The first part takes the h2 or h3 style and the second part is drawn at h6 size;
                // when free, the second part is empty, so only the label and a space appear.
                // maxLines = 1 keeps the amount on a single line.
                Text(
                    text = buildAnnotatedString {
                        append(formattedAmount.first)
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.h6.fontSize
                            )
                        ) {
                            append(formattedAmount.second)
                        }
                    },
                    modifier = Modifier,
                    color = amountColor,
                    maxLines = 1,
                    style = amountTextStyle
                )

                // Hidden for free amounts so the label stands alone; otherwise it repeats the
                // two-part pattern with the second part at subtitle2 size, in the subtitle color.
                if (!isFree) Text(
                    text = buildAnnotatedString {
                        append(formattedSecondaryAmount.first)
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.subtitle2.fontSize
                            )
                        ) {
                            append(formattedSecondaryAmount.second)
                        }
                    },
                    modifier = Modifier,
                    color = subtitleColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }

            // The title uses the amount color, so it also switches between the success and failure
            // colors with the status.
            Text(
                text = data.title,
                modifier = Modifier,
                color = amountColor,
                style = MaterialTheme.typography.body1
            )
        }
        // The divider sits under the padded row inside the outer column, and it is drawn unless
        // the caller sets hideDivider.
        if (!hideDivider) {
            Divider(
                color = dividerColor
            )
        }
    }

}
