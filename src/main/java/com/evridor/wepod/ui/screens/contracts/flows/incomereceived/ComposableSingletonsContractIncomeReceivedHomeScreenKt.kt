/*
 * Builds a composable that shows the income-received home content from local data instead of live
 * calls. It reads two JSON files from the app assets and parses them with Gson into an
 * IncomeReceivedContractInfoResponse and a ContractModel. Each result is wrapped in a SUCCESS
 * state and passed to contentSection along with no-op retry and navigate callbacks. The validation
 * state is an empty Object marked NOTHING.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * lambda1 is a mutable property created when the object is first accessed, so any code can replace
 * the composable it holds.
 */
object ComposableSingletonsContractIncomeReceivedHomeScreenKt {
    /**
     * Composable lambda that renders the ContractIncomeReceivedHomeScreen content with mock data.
     */
    var lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractIncomeReceivedContractInfoModelMock =
            Gson().fromJson(context.assets?.let {
                // Nothing caches this read, so every composition of lambda1 re-reads and re-parses
                // the file. When context.assets is null, the let is skipped and Gson receives null
                // instead of JSON text.
                AssetReader.assetReader(it, "mock/income_received_contract_info_model_mock.json")
            }, IncomeReceivedContractInfoResponse::class.java)
        val contractModelMock =
            Gson().fromJson(context.assets?.let {
                // The contract model comes from a second asset file, and both paths are relative
                // to the assets root.
                AssetReader.assetReader(it, "mock/contract_model_mock.json")
            }, ContractModel::class.java)

        contentSection(
            contractInfoState = ContractInfoViewModel.ContractInfoState(
                contractModelMock,
                CallStatus.SUCCESS
            ),
            incomeReceivedContractInfoState = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                contractIncomeReceivedContractInfoModelMock,
                CallStatus.SUCCESS
            ),
            checkValidationUiState = CheckValidationViewModel.CheckValidationUiState(
                Object(),
                CallStatus.NOTHING
            ),
            onRetry = {},
            navigate = {}
        )
    }
}
