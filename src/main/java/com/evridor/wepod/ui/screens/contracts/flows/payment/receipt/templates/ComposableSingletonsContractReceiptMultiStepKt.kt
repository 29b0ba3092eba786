/*
 * Parses the same extend-payment invoice asset as the extend-installment receipt and shows the
 * multi-step receipt from it in a full-width column, with empty click handlers.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

object ComposableSingletonsContractReceiptMultiStepKt {

    /**
     * The parsed response is used without safe calls, so a null parse result stops composition
     * with an exception before the receipt is called.
     */
    var contractReceiptMultiStep: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val input = context.assets?.let { AssetReader.readAsset(it, "mock/extend_payment_invoice_mock.json") }
        val mock = gson.fromJson(input, ExtendPaymentInvoiceResponse::class.java)
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Six amounts go across, from creditAmount through payableAmount. No penalty figure is
            // passed, which is the only difference from the extend-installment call.
            ContractReceiptMultiStep(
                creditAmount = mock.creditAmount,
                usedAmount = mock.usedAmount,
                payAmount = mock.payAmount,
                interestRate = mock.interestRate,
                digitalCommissionFee = mock.digitalCommissionFee,
                payableAmount = mock.payableAmount,
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
