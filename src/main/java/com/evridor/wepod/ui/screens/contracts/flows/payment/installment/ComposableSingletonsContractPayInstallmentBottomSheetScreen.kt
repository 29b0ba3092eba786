/*
 * Holds the preview body for the pay-installment bottom sheet as a mutable composable lambda in a
 * singleton. It reads a mock JSON file from the app assets, parses it with Gson into a
 * LoanFinancialInfoModel, and renders the bottom sheet in the partial-with-installment-as-receipt
 * mode using that model's unpaid installment info.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial.PayInstallmentType
import com.google.gson.Gson

object ComposableSingletonsContractPayInstallmentBottomSheetScreen {

    @Suppress("MaxLineLength")
    @JvmField
    var previewContent: @Composable () -> Unit = {
        val context = LocalContext.current
        // Loads a mocked loan info from the bundled assets
        val viewModel = Gson().fromJson(
            context.assets?.let {
                // The path is relative to the assets folder.
                AssetFileReader.getJsonDataFromAsset(
                    it,
                    "mock/loan_financial_info_561_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The type() value selects the receipt branch of the bottom sheet; installment is null
            // whenever creditCardFinancialInfo is null.
            ContractPayInstallmentBottomSheetScreen(
                installmentId = PayInstallmentType.PARTIAL_WITH_INSTALLMENT_AS_RECEIPT
                    .type(),
                installment = viewModel.creditCardFinancialInfo?.unpayedInstallmentsInfo
            )
        }
    }
}
