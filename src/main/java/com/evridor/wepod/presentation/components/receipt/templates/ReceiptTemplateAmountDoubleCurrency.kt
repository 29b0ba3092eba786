/*
 * Renders one receipt row for a Long amount: the amount in a primary unit, with a secondary-unit
 * line beneath it, on one side and the title on the other, followed by an optional divider. The
 * isFree flag decides the path. When it is true, the primary text becomes the localized free
 * string with an empty unit, the typography drops to headlineSmall and the secondary line is left
 * out. All colors come from receipt-specific extensions on the Material color scheme. A private
 * preview renders the free case through the singleton content lambda.
 */
package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.receiptDivider
import com.evridor.wepod.presentation.theme.receiptTextPrimary
import com.evridor.wepod.presentation.theme.receiptTextSecondary
import com.evridor.wepod.presentation.util.formatAmountWithSecondaryUnit
import com.evridor.wepod.presentation.util.formatAmountWithUnit

@Composable
fun ReceiptTemplateAmountDoubleCurrency(
    modifier: Modifier = Modifier,
    hideDivider: Boolean = false,
    data: TitleLongModel,
    showFreeLabel: Boolean = false
) {
    // A zero amount is shown as "free" only when requested
    val isFree = data.value == 0L && showFreeLabel
    // In the free case the second part is empty, so the primary text is the free string followed
    // only by a trailing space.
    val currencyInfo = if (isFree) {
        Pair(stringResource(StringRes.free), "")
    } else {
        formatAmountWithUnit(data.value)
    }
    // Computed for every value, including the free case, where the result is never displayed.
    val secondaryCurrencyInfo = formatAmountWithSecondaryUnit(data.value)
    // Free text uses the smaller headlineSmall, while formatted amounts use headlineMedium.
    val typography = if (isFree) {
        MaterialTheme.typography.headlineSmall
    } else {
        MaterialTheme.typography.headlineMedium
    }
    val primaryColor = MaterialTheme.colorScheme.receiptTextPrimary()
    val secondaryColor = MaterialTheme.colorScheme.receiptTextSecondary()
    val dividerColor = MaterialTheme.colorScheme.receiptDivider()
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The pair's first part is drawn at the row typography, then a space, then the
                // second part in the smaller titleSmall size. The pop ends that span, and maxLines
                // keeps the amount on a single line.
                Text(
                    text = buildAnnotatedString {
                        append(currencyInfo.first)
                        append(" ")
                        pushStyle(SpanStyle(fontSize = MaterialTheme.typography.titleSmall.fontSize))
                        append(currencyInfo.second)
                        pop()
                    },
                    modifier = Modifier,
                    color = primaryColor,
                    maxLines = 1,
                    style = typography
                )
                // With a value of 0 and showFreeLabel false, isFree is false, so both the primary
                // and secondary lines show a formatted zero.
                if (!isFree) {
                    Text(
                        text = buildAnnotatedString {
                            append(secondaryCurrencyInfo.first)
                            append(" ")
                            // The secondary unit is drawn at labelLarge size, while its number
                            // uses bodySmall.
                            pushStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize))
                            append(secondaryCurrencyInfo.second)
                            pop()
                        },
                        modifier = Modifier,
                        color = secondaryColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The title has no maxLines, unlike the amount texts, so a long title can wrap onto
            // several lines.
            Text(
                text = data.title,
                modifier = Modifier,
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The divider sits below the whole row, outside its padding, unless hideDivider is set.
        if (!hideDivider) {
            HorizontalDivider(color = dividerColor)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders the free-case sample held by the singleton object inside WepodTheme.
    WepodTheme(false, ComposableSingletonsReceiptTemplateAmountDoubleCurrency.content)
}
