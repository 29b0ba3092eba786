/*
 * Parses an extend-payment invoice JSON asset into ExtendPaymentInvoiceResponse and shows the
 * extend-installment receipt from its fields in a full-width column, with both click handlers left
 * empty.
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

object ComposableSingletonsContractReceiptExtendInstallmentKt {

    /**
     * Unlike the loan-info receipts, the parsed object is read with plain dots, so the asset must
     * parse to a non-null object before any field can be passed on.
     */
    var contractReceiptExtendInstallment: @Composable () -> Unit = {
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
            // Passes the same fields as the multi-step receipt, plus penaltyRemainAmount, which is
            // handed over under the name installmentPenaltyAmount.
            ContractReceiptExtendInstallment(
                creditAmount = mock.creditAmount,
                usedAmount = mock.usedAmount,
                payAmount = mock.payAmount,
                interestRate = mock.interestRate,
                digitalCommissionFee = mock.digitalCommissionFee,
                payableAmount = mock.payableAmount,
                installmentPenaltyAmount = mock.penaltyRemainAmount,
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
