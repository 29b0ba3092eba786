/*
 * Holds one composable lambda that opens the calculator result dialog with fixed inputs, so the
 * dialog can be drawn without a live calculation.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.screens.contracts.components.calculator.CreditCardSingleOfferCalculatorType

// Preview content for the calculator result dialog.
object `ComposableSingletons$CreditCardSingleOfferCalculatorResultDialogScreenKt` {
    /**
     * showDialog is true, so the dialog is visible on first render; score 100 and amount 15000.0
     * are fixed values, and closing does nothing.
     */
    val lambda1: @Composable () -> Unit = {
        ContentSectionEntry(
            showDialog = true,
            type = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
            score = 100,
            amount = 15000.0,
            content = stringResource(
                id = StringRes.moravede_calculator_response_default_content,
            ),
            onCloseDialog = {},
        )
    }
}
