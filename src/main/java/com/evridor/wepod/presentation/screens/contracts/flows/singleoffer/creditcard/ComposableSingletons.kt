/*
 * Holds reusable composable lambdas for the credit-card single-offer flow. Two of them are
 * toolbars whose title comes from a string resource. The rest are previews that render each screen
 * with mock data. Each preview reads its own JSON file from the app assets through AssetReader and
 * parses it with Gson into the model type. It wraps that model in the screen's UI-state class with
 * CallStatus.SUCCESS and passes no-op callbacks. The lambdas share no state and need no call
 * order, but they depend on the named mock files existing under the assets mock folder.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.CreditCardContractInfo
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferContractMoreDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferHomeScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Each property holds a lambda, so nothing is read or drawn when the object is initialised; the
 * asset reads and parsing happen only when a lambda is invoked inside a composition.
 */
object ComposableSingletons {
    /**
     * The title is resolved with stringResource at composition time, so it follows the current
     * configuration's resources.
     */
    val calculatorToolbar: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.calculator)
        )
    }

    /**
     * Shows the calculator in SCORE_TO_AMOUNT mode with its toolbar hidden; the four-argument
     * type-change callback ignores its inputs, so switching mode has no effect here.
     */
    val calculatorScreenPreview: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractInfo = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/credit_card_contract_info_mock.json") },
            CreditCardContractInfo::class.java
        )
        CreditCardSingleOfferCalculatorScreen(
            type = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
            onChangeTypeClicked = { _, _, _, _ -> },
            showToolbar = false,
            contractInfo = contractInfo
        )
    }

    /**
     * Builds the two loaded states from separate mocks: the contract model feeds ContractUiState
     * and the credit-card info feeds ContractInfoUiState. The email state stays at
     * CallStatus.NOTHING with a bare Any() as its payload, so the screen renders as if no email
     * request has run yet.
     */
    val homeScreenPreview: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractInfo = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/credit_card_contract_info_mock.json") },
            CreditCardContractInfo::class.java
        )
        val contractModel = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/contract_model_mock.json") },
            ContractModel::class.java
        )
        CreditCardSingleOfferHomeScreen(
            showToolbar = true,
            onBackPress = {},
            onContractExploreClicked = {},
            onSuggestedContractsClicked = {},
            contractUiState = ContractViewModel.ContractUiState(
                contractInfo = contractModel,
                callStatus = CallStatus.SUCCESS
            ),
            contractInfoUiState = CreditCardContractInfoViewModel.ContractInfoUiState(
                contractInfo = contractInfo,
                callStatus = CallStatus.SUCCESS
            ),
            emailResponseUiState = CreditCardSingleOfferHomeScreenViewModel.HomeScreenUiState(
                emailResponseInfo = Any(),
                callStatus = CallStatus.NOTHING
            ),
            contractReportEmail = stringResource(StringRes.moravede_landing_default_description)
        )
    }

    /**
     * Uses a different contract mock than the home preview and sets the contract state's type from
     * ContractType.CREDIT_CARD.type(). The loan amount is fixed at 1_000_000.0 rather than read
     * from the mock.
     */
    val contractMoreDetailsScreenPreview: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractModel = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
            ContractModel::class.java
        )
        val eventInfo = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/contract_detail_event_info_model_mock.json") },
            ContractDetailEventInfoModel::class.java
        )
        CreditCardSingleOfferContractMoreDetailsScreen(
            onBackPress = {},
            moreDetailsUiState = CreditCardSingleOfferContractMoreDetailsScreenViewModel.MoreDetailsUiState(
                eventInfo = eventInfo,
                callStatus = CallStatus.SUCCESS
            ),
            contractUiState = ContractViewModel.ContractUiState(
                contractInfo = contractModel,
                callStatus = CallStatus.SUCCESS,
                type = ContractType.CREDIT_CARD.type()
            ),
            loanAmount = 1_000_000.0
        )
    }

    /**
     * Same pattern as the calculator toolbar, but titled from the loan_props resource.
     */
    val contractMoreDetailsToolbar: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.loan_props)
        )
    }

    /**
     * Wraps the bottom-sheet content in a full-width Column so it previews at the sheet's width
     * instead of wrapping its content.
     */
    val contractDetailBottomSheetPreview: @Composable () -> Unit = {
        val context = LocalContext.current
        val response = Gson().fromJson(
            context.assets?.let { assets ->
                AssetReader.read(
                    assets,
                    "mock/get_suggested_contracts_mock.json"
                )
            },
            SuggestedContractsResponse::class.java
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The mock must contain at least one suggested contract with at least one repayment,
            // because the !! operators and the [0] index throw on a null or empty list. The amount
            // is a literal 10_000.0, independent of the chosen repayment.
            ContentSection(
                amount = 10_000.0,
                repayment = response.suggestedContracts!![0].repayments!![0],
                onRepaymentConfirmed = { _, _, _, _ -> },
                onMoreDetailsClicked = { _, _, _ -> }
            )
        }
    }

    /**
     * Reads no assets; every input is a literal, such as score 100, amount 15_000.0 and isPossible
     * true, with the suggestion text taken from a string resource.
     */
    val calculatorResultDialogPreview: @Composable () -> Unit = {
        CreditCardSingleOfferCalculatorResultDialogScreen(
            title = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
            suggestionText = stringResource(StringRes.moravede_calculator_response_default_content),
            contractScore = 100,
            amount = 15_000.0,
            isPossible = true,
            dismiss = {}
        )
    }

    /**
     * Passes a fixed literal title instead of a string resource, and puts both the info state and
     * the suggested-contracts state at SUCCESS. Selection, back and info callbacks do nothing.
     */
    val suggestedContractsScreenPreview: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractInfo = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/credit_card_contract_info_mock.json") },
            CreditCardContractInfo::class.java
        )
        val suggestedContractsResponse: SuggestedContractsResponse = Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/get_suggested_contracts_mock.json") },
            SuggestedContractsResponse::class.java
        )
        CreditCardSingleOfferSuggestedContractsScreen(
            title = "پیش درآمد",
            onContractSelected = { _, _ -> },
            onToolbarBackPress = {},
            onContractInfoRequested = {},
            contractInfoUiState = CreditCardContractInfoViewModel.ContractInfoUiState(
                contractInfo = contractInfo,
                callStatus = CallStatus.SUCCESS
            ),
            suggestedContractsUiState = CreditCardSingleOfferSuggestedContractsScreenViewModel.SuggestedContractsUiState(
                suggestedContractsResponse = suggestedContractsResponse,
                callStatus = CallStatus.SUCCESS
            )
        )
    }
}
