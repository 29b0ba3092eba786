/*
 * Provides a composable lambda that renders the contract more-details content from two JSON assets
 * parsed with Gson: a contract model and contract event info. Each parsed object is wrapped in its
 * view-model state class with a SUCCESS status, so the section receives both as finished loads.
 * The contract info state also carries the credit card contract type. The remaining amount is
 * fixed at 1_000_000.0 and the pay-installment callback does nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractDetailEventInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

// Preview content for the contract more-details screen, built from bundled mock assets.
object `ComposableSingletons$CreditCardSingleOfferContractMoreDetailsScreenKt` {
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val contractModel = gson.fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/contract_model_864_mock.json") },
            ContractModel::class.java
        )
        val eventInfoMock = Gson().fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/contract_detail_event_info_model_mock.json") },
            ContractDetailEventInfoModel::class.java
        )
        val eventInfoState = ContractDetailEventInfoViewModel.ContractDetailEventInfoState(
            data = eventInfoMock, status = CallStatus.SUCCESS,
        )
        val contractInfoState = ContractInfoViewModel.ContractInfoState(
            data = contractModel,
            status = CallStatus.SUCCESS,
            contractType = ContractType.CREDIT_CARD.type(),
        )
        ContractMoreDetailsContentSection(
            contractRemainedAmount = 1_000_000.0,
            contractEventInfoState = eventInfoState,
            contractInfo = contractInfoState,
            handlePayInstallment = {},
        )
    }
}
