/*
 * Renders a centered block that shows a money amount on a confirmation screen: a title, the main
 * amount in headline type, and optionally a fee line and a struck-through original amount. Each of
 * amount, fee and originalAmount goes through formatCurrency, which gives a value and a unit text.
 * The unit is added after the value in a smaller, normal-weight span. The fee and original-amount
 * lines appear only when their parameters are non-null, so callers leave them out by passing null.
 */
package com.evridor.core.presentation.components.confirm.templates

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
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import com.evridor.wepod.R

@Composable
fun ConfirmTemplateGeneralAmountSection(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.amount),
    amount: Long,
    fee: Long? = null,
    originalAmount: Long? = null,
    showFreeWhenZero: Boolean = false,
) {
    // All three inputs are formatted up front, including the nullable ones, so the results are
    // ready before the layout decides which lines to show.
    val (amountValue, amountUnit) = amount.formatCurrency()
    val (feeValue, feeUnit) = fee.formatCurrency()
    val (originalAmountValue, originalAmountUnit) = originalAmount.formatCurrency()

    // The two padding calls add up, so the bottom edge gets 32dp in total and the other sides get
    // 16dp.
    Column(
        modifier = modifier
            .padding(16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodyMedium
        )

        val annotatedText = buildAnnotatedString {
            // The free text shows only when the amount is zero and showFreeWhenZero is set. A zero
            // amount without the flag still prints the formatted zero and its unit.
            if (amount == 0L && showFreeWhenZero) {
                append(stringResource(R.string.free))
            } else {
                append(amountValue)
                append(" ")

                // The unit uses the headlineSmall size while the whole Text uses headlineMedium,
                // so the unit reads smaller than the number.
                val unitStyle = SpanStyle(
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    fontWeight = FontWeight.Normal
                )
                pushStyle(unitStyle)
                append(amountUnit)
                pop()
            }
        }

        Text(
            text = annotatedText,
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.primaryText,
            maxLines = 1,
            style = MaterialTheme.typography.headlineMedium
        )
        // The label depends on the fee. A zero fee picks transfer_fee followed by the free text.
        // Any other value, such as 500, picks max_transfer_fee followed by the formatted value and
        // unit.
        fee?.let {
            val annotatedFeeText = buildAnnotatedString {
                val unitStyle = SpanStyle(
                    fontSize = MaterialTheme.typography.titleSmall.fontSize,
                    fontWeight = FontWeight.Normal
                )
                // The smaller unit style is pushed before the label, so the label and the space
                // after it render at that size.
                pushStyle(unitStyle)
                append(
                    stringResource(
                        if (fee == 0L) {
                            R.string.transfer_fee
                        } else {
                            R.string.max_transfer_fee
                        }
                    )
                )
                append(" ")

                if (fee == 0L) {
                    append(stringResource(R.string.free))
                } else {
                    // The label style is popped here so the fee number takes the full titleMedium
                    // size. It is then pushed again for the unit alone.
                    pop()
                    append(feeValue)
                    append(" ")
                    pushStyle(unitStyle)
                    append(feeUnit)
                    pop()
                }
            }

            Text(
                text = annotatedFeeText,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }
        originalAmount?.let {
            val originalValueText = buildAnnotatedString {
                val unitStyle = SpanStyle(
                    fontSize = MaterialTheme.typography.titleSmall.fontSize,
                    fontWeight = FontWeight.Normal
                )
                append(originalAmountValue)
                append(" ")
                pushStyle(unitStyle)
                append(originalAmountUnit)
                pop()
            }

            // Only the line-through decoration is added to titleMedium. The number keeps
            // titleMedium's size, and the unit keeps its smaller span style.
            val typographyWithoutBold = MaterialTheme.typography.titleMedium.copy(
                textDecoration = TextDecoration.LineThrough
            )

            Text(
                text = originalValueText,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                maxLines = 1,
                style = typographyWithoutBold
            )
        }
    }
}
