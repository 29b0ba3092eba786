/*
 * Shows a centered caption above a larger amount line. The amount is formatted only when its value
 * changes, and the result is split into two parts drawn at different font sizes. The caption uses
 * the small secondary style. The amount line starts in the headline style, and its second part
 * switches to the labelLarge font size. topPadding sets the gap between the two lines.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.AmountFormatter

@Composable
fun ContractTitleAmountComponent(
    modifier: Modifier = Modifier,
    text: String,
    amount: Long?,
    topPadding: Dp,
) {
    // Keying remember on amount reruns the formatter only when amount changes. A null amount is
    // passed straight to the formatter, so its output decides what appears.
    val amountText by remember(amount) {
        mutableStateOf(AmountFormatter.format(amount))
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
        )
        Text(
            modifier = Modifier.padding(top = topPadding).fillMaxWidth(),
            text = buildAnnotatedString {
                // No span style is active yet, so the first part is drawn at the full
                // headlineSmall size.
                append(amountText.first)
                // The smaller style stays open up to the end of the text
                pushStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize))
                // The separating space already uses the smaller size, so the gap matches the
                // second part.
                append(" ")
                append(amountText.second)
            },
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}

/*
Preview
*/

@Preview
@Composable
private fun Preview() {
    WepodTheme {
        // The preview passes a fixed caption and amount with no top gap.
        ContractTitleAmountComponent(
            text = "4,000,000",
            amount = 40000000,
            topPadding = 0.dp,
        )
    }
}
