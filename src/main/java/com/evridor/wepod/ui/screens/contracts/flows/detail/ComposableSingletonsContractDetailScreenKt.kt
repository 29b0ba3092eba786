/*
 * Holds one composable lambda that calls showContentSection with a contract state and a financial
 * state built from two JSON assets. Both models are parsed with separate Gson instances from
 * assets reached through LocalContext, and each state is fixed at CallStatus.SUCCESS. The lambda
 * passes the income-received contract type, which is the input showContentSection receives for
 * choosing what to show.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsContractDetailScreenKt {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        // This line needs a composition, and it gives the asset access used by both parses below.
        val context = LocalContext.current
        // If context.assets is null, Gson gets null and returns null, so the state carries a null
        // model.
        val contractModel = Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(it, "mock/contract_model_mock.json")
            },
            ContractModel::class.java
        )

        val financialInfoModel = Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(
                    it, "mock/loan_financial_info_561_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )

        // Only the two states are passed here; no modifier or layout direction is given at this
        // call.
        showContentSection(
            contractState = ContractInfoViewModel.ContractInfoState(
                contractModel,
                CallStatus.SUCCESS,
                ContractType.INCOME_RECEIVED.type()
            ),
            financialState = FinancialInfoViewModel.FinancialInfoState(
                financialInfoModel,
                CallStatus.SUCCESS
            )
        )
    }
}
