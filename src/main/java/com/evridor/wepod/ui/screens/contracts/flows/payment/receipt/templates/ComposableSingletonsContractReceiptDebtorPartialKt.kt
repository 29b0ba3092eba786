/*
 * Shows the debtor partial-settlement receipt inside a full-width column, feeding it literal
 * amounts, a description from string resources and click handlers that do nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes

object ComposableSingletonsContractReceiptDebtorPartialKt {

    /**
     * A reassignable composable with no parameters; the Column stacks its child from the top and
     * aligns it to the start edge, which follows the layout direction.
     */
    var contractReceiptDebtorPartial: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every amount is 1_500_000 (the underscores are only digit separators), so credit,
            // used, installment remaining, fee and payment all carry the same figure.
            contractReceiptDebtorPartial(
                creditAmount = 1_500_000,
                usedAmount = 1_500_000,
                installmentRemainingAmount = 1_500_000,
                settlementFee = 1_500_000,
                settlementPaymentAmount = 1_500_000,
                receiptDescription = stringResource(StringRes.digital_expense_debit_micro_settlement_receipt_desc),
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
