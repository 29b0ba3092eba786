/*
 * Shows the payment amount on a confirmation screen. The top line is a bold price with a currency
 * suffix. Below it, unless the amount is a free zero, a second line shows the same amount from
 * AmountFormatter.formatRialAmountParts. The public function only forwards to a private
 * composable, which picks the text and styles and then draws any caller content inside the same
 * column.
 */
package com.evridor.wepod.ui.components.confirm.templates.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * paymentAmount defaults to a localized label, and the remaining arguments pass through unchanged
 * to ContentSection.
 */
@Composable
fun ConfirmTemplateAmountDoubleCurrencySection(
    paymentAmount: String = stringResource(id = StringRes.paymentAmount),
    amount: Long,
    isFree: Boolean,
    content: @Composable() () -> Unit = {}
) {
    ContentSection(paymentAmount, amount, isFree, content)
}

@Composable
private fun ContentSection(
    paymentAmount: String? = stringResource(id = StringRes.paymentAmount),
    amount: Long,
    isFree: Boolean,
    content: @Composable() () -> Unit = {}
) {
    // The free label replaces the number only when amount is 0 and isFree is true, and the
    // currency is then empty; otherwise formatAmountParts splits the amount into a number part and
    // a currency part.
    val (currencyAmount, currency) =
        if (amount == 0L && isFree)
            Pair(stringResource(id = StringRes.free), "")
        else
            AmountFormatter.formatAmountParts(amount)
    // The rial parts are computed on every call, even when the second line is hidden below.
    val (rialAmount, rial) = AmountFormatter.formatRialAmountParts(amount)

    // The free label gets the h2 size while numeric amounts get h1, so the word is drawn smaller
    // than a number would be.
    val spanStyle =
        if (amount == 0L && isFree)
            SpanStyle(
                color = AppColors.priceColor(),
                fontWeight = FontWeight.Bold,
                fontSize = MaterialTheme.typography.h2.fontSize
            )
        else
            SpanStyle(
                color = AppColors.priceColor(),
                fontWeight = FontWeight.Bold,
                fontSize = MaterialTheme.typography.h1.fontSize
            )


    // The 70dp height is fixed and the column aligns children to the end, so the amount lines and
    // content share that height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(backgroundColor(colors = MaterialTheme.colors))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // If paymentAmount is null, neither amount line is drawn and only content remains; the
        // public entry point always passes a non-null String.
        paymentAmount?.let {
            Text(
                text = buildAnnotatedString {
                    append("$paymentAmount:  ")

                    withStyle(style = spanStyle) {
                        append(currencyAmount)
                        append(" ")
                    }

                    // The currency suffix is drawn at the smaller h6 size; in the free case it
                    // appends an empty string.
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.priceColor(),
                            fontWeight = FontWeight.Bold,
                            fontSize = MaterialTheme.typography.h6.fontSize
                        )
                    ) {
                        append(currency)
                    }
                },
                color = textColor(colors = MaterialTheme.colors),
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )

            // This is the negation of the free test above. For example, amount 0 with isFree false
            // still shows both lines.
            if(amount != 0L || !isFree)
                Text(
                    text = buildAnnotatedString {
                        // Invisible label keeps the second amount aligned under the first one
                        withStyle(style = SpanStyle(color = Color.Transparent)) {
                            append("$paymentAmount:  ")
                        }

                        // The rial number has no span of its own, so it takes the body2 style and
                        // text color set on the Text.
                        append(rialAmount)

                        append(" ")

                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.subtitle2.fontSize
                            )
                        ) {
                            append(rial)
                        }

                    },
                    modifier = Modifier,
                    color = textColor(colors = MaterialTheme.colors),
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
        }

        // content is drawn whether or not paymentAmount is null.
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        // With amount 0 and isFree false the free branch is not taken, so this preview renders
        // both formatted lines.
        ConfirmTemplateAmountDoubleCurrencySection(amount = 0, isFree = false)
    }
}
