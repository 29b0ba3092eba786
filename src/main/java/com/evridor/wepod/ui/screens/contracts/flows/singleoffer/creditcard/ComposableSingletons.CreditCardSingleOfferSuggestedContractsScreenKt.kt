/*
 * Provides a composable lambda that renders the suggested contracts content from three JSON assets
 * parsed with Gson: contract model, credit-card contract info and suggested contracts. Each parsed
 * object is wrapped in its matching view-model state class with a SUCCESS status, so the section
 * receives all three as finished loads. The navigation, selection and snapshot callbacks are
 * empty, so interacting with the content changes nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.SuggestedContractsViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

// Preview content for the suggested contracts screen, built from bundled mock assets.
object `ComposableSingletons$CreditCardSingleOfferSuggestedContractsScreenKt` {
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val data = gson.fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/credit_card_contract_info_mock.json") },
            CreditCardContractInfo::class.java
        )
        val contractModel = Gson().fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/contract_model_mock.json") },
            ContractModel::class.java
        )
        val suggestedContracts: SuggestedContractsResponse = Gson().fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/get_suggested_contracts_mock.json") },
            SuggestedContractsResponse::class.java
        )
        SuggestedContractsContentSection(
            contractInfoState = ContractInfoViewModel.ContractInfoState(
                data = contractModel,
                status = CallStatus.SUCCESS
            ),
            creditCardContractInfoState = CreditCardContractInfoViewModel.CreditCardContractInfoState(
                data = data,
                status = CallStatus.SUCCESS,
            ),
            suggestedContracts = SuggestedContractsViewModel.SuggestedContractsState(
                data = suggestedContracts,
                status = CallStatus.SUCCESS,
            ),
            navigateNext = { _, _ -> },
            handleSelectContract = {},
            navigateToSnapshot = {}
        )
    }
}
