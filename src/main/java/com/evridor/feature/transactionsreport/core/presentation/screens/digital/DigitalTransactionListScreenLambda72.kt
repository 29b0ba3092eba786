/*
 * Holds flag and onAction as a Function4 object and, when invoked, adds the invoice, an Int, the
 * Composer and another Int.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.Composer
import com.evridor.feature.transactionsreport.common.data.model.CyberGiftCardInvoiceResponse

class DigitalTransactionListScreenLambda72(
    val flag: Boolean,
    val onAction: Function1<Any, Unit>,
) : Function4<CyberGiftCardInvoiceResponse, Int, Composer, Int, Unit> {
    override fun invoke(
        arg0: CyberGiftCardInvoiceResponse,
        arg1: Int,
        arg2: Composer,
        arg3: Int,
    ) {
        // The captured values go first, then the call arguments in the order received.
        digitalTransactionListScreenCyberGiftCardInvoiceItem(
            flag,
            onAction,
            arg0,
            arg1,
            arg2,
            arg3,
        )
    }
}
