/*
 * Builds a filter for an amount range: an optional caption above two amount fields side by side.
 * It keeps no state itself; it passes each amount and the shared enabled, maxLength and textColor
 * values to FilterAmount, and sends each field's edits to its own callback, so the caller owns
 * both amounts and must pass updated values back in.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.amountTextColor
import com.evridor.wepod.ui.theme.spacing

@Composable
fun FilterFromToAmount(
    modifier: Modifier = Modifier,
    title: String? = null,
    fromAmount: Long = 0L,
    toAmount: Long = 0L,
    fromCaption: String = stringResource(StringRes.dateFrom),
    toCaption: String = stringResource(StringRes.toDate),
    enabled: Boolean = true,
    maxLength: Int = 12,
    textColor: Color = MaterialTheme.colors.amountTextColor,
    onFromAmountChange: (Long) -> Unit = {},
    onToAmountChange: (Long) -> Unit = {},
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {

    FilterCaption(title = title)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

      // The "to" field comes first, so in a left-to-right layout it sits on the left and "from" on
      // the right. Each field has weight 1f, so the two split the width left after the spacer
      // equally.
      FilterAmount(
          modifier = Modifier.weight(1f),
          amount = toAmount,
          caption = toCaption,
          enabled = enabled,
          maxLength = maxLength,
          textColor = textColor,
          onAmountChange = onToAmountChange
      )

      Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))

      FilterAmount(
          modifier = Modifier.weight(1f),
          amount = fromAmount,
          caption = fromCaption,
          enabled = enabled,
          maxLength = maxLength,
          textColor = textColor,
          onAmountChange = onFromAmountChange
      )

    }

  }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Here the left field gets 300 (toAmount) and the right one gets 12_300 (fromAmount). The
        // empty captions replace the string-resource defaults.
        FilterFromToAmount(
            title = "",
            fromAmount = 12_300L,
            toAmount = 300L,
            fromCaption = "",
            toCaption = ""
        )
    }
}
