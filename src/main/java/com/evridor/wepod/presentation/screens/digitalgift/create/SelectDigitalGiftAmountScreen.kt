/*
 * Shows a modal bottom sheet where the user enters a digital gift amount that is checked against a
 * minimum and a maximum. The sheet holds the amount being edited in remembered local state, seeded
 * from the view model's selected amount, and passes it down to ContentSection. The amount is
 * written back to the view model through setAmount only when the user confirms, and the sheet is
 * then dismissed. The range message comes from getErrorStringValue, which the amount field calls
 * with the current value. Dismissing without confirming leaves the view model unchanged.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.AmountAndButtonWithValidation
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.theme.sheetContent
import com.evridor.core.common.util.formatCurrency

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDigitalGiftAmountScreen(
    viewModel: CreateDigitalGiftViewModel?,
    minAmount: Long,
    maxAmount: Long,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // The value is seeded once while this composable stays in composition, and falls back to 0
    // when there is no view model. remember has no key, so a later change to selectedAmount does
    // not reset the field.
    var amount by remember { mutableLongStateOf(viewModel?.selectedAmount ?: 0L) }

    ModalBottomSheet(
        onDismissRequest = { onDismiss.invoke() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.sheetBackground,
    ) {
        // onAmountChange updates only the local amount, while onDone commits the confirmed amount
        // and closes the sheet. With a null view model, confirming only dismisses.
        ContentSection(
            amount = amount,
            minAmount = minAmount,
            maxAmount = maxAmount,
            onAmountChange = { amount = it },
            onDone = {
                viewModel?.setAmount(it)
                onDismiss.invoke()
            },
        )
    }
}

@Composable
private fun ContentSection(
    amount: Long,
    minAmount: Long,
    maxAmount: Long,
    onAmountChange: (Long) -> Unit,
    onDone: (Long) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.sheetBackground)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(R.string.digital_gift_enter_amount),
            color = MaterialTheme.colorScheme.sheetContent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )

        // supportingText gets the current amount and shows the message from getErrorStringValue,
        // with null turned into an empty string when the amount is in range.
        AmountAndButtonWithValidation(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .heightIn(min = 200.dp),
            title = stringResource(R.string.digital_gift_enter_amount_hint),
            supportingText = { getErrorStringValue(minAmount, maxAmount, it) ?: "" },
            confirmButtonText = stringResource(R.string.register),
            initialAmount = amount,
            minAmount = minAmount,
            maximumAmount = maxAmount,
            onConfirm = { onDone.invoke(it) },
            onAmountChange = { onAmountChange.invoke(it) },
        )
    }
}

/**
 * Returns the localized error for an amount below [minAmount] or above [maxAmount], or null when it is in range.
 */
@Composable
private fun getErrorStringValue(
    minAmount: Long?,
    maxAmount: Long?,
    amount: Long
): String? {
    // The minimum is checked first, and both bounds are inclusive. Example: with min 10000 and max
    // 500000, an amount of 5000 gives the minimum message, 600000 gives the maximum message, and
    // 10000 gives null. Because the bounds are nullable, either check can be skipped, although
    // this file always passes non-null values.
    return if (minAmount != null && amount < minAmount) {
        // formatCurrency returns a pair whose first and second parts are joined with a space to
        // form the message argument.
        val formattedMinAmount = minAmount.formatCurrency()
        stringResource(
            R.string.digital_gift_minimum_amount_with_value,
            "${formattedMinAmount.first} ${formattedMinAmount.second}"
        )
    } else if (maxAmount != null && amount > maxAmount) {
        val formattedMaxAmount = maxAmount.formatCurrency()
        stringResource(
            R.string.digital_gift_maximum_amount_with_value,
            "${formattedMaxAmount.first} ${formattedMaxAmount.second}"
        )
    } else {
        null
    }
}

/**
 * Renders ContentSection alone, outside the bottom sheet and without a view model, using zero
 * bounds and no-op callbacks.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            amount = 0,
            minAmount = 0,
            maxAmount = 0,
            onAmountChange = {},
            onDone = {}
        )
    }
}
