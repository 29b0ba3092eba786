/*
 * Lets the user choose a digital gift amount on a bottom sheet and saves it to the shared view
 * model. SelectDigitalGiftAmountScreen seeds local amount state from the model and passes it, with
 * the min and max bounds, through ContentSection to AmountAndButtonWithValidation. Each edit flows
 * back through onAmountChange into that local state, not into the model. On continue, the final
 * amount is written to the model and the screen pops through the activity's back dispatcher.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.textfield.AmountAndButtonWithValidation
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.sheetColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * Builds the out-of-range message, or returns null when the amount is within bounds or a bound is
 * null. It must be composable because it reads string resources. The minimum is checked first:
 * with minAmount 100000 and amount 50000, the minimum message is returned.
 */
@Composable
private fun getErrorStringValue(minAmount: Long?, maxAmount: Long?, amount: Long): String? {
    return when {
        minAmount != null && amount < minAmount -> {
            val formatted = AmountFormatter.formatWithCurrency(minAmount)
            // formatWithCurrency yields a pair, and its two parts are joined with a space to fill
            // the resource placeholder.
            stringResource(StringRes.digital_gift_minimum_amount_with_value, "${formatted.first} ${formatted.second}")
        }
        maxAmount != null && amount > maxAmount -> {
            val formatted = AmountFormatter.formatWithCurrency(maxAmount)
            stringResource(StringRes.digital_gift_maximum_amount_with_value, "${formatted.first} ${formatted.second}")
        }
        else -> null
    }
}

@Composable
private fun ContentSection(
    amount: Long,
    minAmount: Long,
    maxAmount: Long,
    onAmountChange: (Long) -> Unit,
    onContinue: (Long) -> Unit,
) {
    BottomSheetSimple(color = MaterialTheme.colors.sheetColor()) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(StringRes.digital_gift_enter_amount),
                modifier = Modifier.padding(vertical = 16.dp),
                color = MaterialTheme.colors.textColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
            AmountAndButtonWithValidation(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .heightIn(min = 200.dp),
                enterAmountLabel = stringResource(StringRes.digital_gift_enter_amount_hint),
                getErrorString = { getErrorStringValue(minAmount, maxAmount, amount) ?: "" },
                btnTitle = stringResource(StringRes.register),
                amount = amount,
                minAmount = minAmount,
                maxAmount = maxAmount,
                onContinueClicked = onContinue,
                onAmountChanged = onAmountChange,
            )
        }
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
        // With these sample values, 1500000 lies between 100000 and 5000000, so no error text
        // appears.
        ContentSection(
            amount = 1500000L,
            minAmount = 100000L,
            maxAmount = 5000000L,
            onAmountChange = {},
            onContinue = {},
        )
    }
}

@Composable
fun SelectDigitalGiftAmountScreen(
    model: CreateDigitalGiftViewModel = viewModel(),
    minAmount: Long = 0L,
    maxAmount: Long = 0L,
) {
    val context = LocalContext.current
    
    // remember seeds the state from the model only once per composition, so later changes to the
    // model don't reset what the user has typed.
    var amount by remember { mutableLongStateOf(model.getSelectedAmount()) }
    
    ContentSection(
        amount = amount,
        minAmount = minAmount,
        maxAmount = maxAmount,
        onAmountChange = { amount = it },
        onContinue = { finalAmount ->
            model.updateSelectedAmount(finalAmount)
            // Navigate back
            val activity = ActivityUtils.findActivity(context)
            activity?.onBackPressedDispatcher?.onBackPressed()
        },
    )
}
