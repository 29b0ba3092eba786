/*
 * Renders a full-width, 70dp-high, right-aligned block that shows a payment amount, optionally a
 * struck-through discount, and below it the same amount in a second currency. The public
 * composable passes every argument straight to a private one. That private composable formats
 * values through AmountUtil as two-part pairs, picks span styles, and builds up to two single-line
 * annotated texts inside a Column. Caller-supplied content is placed after them. When a zero
 * amount is marked free, the figure becomes a localized free label and the second-currency line is
 * dropped.
 */
package com.evridor.wepod.presentation.components.confirm.templates.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.AmountUtil

/**
 * Public entry point; the title defaults to the localized payment-amount string, and passing null
 * hides both amount lines.
 */
@Composable
fun ConfirmTemplateAmountDoubleCurrencySection(
    title: String? = stringResource(StringRes.paymentAmount),
    amount: Long,
    discount: Long? = null,
    isFree: Boolean,
    content: @Composable () -> Unit = {}
) {
    ContentSection(title, amount, discount, isFree = isFree, content)
}

@Composable
private fun ContentSection(
    title: String? = stringResource(StringRes.paymentAmount),
    amount: Long,
    discount: Long? = null,
    isFree: Boolean,
    content: @Composable () -> Unit = {},
) {
    // Both conditions are required: amount 0 with isFree false still shows the formatted zero, and
    // isFree true with amount 500 still shows 500.
    val isFreeAmount = amount == 0L && isFree
    val amountConverted = if (isFreeAmount) {
        // The empty second part keeps the same Pair shape, so the text builder below can append
        // both parts without branching.
        Pair(stringResource(id = StringRes.free), "")
    } else {
        AmountUtil.convertAmount(amount)
    }
    // This is computed even for a free amount, but the second line that uses it is skipped in that
    // case.
    val secondAmountConverted = AmountUtil.convertToSecondCurrency(amount)

    // The free label uses headlineMedium, one step smaller than the headlineLarge used for numeric
    // amounts.
    val spanStyle = if (isFreeAmount) {
        SpanStyle(
            color = ThemeAccents.accentColor(),
            fontSize = MaterialTheme.typography.headlineMedium.fontSize,
            fontWeight = FontWeight.Bold
        )
    } else {
        SpanStyle(
            color = ThemeAccents.accentColor(),
            fontSize = MaterialTheme.typography.headlineLarge.fontSize,
            fontWeight = FontWeight.Bold
        )
    }

    // A discount is ignored when the amount is free, so no struck-through figure appears next to
    // the free label.
    val discountConverted = if (!isFreeAmount && discount != null) {
        AmountUtil.convertAmount(discount)
    } else {
        null
    }

    // The height is fixed, so the two lines (each limited by maxLines 1) and any caller content
    // all share 70dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(ThemeColors.backgroundColor(MaterialTheme.colorScheme))
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        if (title != null) {
            Text(
                text = buildAnnotatedString {
                    append(title)
                    append(":  ")
                    withStyle(spanStyle) {
                        // The first part of the pair gets the large accent style, and the second
                        // part is appended below in a smaller titleSmall span.
                        append(amountConverted.first)
                        append(" ")
                    }
                    withStyle(
                        SpanStyle(
                            color = ThemeAccents.accentColor(),
                            fontSize = MaterialTheme.typography.titleSmall.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(amountConverted.second)
                    }
                    // The discount follows the amount with a space, in labelSmall size with a line
                    // through it, showing both parts of its pair.
                    if (discountConverted != null) {
                        append(" ")
                        withStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.labelSmall.fontSize,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(discountConverted.first)
                            append(" ")
                            append(discountConverted.second)
                        }
                    }
                },
                color = ThemeColors.contentColor(MaterialTheme.colorScheme),
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            // The second-currency line exists only for non-free amounts, so the block shrinks to
            // one line when the label reads free.
            if (!isFreeAmount) {
                Text(
                    text = buildAnnotatedString {
                        // Invisible title keeps the second amount aligned with the first line
                        withStyle(SpanStyle(Color.Transparent)) {
                            append(title)
                            append(":  ")
                        }
                        append(secondAmountConverted.first)
                        append(" ")
                        withStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize)) {
                            append(secondAmountConverted.second)
                        }
                    },
                    modifier = Modifier,
                    color = ThemeColors.contentColor(MaterialTheme.colorScheme),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Content is drawn whether or not a title was given, below any amount lines.
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme(false) {
    }
}
