package com.evridor.wepod.presentation.components.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Shows title above two input fields for [fromAmount] and [toAmount]
 *
 * @param title title of section
 * @param fromAmount amount of lowest
 * @param toAmount amount of highest
 * @param fromLabel lowest amount label
 * @param toLabel highest amount label
 * @param onFromChange will be called if lowest input amount changes
 * @param onToChange will be called if highest input amount changes
 * @param enabled will be passed through to [FilterAmount]
 * @param maxLength will be passed through to [FilterAmount]
 * @param color will be passed through to [FilterAmount]
 */
@Composable
fun FilterFromToAmount(
    modifier: Modifier = Modifier,
    title: String? = null,
    fromAmount: Long = 0,
    toAmount: Long = 0,
    fromLabel: String = stringResource(R.string.dateFrom),
    toLabel: String = stringResource(R.string.toDate),
    enabled: Boolean = true,
    maxLength: Int = 12,
    color: Color = MaterialTheme.colorScheme.backgroundColor(),
    onFromChange: (Long) -> Unit = {},
    onToChange: (Long) -> Unit = {}
) {
    Column(modifier) {

        FilterCaption(caption = title)

        // Nothing here checks that fromAmount is at most toAmount. Each field reports only its own
        // changes, through its own callback.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The "to" field is placed first, so it sits at the row's start edge and the "from"
            // field at the end. Swapping these blocks swaps them on screen.
            FilterAmount(
                modifier = Modifier.weight(1f),
                amount = toAmount,
                caption = toLabel,
                enabled = enabled,
                maxDigits = maxLength,
                backgroundColor = color,
                onAmountChange = onToChange
            )

            // Both fields have weight 1, so they split equally whatever width remains after this
            // fixed 16dp gap.
            Spacer(modifier = Modifier.width(16.dp))

            FilterAmount(
                modifier = Modifier.weight(1f),
                amount = fromAmount,
                caption = fromLabel,
                enabled = enabled,
                maxDigits = maxLength,
                backgroundColor = color,
                onAmountChange = onFromChange
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // A fromAmount above toAmount is shown as given, since the range order is not enforced.
        FilterFromToAmount(
            title = "محدودهٔ مبلغ (ریال)",
            fromAmount = 10000,
            toAmount = 5
        )
    }
}
