/*
 * Shows one row of a confirmation screen: an optional label followed by a bold amount, with
 * caller-supplied content below it. The public composable passes its arguments unchanged to a
 * private one, which chooses between the "free" text and the formatted amount. It then builds one
 * styled line: a large first part and a smaller second part.
 */
package com.evridor.wepod.ui.components.confirm.templates.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.amountColor
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * Callers may leave out the label, the free flag and the content; the defaults are the
 * payment-amount string, false and a 10dp spacer.
 */
@Composable
fun ConfirmTemplateAmountSection(
    amountLabel: String? = stringResource(R.string.paymentAmount),
    amount: Long,
    isFree: Boolean = false,
    content: @Composable (() -> Unit) = { Spacer(modifier = Modifier.height(10.dp)) }
) {
    ContentSection(
        amountLabel = amountLabel,
        amount = amount,
        isFree = isFree,
        content = content
    )
}

@Composable
private fun ContentSection(
    amountLabel: String? = stringResource(R.string.paymentAmount),
    amount: Long,
    isFree: Boolean,
    content: @Composable (() -> Unit) = { Spacer(modifier = Modifier.height(10.dp)) }
) {

    // A zero amount marked as free shows the "free" label instead of a number
    val showFree = amount == 0L && isFree

    // Both branches give a pair whose first part is drawn large and whose second part is drawn
    // small. An amount of 0 with isFree false still takes the formatter branch.
    val formatedAmount = if (showFree) {
        Pair(stringResource(R.string.free), "")
    } else {
        AmountFormatter.format(amount)
    }

    // The free text uses h2 size, smaller than the h1 size used for a number.
    val style = if (showFree) {
        SpanStyle(
            color = amountColor(),
            fontSize = MaterialTheme.typography.h2.fontSize,
            fontWeight = FontWeight.Bold
        )
    } else {
        SpanStyle(
            color = amountColor(),
            fontSize = MaterialTheme.typography.h1.fontSize,
            fontWeight = FontWeight.Bold
        )
    }

    // The column has a fixed 70dp height, so the label line and content must fit within it,
    // aligned to the end edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(MaterialTheme.colors.backgroundColor)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // A null label skips the whole text line, so the amount is not shown and only content
        // renders.
        amountLabel?.let {
            Text(
                text = buildAnnotatedString {
                    append(it)
                    append(":  ")
                    // The space after the first part sits inside the large style because pop comes
                    // after it.
                    pushStyle(style)
                    append(formatedAmount.first)
                    append(" ")
                    pop()
                    pushStyle(
                        SpanStyle(
                            color = amountColor(),
                            fontSize = MaterialTheme.typography.h6.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // In the free case the second part is empty, so this span adds nothing.
                    append(formatedAmount.second)
                    pop()
                },
                color = MaterialTheme.colors.contentColor,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
        // Content is drawn under the label line inside the same column.
        content()
    }
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        // Here the amount is nonzero and not free, so the preview shows the formatter path.
        ContentSection(amountLabel = "Amount", amount = 100, isFree = false)
    }
}
