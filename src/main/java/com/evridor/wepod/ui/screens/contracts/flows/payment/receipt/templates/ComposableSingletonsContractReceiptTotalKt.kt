/*
 * Parses the loan financial info asset and shows the total-settlement receipt in a full-width
 * column. It uses a receipt description from string resources, usage-credit amounts from the
 * parsed model and empty click handlers.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

object ComposableSingletonsContractReceiptTotalKt {

    /**
     * A null asset manager leaves the JSON null, Gson returns null, and the safe-call chains below
     * then pass null for every amount taken from the model.
     */
    var contractReceiptTotal: @Composable () -> Unit = {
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
            // cycleRemainingSettlementPrice is fixed at 0, while the debtor total receipt passes
            // 10_000. settlementPaymentAmount reads settlementPaymentAmount here, whereas the
            // debtor total reads debtSettlePaymentAmount.
            contractReceiptTotal(
                receiptDescription = stringResource(StringRes.digital_expense_debit_settlement_receipt),
                creditAmount = fin?.usageCreditFinancialInfo?.creditAmount,
                usedAmount = fin?.usageCreditFinancialInfo?.usedAmount,
                installmentRemainingAmount = fin?.usageCreditFinancialInfo?.installmentRemainingAmount,
                settlementFee = fin?.usageCreditFinancialInfo?.settlementFee,
                settlementPaymentAmount = fin?.usageCreditFinancialInfo?.settlementPaymentAmount,
                cycleRemainingSettlementPrice = 0,
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
