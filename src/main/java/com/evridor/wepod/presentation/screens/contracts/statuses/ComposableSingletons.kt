/*
 * Holds fixed composable lambdas that draw the contract status screens (waiting, unknown, not
 * used, settled and bank debtor) with sample data. Each nested object keeps its lambdas as vals
 * built by composableLambdaInstance, so each instance is created once, when its object is first
 * accessed, and then reused. Lambdas that need data read LocalContext during composition, load
 * JSON files from the app assets through AssetReader, parse them with Gson into models, change
 * single flags with copy, and pack the results into ContractUiState and
 * ContractStatusScreenUiState. Every click callback is an empty lambda, so the screens draw
 * without any view model or navigation behind them.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Groups one holder object per screen, so a caller reaches a lambda by a path such as
 * ComposableSingletons.ContractStatusWaitingScreenKt.`lambda-1`.
 */
object ComposableSingletons {

    /**
     * Needs no assets, so this holder never touches Context or Gson.
     */
    object ContractStatusWaitingScreenKt {
        /**
         * Waiting status screen filling the whole size.
         */
        val `lambda-1`: (Composer, Int) -> Any? =
            composableLambdaInstance(1712538743, false) @Composable {
                // The second argument is a fixed literal label; changing it affects only what this
                // lambda passes.
                ContractStatusWaitingScreen(Modifier.fillMaxSize(), "پشتوانه")
            }
    }
    /**
     * Like the waiting holder, it uses no data at all.
     */
    object ContractStatusUnknownScreenKt {
        /**
         * Unknown status screen filling the whole size.
         */
        val `lambda-1`: (Composer, Int) -> Any? =
            composableLambdaInstance(2012453658, false) @Composable {
                // Only the modifier is passed, so this screen's content depends on nothing parsed.
                ContractStatusUnknownScreen(Modifier.fillMaxSize())
            }
    }
    /**
     * Shows the not-used state through showContentSection, not through a dedicated screen
     * function.
     */
    object ContractStatusNotUsedScreenKt {
        /**
         * Not-used status content built from the mock contract asset.
         */
        val `lambda-1`: (Composer, Int) -> Any? =
            composableLambdaInstance(1755709684, false) @Composable {
                // CompositionLocals can only be read during composition, so the context is fetched
                // inside the lambda body; it supplies the AssetManager for the reads below.
                val context = LocalContext.current
                // If context.assets is null, let yields null and Gson.fromJson gets null, for
                // which Gson returns null. Nothing is remembered, so the file is read and parsed
                // again each time this body runs.
                val contractModel = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                    ContractModel::class.java
                )
                // Both call statuses are NOTHING and the type is CREDIT_CARD; ContractUiState
                // fields not named here keep their default values.
                showContentSection(
                    modifier = Modifier.fillMaxSize(),
                    uiStateContractViewModel = ContractViewModel.ContractUiState(
                        contract = contractModel,
                        contractStatus = CallStatus.NOTHING,
                        contractType = ContractType.CREDIT_CARD.type()
                    ),
                    uiStateContractStatusScreenViewModel = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        loadingState = CallStatus.NOTHING
                    ),
                    onWarrantyClick = {}
                )
            }
    }
    /**
     * Its two lambdas differ only in whether loanFinancialInfo is supplied.
     */
    object ContractStatusSettledScreenKt {
        /**
         * Settled status content built from the mock contract and financial info assets.
         */
        val `lambda-1`: (Composer, Int) -> Any? =
            composableLambdaInstance(-1604026616, false) @Composable {
                // Read here for the same reason as in the not-used lambda: locals resolve only
                // during composition.
                val context = LocalContext.current
                // Reads the same contract file as the other holders, so every screen here shows
                // the same contract.
                val contractModel = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                    ContractModel::class.java
                )
                // copy replaces only isFullRefund with true and keeps every other parsed field.
                // For example, a file holding false still yields true on this screen.
                val loanFinancialInformation = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_864_mock.json") },
                    LoanFinancialInfoModel::class.java
                ).copy(isFullRefund = true)
                // Besides the parsed data, isSettled is set to true and both call statuses to
                // NOTHING.
                ContractStatusSettledScreen(
                    modifier = Modifier.fillMaxSize(),
                    isSettled = true,
                    uiStateContractViewModel = ContractViewModel.ContractUiState(
                        contract = contractModel,
                        contractStatus = CallStatus.NOTHING,
                        contractType = ContractType.CREDIT_CARD.type(),
                        loanFinancialInfo = loanFinancialInformation
                    ),
                    uiStateContractStatusScreenViewModel = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        loadingState = CallStatus.NOTHING
                    ),
                    onWareHouseFileClick = {},
                    onWarrantyClick = {}
                )
            }

        /**
         * Settled status content built from the mock contract asset only.
         */
        val `lambda-2`: (Composer, Int) -> Any? =
            composableLambdaInstance(-473239991, false) @Composable {
                // Only the contract asset is needed, since this variant passes no financial info.
                val context = LocalContext.current
                // The contract is parsed inline, and loanFinancialInfo is left out, so
                // ContractUiState's default for it applies. This makes the settled state appear
                // without financial data.
                ContractStatusSettledScreen(
                    modifier = Modifier.fillMaxSize(),
                    isSettled = true,
                    uiStateContractViewModel = ContractViewModel.ContractUiState(
                        contract = Gson().fromJson(
                            context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                            ContractModel::class.java
                        ),
                        contractStatus = CallStatus.NOTHING,
                        contractType = ContractType.CREDIT_CARD.type()
                    ),
                    uiStateContractStatusScreenViewModel = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        loadingState = CallStatus.NOTHING
                    ),
                    onWareHouseFileClick = {},
                    onWarrantyClick = {}
                )
            }

    }
    /**
     * Its two lambdas pass the same arguments and differ only in which parsed flag each overrides.
     */
    object ContractStatusBankDebtorScreenKt {
        /**
         * Bank debtor status content built from the mock contract, financial info and usage time line assets.
         */
        val `lambda-1`: (Composer, Int) -> Any? =
            composableLambdaInstance(-2013165021, false) @Composable {
                // The context gives access to the three asset files read below.
                val context = LocalContext.current
                // The contract is parsed unchanged.
                val contractModel = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                    ContractModel::class.java
                )
                // copy sets isBlocked to null and keeps the other parsed fields; lambda-2 passes
                // this info as parsed instead.
                val loanFinancialInformation = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_864_mock.json") },
                    LoanFinancialInfoModel::class.java
                ).copy(isBlocked = null)
                // The usage time line is a third asset, used only by the bank debtor screen.
                val usageCreditTimeLine = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/usage_credit_time_line_mock.json") },
                    UsageCreditTimeLineModel::class.java
                )
                // Unlike the other holders, every loading status here is SUCCESS and the type is
                // DIGITAL_EXPENSE. The time line status and loadingStateBankDebtor on the screen
                // state are also SUCCESS. All seven callbacks are empty.
                ContractStatusBankDebtorScreen(
                    Modifier.fillMaxSize(),
                    uiStateContractViewModel = ContractViewModel.ContractUiState(
                        contract = contractModel,
                        contractStatus = CallStatus.SUCCESS,
                        contractType = ContractType.DIGITAL_EXPENSE.type(),
                        loanFinancialInfo = loanFinancialInformation,
                        loadingState = CallStatus.SUCCESS,
                        usageCreditTimeLine = usageCreditTimeLine,
                        loadingStateUsageTimeLine = CallStatus.SUCCESS
                    ),
                    uiStateContractStatusScreenViewModel = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        loadingStateBankDebtor = CallStatus.SUCCESS
                    ),
                    onPayClick = {},
                    onDetailClick = {},
                    onHistoryClick = {},
                    onWarrantyClick = {},
                    onWareHouseFileClick = {},
                    onRetryClick = {},
                    onTabSelected = {}
                )
            }

        /**
         * Bank debtor status content with the usage time line flag turned off.
         */
        val `lambda-2`: (Composer, Int) -> Any? =
            composableLambdaInstance(-177322174, false) @Composable {
                // Same context lookup as in lambda-1.
                val context = LocalContext.current
                // Same contract file, parsed unchanged.
                val contractModel = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                    ContractModel::class.java
                )
                // Unlike lambda-1, no copy is applied, so isBlocked keeps whatever value the file
                // holds.
                val loanFinancialInformation = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_864_mock.json") },
                    LoanFinancialInfoModel::class.java
                )
                // copy forces isNoUse to false and leaves the rest of the parsed time line as it
                // is.
                val usageCreditTimeLine = Gson().fromJson(
                    context.assets?.let { AssetReader.read(it, "mock/usage_credit_time_line_mock.json") },
                    UsageCreditTimeLineModel::class.java
                ).copy(isNoUse = false)
                // Receives exactly the arguments of lambda-1. The two screens differ only through
                // the isBlocked and isNoUse changes above.
                ContractStatusBankDebtorScreen(
                    Modifier.fillMaxSize(),
                    uiStateContractViewModel = ContractViewModel.ContractUiState(
                        contract = contractModel,
                        contractStatus = CallStatus.SUCCESS,
                        contractType = ContractType.DIGITAL_EXPENSE.type(),
                        loanFinancialInfo = loanFinancialInformation,
                        loadingState = CallStatus.SUCCESS,
                        usageCreditTimeLine = usageCreditTimeLine,
                        loadingStateUsageTimeLine = CallStatus.SUCCESS
                    ),
                    uiStateContractStatusScreenViewModel = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        loadingStateBankDebtor = CallStatus.SUCCESS
                    ),
                    onPayClick = {},
                    onDetailClick = {},
                    onHistoryClick = {},
                    onWarrantyClick = {},
                    onWareHouseFileClick = {},
                    onRetryClick = {},
                    onTabSelected = {}
                )
            }
    }
}
