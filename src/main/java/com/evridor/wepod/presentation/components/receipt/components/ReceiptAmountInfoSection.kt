/*
 * Renders a centered column for a receipt with a label, the amount split by AmountFormatter into
 * two parts with the second drawn smaller, and a fee line only when fee is non-null. A zero fee
 * shows the free-fee label and the free text, while a nonzero fee shows the max-fee label followed
 * by the split fee. All text comes from arguments or string resources, and nothing is kept between
 * compositions.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.AmountFormatter

@Composable
fun ReceiptAmountInfoSection(
    modifier: Modifier = Modifier,
    label: String? = null,
    amount: Long,
    fee: Long?,
) {
    val formattedAmount = AmountFormatter.split(amount)
    // Called even when fee is null; its result is read only in the nonzero-fee branch.
    val formattedFee = AmountFormatter.split(fee)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label ?: stringResource(R.string.transfer_amount),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.textSecondary,
        )

        Text(
            text = buildAnnotatedString {
                // For amount 250_000, the first part is drawn at headlineMedium, then a space,
                // then the second part at headlineSmall size with normal weight.
                append(formattedAmount.first)
                append(" ")
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(formattedAmount.second)
                }
            },
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.textPrimary,
            maxLines = 1,
            modifier = Modifier.padding(top = 8.dp),
        )

        // A null fee drops the whole fee line, while zero is a separate case shown as free.
        fee?.let {
            Text(
                text = buildAnnotatedString {
                    val feeStyle = SpanStyle(
                        fontSize = MaterialTheme.typography.titleSmall.fontSize,
                        fontWeight = FontWeight.Normal,
                    )
                    // The label and separator are always small; the zero branch leaves this style
                    // open, so it runs to the end of the text.
                    pushStyle(feeStyle)
                    append(if (fee == 0L) stringResource(R.string.transfer_fee) else stringResource(
                        R.string.max_transfer_fee
                    ))
                    append(" ")
                    // For fee 0, the result is the free-fee label, a space and the free text, all
                    // small. For fee 7_000, the max-fee label and space are small, and then the
                    // split fee follows.
                    if (fee == 0L)
                        append(stringResource(R.string.free))
                    else {
                        // The amount itself is shown in the base style, only its unit keeps the small style
                        pop()
                        append(formattedFee.first)
                        append(" ")
                        // The style is pushed again so that only the second part is small, then
                        // popped to keep pushes and pops balanced.
                        pushStyle(feeStyle)
                        append(formattedFee.second)
                        pop()
                    }
                },
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textSecondary,
                maxLines = 1,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

// region Preview
@Preview
@Composable
private fun Preview() {
  // AppTheme supplies the typography and the textPrimary and textSecondary colors that the section
  // reads.
  AppTheme {
    ReceiptAmountInfoSection(
      amount = 250_000,
      fee = 7_000L,
    )
  }
}
// endregion Preview
