/*
 * Provides one composable that previews the score-details bottom sheet content from local data. It
 * loads the shared contract-info JSON from the assets and parses it with Gson into an
 * IncomeReceivedContractInfoResponse. It then renders that response in a SUCCESS state inside a
 * full-width Column.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * lambda1 is a mutable property, so its composable can be replaced at runtime by any caller.
 */
object ComposableSingletonsContractIncomeReceivedScoreDetailsBottomSheetScreenKt {
    /**
     * Composable lambda that renders the ContractIncomeReceivedScoreDetailsBottomSheetScreen content with mock data.
     */
    var lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractIncomeReceivedContractInfoModelMock =
            Gson().fromJson(context.assets?.let {
                // The path is resolved against context.assets, and when assets is null the read is
                // skipped and Gson receives null. The file is re-read on every composition.
                AssetReader.assetReader(it, "mock/income_received_contract_info_model_mock.json")
            }, IncomeReceivedContractInfoResponse::class.java)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Column fills the width and stacks its content from the top-start corner. This
            // showContentSection takes only the state and a no-op navigate, unlike the offers-list
            // call, which also needs retry, selection and validation inputs.
            showContentSection(
                incomeReceivedContractInfoState = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                    contractIncomeReceivedContractInfoModelMock,
                    CallStatus.SUCCESS
                ),
                navigate = {}
            )
        }
    }
}
