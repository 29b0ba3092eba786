/*
 * Provides a composable lambda that renders the whole home screen from two JSON assets parsed with
 * Gson: credit-card contract info and a contract model. Each is wrapped in its state class with a
 * SUCCESS status. The validation state carries a bare Any() as data with status NOTHING, and the
 * landing description comes from a string resource. isNewContract is true, and the navigation,
 * error and delete-request callbacks are all empty, so tapping through the screen triggers
 * nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.CreditCardContractInfo
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

// Preview content for the home screen, built from bundled mock assets.
object `ComposableSingletons$CreditCardSingleOfferHomeScreenKt` {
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
        CreditCardSingleOfferHomeScreen(
            contractInfoState = CreditCardContractInfoViewModel.CreditCardContractInfoState(
                data = data,
                status = CallStatus.SUCCESS
            ),
            isNewContract = true,
            contractInfo = ContractInfoViewModel.ContractInfoState(data = contractModel, status = CallStatus.SUCCESS),
            contract = CheckValidationViewModel.CheckValidationUiState(
                data = Any(),
                status = CallStatus.NOTHING,
            ),
            landingDescription = stringResource(id = StringRes.moravede_landing_default_description),
            navigateNext = {},
            handleContractError = {},
            navigateToDeleteRequest = {},
        )
    }
}
