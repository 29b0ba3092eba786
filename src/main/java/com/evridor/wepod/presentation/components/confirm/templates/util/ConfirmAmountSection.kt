/*
 * Renders the amount row of a confirm template: a full-width, fixed-height, end-aligned column
 * holding one line of styled text, followed by whatever content the caller supplies. The public
 * composable passes its arguments unchanged to a private one. That private composable decides
 * whether to show the free label, splits the amounts with splitAmount and builds the annotated
 * string. The two parts of each split amount get different sizes, and a previous amount, when
 * given, is appended struck through.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.AmountFormatter.splitAmount

/**
 * Public entry point; the title default is resolved from a string resource when the composable
 * runs, and passing null hides the text line.
 */
@Composable
fun ConfirmTemplateAmountSection(
    title: String? = stringResource(R.string.paymentAmount),
    previousAmount: Long? = null,
    amount: Long,
    isFree: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    ContentSection(title, previousAmount, amount, isFree, content)
}

@Composable
private fun ContentSection(
    title: String? = stringResource(R.string.paymentAmount),
    previousAmount: Long? = null,
    amount: Long,
    isFree: Boolean,
    content: @Composable () -> Unit = {},
) {
    // Only a zero amount is shown as free
    val isFree = amount == 0L && isFree
    // When free, the second part is empty, so the small-style span further down appends nothing.
    val price = if (isFree) {
        Pair(stringResource(id = R.string.free), "")
    } else {
        splitAmount(amount)
    }
    // The previous price is dropped only when the row is free; amount 0 with isFree false still
    // shows it.
    val previousPrice = if (!isFree && previousAmount != null) {
        splitAmount(previousAmount)
    } else {
        null
    }

    // The free label uses headlineMedium, one step smaller than the headlineLarge used for a
    // numeric amount.
    val span1 = if (isFree) {
        SpanStyle(
            fontSize = MaterialTheme.typography.headlineMedium.fontSize,
            fontWeight = FontWeight.Bold,
            color = ThemeAccents.primary
        )
    } else {
        SpanStyle(
            fontSize = MaterialTheme.typography.headlineLarge.fontSize,
            fontWeight = FontWeight.Bold,
            color = ThemeAccents.primary
        )
    }
    // The height is fixed at 70dp, so caller content placed under the text shares that space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(color = ThemeColors.backgroundColor(MaterialTheme.colorScheme))
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // With a null title no text is drawn at all, including the price; only content remains.
        title?.let {
            Text(
                text = buildAnnotatedString {
                    append(it)
                    append(":  ")
                    withStyle(span1) {
                        append(price.first)
                        append(" ")
                    }
                    // The second part of the split amount is drawn at titleSmall size next to the
                    // large first part.
                    withStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.titleSmall.fontSize,
                            fontWeight = FontWeight.Bold,
                            color = ThemeAccents.primary
                        )
                    ) {
                        append(price.second)
                    }
                    previousPrice
                        ?.let {
                            // This span sets no color, so the struck-through previous price takes
                            // the Text color rather than the accent.
                            val span3 = SpanStyle(
                                fontSize = MaterialTheme.typography.labelSmall.fontSize,
                                textDecoration = TextDecoration.LineThrough
                            )
                            append(" ")
                            withStyle(span3) {
                                append(it.first)
                                append(" ")
                                append(it.second)
                            }
                        }
                },
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                maxLines = 1,
            )
        }
        // Caller content goes below the text in the same end-aligned column.
        content()
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview uses a non-free amount of 1000, so the price comes from splitAmount(1000).
    AppTheme(false) {
        ContentSection(
            title = "What you suck",
            previousAmount = null,
            amount = 1000,
            isFree = false
        )
    }
}
