/*
 * Parses the loan financial info asset and shows ContentSection with the unpaid installments found
 * under creditCardFinancialInfo, in a full-width column with empty handlers.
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
import com.evridor.wepod.model.UnpayedInstallmentModel
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

object ComposableSingletonsContractReceiptUnpayedInstallmentKt {

    /**
     * installments is a typed null that serves only as the elvis fallback, so the section receives
     * null when the asset has no unpayedInstallmentsInfo.
     */
    var contractReceiptUnpayedInstallment: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val installments: UnpayedInstallmentModel? = null
        val input = context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_561_mock.json") }
        val model = gson.fromJson(input, LoanFinancialInfoModel::class.java)

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // model is read without a safe call, so the asset must parse to a non-null object;
            // only creditCardFinancialInfo and its installments field are null-checked.
            ContentSection(
                unpayedInstallments = model.creditCardFinancialInfo?.unpayedInstallmentsInfo ?: installments,
                onSettlementChecked = { },
                onDebodLoanClicked = { },
            )
        }
    }
}
