/*
 * Holds a composable preview lambda that draws the activated-contract content section from three
 * mock JSON assets. Each asset is read with AssetReader and parsed into its model by its own Gson
 * instance. Each model is then wrapped in its view-model state class with CallStatus.SUCCESS. No
 * view model or network call is involved. If context.assets is null, Gson is handed a null string
 * and returns a null model rather than throwing.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.digitalexpense

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

object ComposableSingletonsContractStatusActivatedDigitalExpenseScreen {

    // Preview content filled from the bundled mock JSON assets.
    @JvmField
    var lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val assets = context.assets
        val contractModel = gson.fromJson(if (assets != null) AssetReader.read(assets, "mock/contract_model_563_mock.json") else null, ContractModel::class.java)
        val gson2 = Gson()
        val assets2 = context.assets
        val loanFinancialInfoModel = gson2.fromJson(if (assets2 != null) AssetReader.read(assets2, "mock/loan_financial_info_563_mock.json") else null, LoanFinancialInfoModel::class.java)
        val gson3 = Gson()
        val assets3 = context.assets
        val usageCreditTimeLineModel = gson3.fromJson(if (assets3 != null) AssetReader.read(assets3, "mock/usage_credit_time_line_mock.json") else null, UsageCreditTimeLineModel::class.java)
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One SUCCESS value is reused for all four states, so every section receives the same
            // completed status.
            val callStatus = CallStatus.SUCCESS
            // The remove-user state carries a bare Any() as its payload, and the three trailing
            // callbacks are empty lambdas, so taps in the preview have no effect.
            showContentSection(
                Modifier.fillMaxWidth(),
                false,
                ContractInfoViewModel.ContractInfoState(contractModel, callStatus, ContractType.CREDIT_CARD.type()),
                FinancialInfoViewModel.FinancialInfoState(loanFinancialInfoModel, callStatus),
                UsageCreditTimeLineViewModel.UsageCreditTimeLineState(usageCreditTimeLineModel, callStatus),
                RemoveUserFromContractViewModel.RemoveUserFromContractState(Any(), callStatus),
                {},
                {},
                {}
            )
        }
    }
}
