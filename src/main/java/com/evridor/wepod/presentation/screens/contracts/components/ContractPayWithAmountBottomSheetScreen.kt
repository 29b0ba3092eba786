/*
 * Shows a bottom sheet that asks the user to pay with a contract and lets them enter an amount.
 * The public composable passes every argument unchanged to ContentSection. ContentSection places a
 * title, caller-supplied extra content and an amount field with confirm and cancel actions inside
 * BottomSheetSimple. The same min and max bounds go to the field as limits and to
 * getErrorStringValue, which builds the field's error text from them.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.textfield.AmountAndButtonWithValidation
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.R.string as StringRes

/**
 * Renders the sheet in the light theme with sample bounds of 5000 to 1,000,000, a starting amount
 * of 0 and callbacks that do nothing.
 */
@Preview(showBackground = true, name = "Bottom Sheet Preview")
@Composable
private fun Preview() {
    WepodTheme(useDarkTheme = false) {
        ContractPayWithAmountBottomSheetScreen(
            placeholder = "Enter desired amount",
            buttonText = "Pay",
            title = "Do you want to use the contract to pay?",
            minAmount = 5000L,
            maxAmount = 1_000_000L,
            amount = 0L,
            isEnabled = true,
            extraContent = {},
            onConfirm = { amount ->
                // Handle payment confirmation
            },
            onCancel = {
                // Handle cancel action
            }
        )
    }
}


/**
 * Placeholder and button text default to string resources read during composition, so callers pass
 * them only to override. onConfirm receives the nullable Long that the amount field confirms.
 */
@Composable
fun ContractPayWithAmountBottomSheetScreen(
    title: String,
    isEnabled: Boolean = true,
    placeholder: String = stringResource(StringRes.enter_desired_payment_amount_dots),
    buttonText: String = stringResource(StringRes.pay),
    minAmount: Long,
    maxAmount: Long,
    amount: Long,
    extraContent: @Composable () -> Unit,
    onConfirm: (Long?) -> Unit,
    onCancel: () -> Unit
) {

    ContentSection(
        title = title,
        isEnabled = isEnabled,
        placeholder = placeholder,
        buttonText = buttonText,
        minAmount = minAmount,
        maxAmount = maxAmount,
        amount = amount,
        extraContent = extraContent,
        onConfirm = onConfirm,
        onCancel = onCancel,
    )
}

@Composable
private fun ContentSection(
    title: String,
    isEnabled: Boolean,
    placeholder: String,
    buttonText: String,
    minAmount: Long,
    maxAmount: Long,
    amount: Long,
    extraContent: @Composable () -> Unit,
    onConfirm: (Long?) -> Unit,
    onCancel: () -> Unit,
) {

    // Only the content slot of BottomSheetSimple is filled here; the 16.dp horizontal padding
    // applies to the title, the extra content and the field alike.
    BottomSheetSimple(
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.textColor(),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(bottom = 16.dp)
                )

                // Because extraContent sits between the title and the amount field, anything it
                // draws appears above the input.
                extraContent()

                // The field is kept at least 186.dp tall. errorText is a lambda, so the message is
                // built from the current minAmount and maxAmount each time the field asks for it.
                AmountAndButtonWithValidation(
                    buttonText = buttonText,
                    placeholder = placeholder,
                    currentAmount = amount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 186.dp),
                    minAmount = minAmount,
                    maxAmount = maxAmount,
                    onConfirm = { onConfirm(it) },
                    onCancel = onCancel,
                    isEnable = isEnabled,
                    errorText = {
                        getErrorStringValue(
                            minAmount = minAmount,
                            maxAmount = maxAmount
                        )
                    }
                )
            }
        },
    )
}

/**
 * The branch depends on which bounds are positive. With min 5000 and max 1,000,000, both are
 * positive and the range message is used. With min 0 and max 1,000,000, the second branch fails
 * and the maximum message is used. Max is only checked for null, so with min 0 and max 0 the
 * maximum branch is still taken. ContentSection always passes non-null Longs, so from this file
 * the else branch is reached only if both values are null, which cannot happen.
 */
@Composable
private fun getErrorStringValue(minAmount: Long?, maxAmount: Long?): String? {
    return when {
        // Both min and max amounts are provided and valid
        minAmount != null && maxAmount != null &&
                minAmount > 0 && maxAmount > 0 -> {
            // Each bound is formatted into a value and unit pair and joined with a space before it
            // is placed into the resource string.
            val minPair = AmountFormatter.formatAmountValueAndUnit(minAmount)
            val maxPair = AmountFormatter.formatAmountValueAndUnit(maxAmount)
            stringResource(
                StringRes.min_max_payable_amount_with_value,
                "${minPair.first} ${minPair.second}",
                "${maxPair.first} ${maxPair.second}"
            )
        }

        // Only min amount is provided
        minAmount != null && minAmount > 0 -> {
            val minPair = AmountFormatter.formatAmountValueAndUnit(minAmount)
            stringResource(
                StringRes.minimum_payable_amount_with_value,
                "${minPair.first} ${minPair.second}"
            )
        }

        // Only max amount is provided
        maxAmount != null -> {
            val maxPair = AmountFormatter.formatAmountValueAndUnit(maxAmount)
            stringResource(
                StringRes.maximum_payable_amount_with_value,
                "${maxPair.first} ${maxPair.second}"
            )
        }

        // No amounts provided or invalid
        else -> null
    }
}
