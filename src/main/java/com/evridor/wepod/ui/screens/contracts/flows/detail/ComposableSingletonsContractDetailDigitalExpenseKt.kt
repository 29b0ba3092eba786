/*
 * Holds one composable lambda that draws ContractDetailDigitalExpenseContent from two JSON assets
 * read through the current context. One asset is parsed into UsageCreditDetailModel and the other
 * into ContractModel, each with its own Gson, and both are wrapped in states fixed at
 * CallStatus.SUCCESS so the content shows its loaded form. The local named contractState holds the
 * ContractModel and goes to contractDetailState, while the details model goes to the parameter
 * named contractModel.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.UsageCreditDetailModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractDetailsViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsContractDetailDigitalExpenseKt {
    val `lambda-1`: @Composable () -> Unit = @Composable {

        // Reading LocalContext ties this lambda to a composition; it cannot be called outside one.
        val context = LocalContext.current
        val contractDetailModel = Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(it, "mock/contract_details_model_mock.json")
            },
            UsageCreditDetailModel::class.java
        )

        val contractState = Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(it, "mock/contract_model_864_mock.json")
            },
            ContractModel::class.java
        )

        // The layout is forced to right-to-left, and the credit-card contract type is passed for
        // this digital-expense content.
        ContractDetailDigitalExpenseContent(
            modifier = Modifier.fillMaxSize(),
            isRtl = true,
            contractDetailState = ContractInfoViewModel.ContractInfoState(
                contractState,
                CallStatus.SUCCESS,
                ContractType.CREDIT_CARD.type()
            ),
            contractModel = ContractDetailsViewModel.ContractDetailsState(
                contractDetailModel,
                CallStatus.SUCCESS
            ),
            {}
        )

    }
}
