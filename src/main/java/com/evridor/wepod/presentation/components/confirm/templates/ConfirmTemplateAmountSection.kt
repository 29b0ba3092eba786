/*
 * Renders a centered confirmation block: a muted title, the main amount in large text, then an
 * optional fee line and an optional struck-through fee line. formatAmount splits each amount into
 * a pair. The first part uses the line's base style and the second part a smaller font size set by
 * span styles. The fee line picks its label and content by whether the fee is zero, while the
 * struck line appears whenever maxTransferFee is non-null, zero included.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.util.AmountFormatter.formatAmount

@Composable
fun ConfirmTemplateGeneralAmountSection(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.transfer_amount),
    amount: Long,
    transferFee: Long? = null,
    maxTransferFee: Long? = null,
    showFreeLabel: Boolean = false
) {
    // All three values are formatted up front, nullable fees included; a fee's result is read only
    // inside the block that runs when that fee is non-null.
    val amountString = formatAmount(amount)
    val transferFeeString = formatAmount(transferFee)
    val maxTransferFeeString = formatAmount(maxTransferFee)

    // The two padding calls stack, so the bottom inset is 32.dp and the other sides are 16.dp.
    Column(
        modifier = modifier
            .padding(16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondaryTextColor(),
            style = MaterialTheme.typography.bodyMedium
        )

        // Amount
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = buildAnnotatedString {
                // The free label needs both a zero amount and showFreeLabel; amount = 0 with the
                // default false still shows the formatted zero.
                if (amount == 0L && showFreeLabel) {
                    append(stringResource(R.string.free))
                } else {
                    append(amountString.first)
                    append(" ")
                    withStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(amountString.second)
                    }
                }
            },
            color = MaterialTheme.colorScheme.primaryTextColor(),
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium
        )

        // Transfer fee (or max transfer fee label when non-zero)
        transferFee?.apply {
            // Inside apply the receiver is the fee itself, but the checks below read the
            // transferFee parameter, which holds the same non-null value here.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = buildAnnotatedString {
                    // This smaller size covers the label; in the zero-fee branch it is never
                    // popped, so it also covers the free text up to the end of the string.
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.titleSmall.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    // Zero picks R.string.transfer_fee and anything else
                    // R.string.max_transfer_fee; e.g. transferFee = 123 gives that second label
                    // followed by the formatted 123.
                    append(
                        stringResource(
                            if (transferFee == 0L) R.string.transfer_fee else R.string.max_transfer_fee
                        )
                    )
                    append(" ")
                    if (transferFee == 0L) {
                        append(stringResource(R.string.free))
                    } else {
                        // Closes the label style so the first amount part renders at titleMedium
                        // size.
                        pop()
                        append(transferFeeString.first)
                        append(" ")
                        // Re-applies the smaller size for the second part only and pops it right
                        // after, so no style is left open.
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.titleSmall.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        append(transferFeeString.second)
                        pop()
                    }
                },
                color = MaterialTheme.colorScheme.secondaryTextColor(),
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // There is no zero check here, so maxTransferFee = 0 is still drawn, and the LineThrough
        // covers the whole line, both parts included.
        maxTransferFee?.apply {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = buildAnnotatedString {
                    append(maxTransferFeeString.first)
                    append(" ")
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.titleSmall.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    append(maxTransferFeeString.second)
                    pop()
                },
                color = MaterialTheme.colorScheme.secondaryTextColor(),
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme {
        // A zero transfer fee shows the transfer_fee label followed by the free text.
        ConfirmTemplateGeneralAmountSection(
            amount = 10000,
            transferFee = 0
        )
    }
}

@Preview
@Composable
private fun Preview2() {
    WepodTheme {
        ConfirmTemplateGeneralAmountSection(
            amount = 10000,
            transferFee = 0
        )
    }
}

@Preview
@Composable
private fun Preview3() {
    WepodTheme {
        // The non-zero fee shows the max label plus the formatted fee, with the equal max fee
        // struck through below it.
        ConfirmTemplateGeneralAmountSection(
            amount = 10000,
            transferFee = 123,
            maxTransferFee = 123
        )
    }
}
