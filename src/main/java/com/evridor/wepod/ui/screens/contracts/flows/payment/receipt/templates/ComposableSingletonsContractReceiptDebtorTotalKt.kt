/*
 * Reads a loan financial info JSON asset, parses it with Gson into LoanFinancialInfoModel, and
 * shows the debtor total-settlement receipt in a full-width column using the model's usage-credit
 * figures. Both click handlers do nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

object ComposableSingletonsContractReceiptDebtorTotalKt {

    /**
     * Reading and parsing run in the composable body, so they repeat on each composition. If
     * assets were null, the input stays null, Gson returns null for a null string, and the safe
     * calls below pass null amounts instead of throwing.
     */
    var contractReceiptDebtorTotal: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val input = context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_561_mock.json") }
        val fin = gson.fromJson(input, LoanFinancialInfoModel::class.java)
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // cycleRemainingSettlementPrice is the only literal amount, 10_000. The rest come from
            // usageCreditFinancialInfo, and settlementPaymentAmount is taken from
            // debtSettlePaymentAmount.
            contractReceiptDebtorTotal(
                creditAmount = fin?.usageCreditFinancialInfo?.creditAmount,
                usedAmount = fin?.usageCreditFinancialInfo?.usedAmount,
                installmentRemainingAmount = fin?.usageCreditFinancialInfo?.installmentRemainingAmount,
                settlementFee = fin?.usageCreditFinancialInfo?.settlementFee,
                cycleRemainingSettlementPrice = 10_000,
                settlementPaymentAmount = fin?.usageCreditFinancialInfo?.debtSettlePaymentAmount,
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
