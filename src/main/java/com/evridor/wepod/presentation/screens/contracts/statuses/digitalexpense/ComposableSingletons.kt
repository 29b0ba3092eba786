/*
 * Holds preview content for two contract status screens: each property is a composable lambda that
 * reads mock JSON from the app's assets and parses it with Gson into contract, loan and credit
 * timeline models. It then adjusts a few fields with copy and renders the screen with that data.
 * The variants of each screen share the same assets and differ only in the overridden fields, so
 * each one shows the screen in a distinct state. Every callback passed to the screens is an empty
 * lambda and the state objects are built inline, so nothing done inside these previews changes
 * what is shown.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.digitalexpense

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ClosestInstallmentInfo
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

object ComposableSingletons {

    // Preview content for the activated digital expense screen, built from bundled mock assets.
    object ContractStatusActivatedDigitalExpenseScreenKt {
        /**
         * Activated screen with payment info present and no bounce: withPaymentInfo is forced to
         * true and hasBounced to false, whatever the mock files hold. Nothing here is remembered,
         * so all three assets are read and parsed again whenever this lambda recomposes.
         */
        @JvmStatic
        var lambda_1: @Composable () -> Unit = {
            val context = LocalContext.current
            val contractData = Gson()
                .fromJson(
                    context.assets?.let {
                        // The asset is read only when the context exposes an AssetManager;
                        // otherwise the let block is skipped and fromJson receives null, for which
                        // Gson returns null. This contract value goes into the state without a
                        // copy.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/contract_model_563_mock.json"
                        )
                    },
                    ContractModel::class.java
                )
            val loanData = Gson()
                .fromJson(
                    context.assets?.let {
                        // copy builds a new model from the parsed one with only withPaymentInfo
                        // changed. This flag and hasBounced are the only data differences between
                        // lambda_1 and lambda_2.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/loan_financial_info_563_mock.json"
                        )
                    },
                    LoanFinancialInfoModel::class.java
                )
                .copy(
                    withPaymentInfo = true
                )
            val creditTimelineData = Gson()
                .fromJson(
                    context.assets?.let {
                        // The timeline mock is shared by every preview in this file; here
                        // hasBounced is pinned to false, so the non-bounced case shows regardless
                        // of the asset's value.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/usage_credit_time_line_mock.json"
                        )
                    },
                    UsageCreditTimeLineModel::class.java
                )
                .copy(
                    hasBounced = false
                )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The full-size Column centers the screen vertically while the screen fills the
                // width. The state gives SUCCESS for all three call statuses, fills every data
                // field from the parsed mocks, uses the credit card contract type and sets
                // isLoanFullyPaid to false. The status screen state gets a fresh Any() as its
                // event on each composition and NOTHING as its call status.
                ContractStatusActivatedDigitalExpenseScreen(
                    modifier = Modifier
                        .fillMaxWidth(),
                    isLoanFullyPaid = false,
                    contractUiState = ContractViewModel.ContractUiState(
                        contractStatus = CallStatus.SUCCESS,
                        contractPaymentStatus = CallStatus.SUCCESS,
                        creditStatus = CallStatus.SUCCESS,
                        contractInfo = contractData,
                        contractType = ContractType.CREDIT_CARD.type(),
                        loanFinancialInfoModel = loanData,
                        creditTimeLineModel = creditTimelineData
                    ),
                    contractStatusScreenUiState = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        event = Any(),
                        callStatus = CallStatus.NOTHING
                    ),
                    contractDetailsBackPressListener = {},
                    onGetContract = {},
                    onRetryAllGetContractInfo = {},
                    onSeePaymentReceiptsClickListener = {},
                    onContractDetailsClicked = {},
                    onPaymentReceiptClickListener = {}
                )
            }
        }

        /**
         * Activated screen in the opposite case: payment info absent and the timeline marked as
         * bounced. Apart from those two copy overrides, the assets, state and callbacks match
         * lambda_1.
         */
        @JvmStatic
        var lambda_2: @Composable () -> Unit = {
            val context = LocalContext.current
            val contractData = Gson()
                .fromJson(
                    context.assets?.let {
                        // Same contract mock and same null path for missing assets as lambda_1;
                        // the contract is used as parsed.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/contract_model_563_mock.json"
                        )
                    },
                    ContractModel::class.java
                )
            val loanData = Gson()
                .fromJson(
                    context.assets?.let {
                        // withPaymentInfo is forced to false here, the reverse of lambda_1.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/loan_financial_info_563_mock.json"
                        )
                    },
                    LoanFinancialInfoModel::class.java
                )
                .copy(
                    withPaymentInfo = false
                )
            val creditTimelineData = Gson()
                .fromJson(
                    context.assets?.let {
                        // hasBounced is forced to true, so the timeline model reports a bounce
                        // even when the asset does not.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/usage_credit_time_line_mock.json"
                        )
                    },
                    UsageCreditTimeLineModel::class.java
                )
                .copy(
                    hasBounced = true
                )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The call matches lambda_1's, including the no-op listeners, so any difference on
                // screen comes from the two copied flags.
                ContractStatusActivatedDigitalExpenseScreen(
                    modifier = Modifier
                        .fillMaxWidth(),
                    isLoanFullyPaid = false,
                    contractUiState = ContractViewModel.ContractUiState(
                        contractStatus = CallStatus.SUCCESS,
                        contractPaymentStatus = CallStatus.SUCCESS,
                        creditStatus = CallStatus.SUCCESS,
                        contractInfo = contractData,
                        contractType = ContractType.CREDIT_CARD.type(),
                        loanFinancialInfoModel = loanData,
                        creditTimeLineModel = creditTimelineData
                    ),
                    contractStatusScreenUiState = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                        event = Any(),
                        callStatus = CallStatus.NOTHING
                    ),
                    contractDetailsBackPressListener = {},
                    onGetContract = {},
                    onRetryAllGetContractInfo = {},
                    onSeePaymentReceiptsClickListener = {},
                    onContractDetailsClicked = {},
                    onPaymentReceiptClickListener = {}
                )
            }
        }
    }

    // Preview content for the expired digital expense screen, built from bundled mock assets.
    object ContractStatusExpiredDigitalExpenseScreenKt {
        /**
         * Expired screen variant with installmentCount cleared on the contract and no closest
         * installment on the loan. show100ChancesDialog comes from LocalInspectionMode, which is
         * true when composed by preview or inspection tooling. The dialog flag is therefore on
         * inside those tools and off if this lambda runs in the app.
         */
        @JvmStatic
        var lambda_1: @Composable () -> Unit = {
            val context = LocalContext.current
            val show100ChancesDialog = LocalInspectionMode.current
            val contractData = Gson()
                .fromJson(
                    context.assets?.let {
                        // This contract mock is not the one the activated previews use; copy sets
                        // installmentCount to null, the field that lambda_2 keeps from the file.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/contract_model_561_mock.json"
                        )
                    },
                    ContractModel::class.java
                )
                .copy(
                    installmentCount = null
                )
            val loanData = Gson()
                .fromJson(
                    context.assets?.let {
                        // The loan is parsed here without changes. Its closestInstallment is
                        // replaced below when the state is built, and the non-null assertion there
                        // throws if this parse yields null.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/loan_financial_info_561_mock.json"
                        )
                    },
                    LoanFinancialInfoModel::class.java
                )
            val creditTimelineData = Gson()
                .fromJson(
                    context.assets?.let {
                        // The timeline is used as parsed, so hasBounced and every other field come
                        // straight from the asset.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/usage_credit_time_line_mock.json"
                        )
                    },
                    UsageCreditTimeLineModel::class.java
                )

            ContractStatusExpiredDigitalExpenseScreen(
                modifier = Modifier
                    .fillMaxSize(),
                show100ChancesDialog = show100ChancesDialog,
                totalAmount = 0,
                contractUiState = ContractViewModel.ContractUiState(
                    contractStatus = CallStatus.SUCCESS,
                    contractPaymentStatus = CallStatus.SUCCESS,
                    creditStatus = CallStatus.SUCCESS,
                    contractInfo = contractData,
                    contractType = ContractType.DIGITAL_EXPENSE.type(),
                    loanFinancialInfoModel = loanData!!.copy(
                        closestInstallment = null
                    ),
                    creditTimeLineModel = creditTimelineData
                ),
                contractDetailsBackPressListener = {},
                onGetContract = {},
                onRetryAllGetContractInfo = {},
                onSeePaymentReceiptsClickListener = {},
                onContractDetailsClicked = {},
                onHundredChancePaymentClicked = {},
                onPaymentReceiptClickListener = {}
            )
        }

        /**
         * Expired screen with the contract's installmentCount taken from the mock as is. Like
         * lambda_1 it nulls closestInstallment, so these two differ only in installmentCount. In
         * all three expired variants, totalAmount is 0 and the contract type is the digital
         * expense value.
         */
        @JvmStatic
        var lambda_2: @Composable () -> Unit = {
            val context = LocalContext.current
            val show100ChancesDialog = LocalInspectionMode.current
            val contractData = Gson()
                .fromJson(
                    context.assets?.let {
                        // No copy follows this parse, so installmentCount keeps whatever value the
                        // asset holds.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/contract_model_561_mock.json"
                        )
                    },
                    ContractModel::class.java
                )
            val loanData = Gson()
                .fromJson(
                    context.assets?.let {
                        // The assertion on loanData below turns a null parse into an exception
                        // before the state is built. The state then forces closestInstallment to
                        // null.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/loan_financial_info_561_mock.json"
                        )
                    },
                    LoanFinancialInfoModel::class.java
                )
            val creditTimelineData = Gson()
                .fromJson(
                    context.assets?.let {
                        // Same shared timeline mock, parsed without overrides.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/usage_credit_time_line_mock.json"
                        )
                    },
                    UsageCreditTimeLineModel::class.java
                )
            ContractStatusExpiredDigitalExpenseScreen(
                modifier = Modifier
                    .fillMaxSize(),
                show100ChancesDialog = show100ChancesDialog,
                totalAmount = 0,
                contractUiState = ContractViewModel.ContractUiState(
                    contractStatus = CallStatus.SUCCESS,
                    contractPaymentStatus = CallStatus.SUCCESS,
                    creditStatus = CallStatus.SUCCESS,
                    contractInfo = contractData,
                    contractType = ContractType.DIGITAL_EXPENSE.type(),
                    loanFinancialInfoModel = loanData!!.copy(
                        closestInstallment = null
                    ),
                    creditTimeLineModel = creditTimelineData
                ),
                contractDetailsBackPressListener = {},
                onGetContract = {},
                onRetryAllGetContractInfo = {},
                onSeePaymentReceiptsClickListener = {},
                onContractDetailsClicked = {},
                onHundredChancePaymentClicked = {},
                onPaymentReceiptClickListener = {}
            )
        }

        /**
         * Expired screen with installmentCount cleared, as in lambda_1, but with a closest
         * installment supplied, so it covers the case where an upcoming installment exists. The
         * inline ClosestInstallmentInfo is built from literal amount, id, due date and title
         * values.
         */
        @JvmStatic
        var lambda_3: @Composable () -> Unit = {
            val context = LocalContext.current
            val show100ChancesDialog = LocalInspectionMode.current
            val contractData = Gson()
                .fromJson(
                    context.assets?.let {
                        // installmentCount is nulled exactly as in lambda_1, which leaves
                        // closestInstallment as the only difference between the two.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/contract_model_561_mock.json"
                        )
                    },
                    ContractModel::class.java
                )
                .copy(
                    installmentCount = null
                )
            val loanData = Gson()
                .fromJson(
                    context.assets?.let {
                        // Any closestInstallment in this loan mock is discarded, because the state
                        // below replaces it through copy with the hand-built installment.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/loan_financial_info_561_mock.json"
                        )
                    },
                    LoanFinancialInfoModel::class.java
                )
            val creditTimelineData = Gson()
                .fromJson(
                    context.assets?.let {
                        // The shared timeline mock, unmodified, completes the same three-model set
                        // that the other expired variants use.
                        AssetReader.loadJsonFromAssets(
                            it,
                            "mock/usage_credit_time_line_mock.json"
                        )
                    },
                    UsageCreditTimeLineModel::class.java
                )

            ContractStatusExpiredDigitalExpenseScreen(
                modifier = Modifier
                    .fillMaxSize(),
                show100ChancesDialog = show100ChancesDialog,
                totalAmount = 0,
                contractUiState = ContractViewModel.ContractUiState(
                    contractStatus = CallStatus.SUCCESS,
                    contractPaymentStatus = CallStatus.SUCCESS,
                    creditStatus = CallStatus.SUCCESS,
                    contractInfo = contractData,
                    contractType = ContractType.DIGITAL_EXPENSE.type(),
                    loanFinancialInfoModel = loanData!!.copy(
                        closestInstallment = ClosestInstallmentInfo(
                            amount = 10000000,
                            dueDate = "",
                            installmentId = 100,
                            installmentTitle = "\u0642\u0633\u0637 1"
                        )
                    ),
                    creditTimeLineModel = creditTimelineData
                ),
                contractDetailsBackPressListener = {},
                onGetContract = {},
                onRetryAllGetContractInfo = {},
                onSeePaymentReceiptsClickListener = {},
                onContractDetailsClicked = {},
                onHundredChancePaymentClicked = {},
                onPaymentReceiptClickListener = {}
            )
        }
    }
}
