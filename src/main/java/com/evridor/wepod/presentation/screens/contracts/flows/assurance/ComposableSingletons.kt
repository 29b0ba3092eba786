/*
 * Holds ready-made composable lambdas that each draw one assurance-contract screen, bottom sheet
 * or sheet element with fixed sample state. Where a callback is required, an empty one is passed.
 * The lambdas are grouped into nested objects, one per screen. The calculator and offers-list
 * lambdas build their models by reading JSON files from the app's assets through AssetReader and
 * parsing them with Gson. The lambdas share no state: each builds what it needs when it is
 * composed, so they can be used in any order.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.data.model.CreditCardContractInfo
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.evridor.wepod.presentation.screens.contracts.components.CreditCardSingleOfferCalculatorType
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractCalculatorScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractOffersListScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Keeping each lambda as a val in an object means each one is created only once, when the
 * enclosing object is first accessed, and the same instance is reused every time it is referenced.
 */
internal object ComposableSingletons {

    /**
     * These two calculator lambdas are identical except for calculatorType, so any change to the
     * shared sample state has to be made in both.
     */
    object AssuranceContractCalculatorScreenKt {

        /**
         * Draws the calculator in AMOUNT_TO_SCORE mode. The calculator response is fixed at amount
         * 10000.0 and percentage 100, and both states are marked SUCCESS.
         */
        val `lambda-1`: @Composable () -> Unit = {
            AssuranceContractCalculatorScreen(
                calculatorScreenState = AssuranceContractCalculatorScreenViewModel.CalculatorScreenState(
                    calculatorResponse = CreditCardCalculatorResponseModel(
                        amount = 10000.0,
                        percentage = 100
                    ),
                    uiStatus = CallStatus.SUCCESS
                ),
                contractInfoUiState = CreditCardContractInfoViewModel.ContractInfoUiState(
                    contractInfo = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // If the context has no AssetManager, let yields null, and Gson's
                            // fromJson returns null for a null JSON string, so contractInfo
                            // becomes null instead of the call throwing.
                            AssetReader.read(it, "mock/credit_card_contract_info_mock.json")
                        },
                        CreditCardContractInfo::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS,
                ),
                calculatorType = CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(),
                onInquiry = { _, _, _, _, -> },
                onGoToCreditCard = { },
                onBackClick = { },
                focusRequesterInputError = remember { FocusRequester() }
            )
        }

        /**
         * Draws the same calculator as lambda-1 but in SCORE_TO_AMOUNT mode. remember keeps one
         * FocusRequester across recompositions, so focus requests made against it stay attached to
         * the same input.
         */
        val `lambda-2`: @Composable () -> Unit = {
            AssuranceContractCalculatorScreen(
                calculatorScreenState = AssuranceContractCalculatorScreenViewModel.CalculatorScreenState(
                    calculatorResponse = CreditCardCalculatorResponseModel(
                        amount = 10000.0,
                        percentage = 100
                    ),
                    uiStatus = CallStatus.SUCCESS
                ),
                contractInfoUiState = CreditCardContractInfoViewModel.ContractInfoUiState(
                    contractInfo = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            AssetReader.read(it, "mock/credit_card_contract_info_mock.json")
                        },
                        CreditCardContractInfo::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS,
                ),
                calculatorType = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                onInquiry = { _, _, _, _, -> },
                onGoToCreditCard = { },
                onBackClick = { },
                focusRequesterInputError = remember { FocusRequester() }
            )
        }
    }

    /**
     * Holds samples for the contract details bottom sheet: the full sheet content, and a
     * standalone coin icon.
     */
    object AssuranceContractDetailsBottomSheetScreenKt {

        /**
         * The Box paints the sheetBackground colour behind the content, so it appears against the
         * sheet's own colour and not the default surface.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Box(modifier = Modifier.background(MaterialTheme.colorScheme.sheetBackground)) {
                // Passes SUCCESS with every detail field filled in. Amount fields are Doubles and
                // permissibleInstallmentCount is an Int, while the duration, condition and cheque
                // fields are preformatted display text.
                ShowContent(
                    contractDetails = PoshtvanehPlusWithAssuranceDetail(
                        minDuration = "6 ماه",
                        minDurationInterest = "23 %",
                        permissibleInstallmentCount = 100,
                        permissibleInstallmentCountInAdvance = 100000.00,
                        totalInterest = 1000.00,
                        totalInstallmentAmount = 100000.00,
                        totalPaybackAmount = 100000.00,
                        minDurationCondition = "0 ماه پس از واریز",
                        checkPay = "۶ چک الکترونیک ضمانت",
                        totalContractAmount = 100000.00
                    ),
                    uiStatus = CallStatus.SUCCESS,
                    onTryAgain = { })
            }
        }

        /**
         * size is applied before padding, so the 26 dp box keeps 6 dp at its end and the icon gets
         * 26 − 6 = 20 dp of width. A null contentDescription lets accessibility services treat the
         * icon as decorative.
         */
        val `lambda-2`: @Composable () -> Unit = {
            Image(
                painter = painterResource(DrawableRes.ic_coin),
                contentDescription = null,
                modifier = Modifier
                    .size(26.dp)
                    .padding(end = 6.dp)
            )
        }
    }

    /**
     * Holds a single sample of the expiration warning sheet content.
     */
    object AssuranceContractExpirationWarningBottomSheetKt {

        /**
         * Shows the sheet with LOADING status and reuses the required_cheque_number string as its
         * description text. Both button callbacks are empty.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Column {
                AssuranceContractExpirationWarningBottomSheetContent(
                    description = stringResource(id = StringRes.required_cheque_number),
                    firstButtonText = stringResource(id = StringRes.ok),
                    secondButtonText = stringResource(id = StringRes.close),
                    uiStatus = CallStatus.LOADING,
                    onFirstButtonClick = { },
                    onSecondButtonClick = { }
                )
            }
        }
    }

    /**
     * These two offers-list lambdas build the same three states from asset files and differ only
     * in the offers list's uiStatus.
     */
    object AssuranceContractOffersListScreenKt {

        /**
         * Every state is SUCCESS here. Each state parses its own asset file with a new Gson
         * instance.
         */
        val `lambda-1`: @Composable () -> Unit = {
            AssuranceContractOffersListScreen(
                offersListState = AssuranceContractOffersListScreenViewModel.OffersListState(
                    contractsList = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // The suggested-contracts asset is parsed into
                            // SuggestedContractsResponse, which becomes the contractsList that the
                            // screen lists.
                            AssetReader.read(it, "mock/get_suggested_contracts_mock.json")
                        },
                        SuggestedContractsResponse::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS
                ),
                contractUiState = ContractViewModel.ContractUiState(
                    contract = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // The contract asset is parsed into ContractModel. contractType comes
                            // from ContractType.ASSURANCE.type(), so the screen receives the
                            // assurance type.
                            AssetReader.read(it, "mock/contract_model_864_mock.json")
                        },
                        ContractModel::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS,
                    contractType = ContractType.ASSURANCE.type()
                ),
                contractInfoUiState = CreditCardContractInfoViewModel.ContractInfoUiState(
                    contractInfo = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // This is the same contract-info asset the calculator lambdas use,
                            // parsed into CreditCardContractInfo.
                            AssetReader.read(it, "mock/credit_card_contract_info_mock.json")
                        },
                        CreditCardContractInfo::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS
                ),
                onBackClick = { },
                onTryAgain = { },
                onOfferClick = {}
            )
        }

        /**
         * Same data as lambda-1, but the offers list is LOADING while the contract and
         * contract-info states stay SUCCESS, so only the list's loading appearance differs.
         */
        val `lambda-2`: @Composable () -> Unit = {
            AssuranceContractOffersListScreen(
                offersListState = AssuranceContractOffersListScreenViewModel.OffersListState(
                    contractsList = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // The list data is still parsed and passed in even though its status
                            // is LOADING.
                            AssetReader.read(it, "mock/get_suggested_contracts_mock.json")
                        },
                        SuggestedContractsResponse::class.java
                    ),
                    uiStatus = CallStatus.LOADING
                ),
                contractUiState = ContractViewModel.ContractUiState(
                    contract = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // Parses the same contract asset as lambda-1, so both lambdas show one
                            // contract.
                            AssetReader.read(it, "mock/contract_model_864_mock.json")
                        },
                        ContractModel::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS,
                    contractType = ContractType.ASSURANCE.type()
                ),
                contractInfoUiState = CreditCardContractInfoViewModel.ContractInfoUiState(
                    contractInfo = Gson().fromJson(
                        LocalContext.current.assets?.let {
                            // Parses the same contract-info asset as lambda-1.
                            AssetReader.read(it, "mock/credit_card_contract_info_mock.json")
                        },
                        CreditCardContractInfo::class.java
                    ),
                    uiStatus = CallStatus.SUCCESS
                ),
                onBackClick = { },
                onTryAgain = { },
                onOfferClick = {}
            )
        }
    }

    /**
     * Holds a single sample of the required-cheque warning sheet content.
     */
    object AssuranceContractRequiredChequeWarningBottomSheetKt {

        /**
         * The Column fills the full width and stacks the content from the top, so the sheet
         * content spans the sheet.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // Passes a fixed chequeCount of 5 with the required_cheque_number description and
                // an empty confirm callback.
                AssuranceContractRequiredChequeWarningBottomSheetContent(
                    description = stringResource(id = StringRes.required_cheque_number),
                    chequeCount = 5,
                    onConfirmClick = { }
                )
            }
        }
    }
}
