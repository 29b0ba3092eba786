/*
 * Parses two JSON assets, loan financial info and a contract model, and feeds their fields to the
 * extend-due-date receipt in a full-width column with empty click handlers. Fees, commissions and
 * amounts come from usageCreditFinancialInfo, while the settlement duration and type come from the
 * contract's extraInfo.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

object ComposableSingletonsContractReceiptExtendDueDateKt {

    /**
     * Both reads share one Gson instance. A null asset manager leaves an input null, Gson then
     * returns null, and the safe calls turn the derived arguments into null rather than failing.
     */
    var contractReceiptExtendDueDate: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val input = context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_561_mock.json") }
        val fin = gson.fromJson(input, LoanFinancialInfoModel::class.java)
        val contractInput = context.assets?.let { AssetReader.readAsset(it, "mock/contract_model_864_mock.json") }
        val model = gson.fromJson(contractInput, ContractModel::class.java)
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // creditSettlementType is the one argument forced with !!, so unlike the others it
            // needs the contract asset to supply extraInfo.creditSettlementType; otherwise a
            // NullPointerException is thrown during composition.
            contractReceiptExtendDueDate(
                extensionTotalCommission = fin?.usageCreditFinancialInfo?.extensionTotalCommission,
                creditAmount = fin?.usageCreditFinancialInfo?.creditAmount,
                usedAmount = fin?.usageCreditFinancialInfo?.usedAmount,
                extensionFee = fin?.usageCreditFinancialInfo?.extensionFee,
                digitalCommissionFee = fin?.usageCreditFinancialInfo?.digitalCommissionFee,
                creditSettlementDuration = model?.extraInfo?.creditSettlementDuration,
                creditSettlementType = model?.extraInfo?.creditSettlementType!!,
                onPayLaterClick = {},
                onPayClick = {}
            )
        }
    }
}
