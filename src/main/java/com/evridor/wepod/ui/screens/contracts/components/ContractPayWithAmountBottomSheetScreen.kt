/*
 * Shows a bottom sheet for paying a contract, with a title, caller-supplied extra content, and an
 * amount field whose confirm button checks the entry against a minimum and a maximum. The public
 * composable only forwards its arguments to ContentSection, which lays them out inside
 * BottomSheetSimple. The field's validation text comes from getErrorStringValue, which is built
 * from the same limits the field receives, so the message and the check stay in step.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.textfield.AmountAndButtonWithValidation
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * hint and buttonText fall back to string resources resolved during composition, so callers may
 * omit them, while minAmount, maxAmount and amount have no defaults and are passed through
 * unchanged.
 */
@Composable
fun ContractPayWithAmountBottomSheetScreen(
    title: String,
    isEnabled: Boolean = true,
    hint: String = stringResource(id = StringRes.contract_enter_desired_payment_amount),
    buttonText: String = stringResource(StringRes.pay),
    minAmount: Long,
    maxAmount: Long,
    amount: Long,
    extraContent: @Composable () -> Unit,
    onConfirm: (amount: Long) -> Unit,
    onCancel: () -> Unit
) {

    ContentSection(
        title, isEnabled, hint, buttonText, minAmount, maxAmount, amount, extraContent, onConfirm, onCancel
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Omits hint and buttonText so the preview renders the default resource strings, with the
        // starting amount equal to the maximum.
        ContractPayWithAmountBottomSheetScreen(
            title = "تسویه قرارداد شماره ۹۷۹۲ - شرکت نمونه",
            minAmount = 1000000,
            maxAmount = 2000000,
            amount = 2000000,
            extraContent = {},
            onConfirm = {},
            onCancel = {}
        )
    }
}

@Composable
private fun ContentSection(
    title: String,
    isEnabled: Boolean,
    hint: String,
    buttonText: String,
    minAmount: Long,
    maxAmount: Long,
    amount: Long,
    extraContent: @Composable () -> Unit,
    onConfirm: (amount: Long) -> Unit,
    onCancel: () -> Unit
) {
    BottomSheetSimple {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                color = primaryTextColor(MaterialTheme.colors),
                text = title,
                style = MaterialTheme.typography.body1
            )
            // Caller content sits between the title and the amount field, so anything it draws
            // pushes the field down, and the field itself keeps a fixed 186dp height.
            extraContent()
            AmountAndButtonWithValidation(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(186.dp),
                hint = hint,
                isEnabled = isEnabled,
                errorMessage = { getErrorStringValue(min = minAmount, max = maxAmount) },
                buttonText = buttonText,
                amount = amount,
                minAmount = minAmount,
                maxAmount = maxAmount,
                onConfirm = { onConfirm(it) },
                onCancel = onCancel
            )
        }
    }
}

// Builds the validation message from the payable amount limits; null when no limit applies.
@Composable
private fun getErrorStringValue(min: Long?, max: Long?): String? {
    var errorString: String? = null
    // Branches are tried in order, and only the first match sets errorString; with min 1000000 and
    // max 2000000 the first branch wins and both formatted limits appear in one message.
    when {
        min != null && max != null && min > 0 && max > 0 ->
            AmountFormatter.format(min).also { minAmount ->
                AmountFormatter.format(max).also { maxAmount ->
                    errorString = stringResource(
                        StringRes.min_max_payable_amount_with_value,
                        "${minAmount.first} ${minAmount.second}",
                        "${maxAmount.first} ${maxAmount.second}"
                    )
                }
            }
        // Reached when max is null or not positive, so min 500 with max 0 gives the minimum-only
        // message.
        min != null && min > 0 ->
            AmountFormatter.format(min).also { minAmount ->
                errorString = stringResource(
                    StringRes.minimum_payable_amount_with_value,
                    "${minAmount.first} ${minAmount.second}"
                )
            }
        // Any non-null max lands here once min is null or not positive, including a max of zero;
        // ContentSection passes non-null limits, so from there one branch always matches.
        max != null ->
            AmountFormatter.format(max).also { maxAmount ->
                errorString = stringResource(
                    StringRes.maximum_payable_amount_with_value,
                    "${maxAmount.first} ${maxAmount.second}"
                )
            }
    }
    return errorString
}
