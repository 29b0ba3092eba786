/*
 * Shows the partial-payment receipt in a full-width column using literal amounts only, with no
 * asset or string resource read and empty click handlers.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsContractReceiptPartialKt {

    var contractReceiptPartial: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Credit, used and settlement payment are each 1_500_000, 10_000 remains for repayment
            // at maturity, and cycleRemainingSettlementPrice is 0.
            contractReceiptPartial(
                creditAmount = 1_500_000,
                usedAmount = 1_500_000,
                remainingForRepaymentAtMaturity = 10_000,
                cycleRemainingSettlementPrice = 0,
                settlementPaymentAmount = 1_500_000,
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
