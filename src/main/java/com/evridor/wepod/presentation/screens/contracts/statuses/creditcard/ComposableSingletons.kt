/*
 * Builds preview content for two credit card contract status screens by parsing JSON mock assets
 * into contract, loan financial info and usage timeline models with Gson, then passing them to the
 * screen composables inside fixed UI states. Each lambda reads LocalContext, so it must run inside
 * a composition that provides a context with assets. Data flows one way: asset text, then a Gson
 * model, then an optional copy that overrides installment flags, then a ContractUiState and a
 * ContractStatusScreenUiState. The lambdas share no state, since each parses its own models, and
 * every click callback is an empty lambda.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.creditcard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

// Preview content for the activated credit card screen, filled from mock assets
object `ComposableSingletons$ContractStatusActivatedCreditCardScreenKt` {
    /**
     * Renders the activated screen with the paid flag cleared. The loan info from the mock asset
     * is copied with unpayedInstallmentStatus set to the INSTALLMENTS_UPDATED value and isPaid set
     * to false. isLoading is true, and the contract, loan info and timeline call statuses are all
     * SUCCESS.
     */
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractModelMock = Gson()
            .fromJson(
                context.assets?.let {
                    // When context.assets is null, let is skipped and fromJson receives null. Gson
                    // then returns null for contractModelMock instead of throwing, and that value
                    // goes into the UI state as it is.
                    AssetReader.read(
                        it,
                        "mock/contract_model_864_mock.json"
                    )
                },
                ContractModel::class.java
            )
        val loanFinancialInfo = Gson().fromJson(
            context.assets?.let {
                // This asset must parse to a non-null model, because the !! below throws a
                // NullPointerException if assets are missing or parsing yields null. If
                // creditCardFinancialInfo is absent, the safe call keeps it null and only the
                // outer copy takes effect.
                AssetReader.read(
                    it,
                    "mock/loan_financial_info_864_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )
        val loanFinancialInfoMock = loanFinancialInfo!!
            .copy(
                creditCardFinancialInfo = loanFinancialInfo.creditCardFinancialInfo?.copy(
                   unpayedInstallmentStatus =  UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get(),
                    isPaid = false
                )
            )

        val usageCreditTimeLineMock = Gson().fromJson(
            context.assets?.let {
                // The timeline is paired with usageCreditTimeLineCallStatus SUCCESS in the UI
                // state. The expired preview passes neither of them.
                AssetReader.read(
                    it,
                    "mock/usage_credit_time_line_mock.json"
                )
            },
            UsageCreditTimeLineModel::class.java
        )

        ContractStatusActivatedCreditCardScreen(
            modifier = Modifier.fillMaxSize(),
            isLoading = true,
            isError = false,
            contractState = ContractViewModel.ContractUiState(
                contract = contractModelMock,
                contractCallState = CallStatus.SUCCESS,
                contractType = ContractType.DIGITAL_EXPENSE.type(),
                loadingLoanFinancialInfoState = loanFinancialInfoMock,
                loadingLoanFinancialInfoCallStatus = CallStatus.SUCCESS,
                usageCreditTimeLine = usageCreditTimeLineMock,
                usageCreditTimeLineCallStatus = CallStatus.SUCCESS
            ),
            contractStatusState = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                nextContractResponse = RequestNextContractResponse(110),
                token = Any(),
                status = CallStatus.NOTHING
            ),
            onBackClick = {},
            onEditLoanClick = {},
            onPayClick = {},
            onIncreaseLoanClick = {},
            onIncreaseLoanPriceChange = {},
            onShowDetailPopUpClick = {},
            onUpdateInstallments = {}
        )
    }

    /**
     * Takes the same inputs as lambda1 except for the installment override. Here isOverdue is set
     * to true instead of isPaid being set to false, so isPaid keeps whatever value the asset
     * holds. The two activated previews differ only in these flags.
     */
    val lambda2: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractModelMock = Gson()
            .fromJson(
                context.assets?.let {
                    // The same contract asset is parsed again here, because the lambdas share no
                    // parsed models.
                    AssetReader.read(
                        it,
                        "mock/contract_model_864_mock.json"
                    )
                },
                ContractModel::class.java
            )
        val loanFinancialInfo = Gson().fromJson(
            context.assets?.let {
                // The !! precondition and the null-safe nested copy work as in lambda1. Only the
                // flags passed to the inner copy change.
                AssetReader.read(
                    it,
                    "mock/loan_financial_info_864_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )
        val loanFinancialInfoMock = loanFinancialInfo!!
            .copy(
                creditCardFinancialInfo = loanFinancialInfo.creditCardFinancialInfo?.copy(
                    unpayedInstallmentStatus =  UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get(),
                    isOverdue = true
                )
            )

        val usageCreditTimeLineMock = Gson().fromJson(
            context.assets?.let {
                // Parsed from the same timeline asset as the first activated preview.
                AssetReader.read(
                    it,
                    "mock/usage_credit_time_line_mock.json"
                )
            },
            UsageCreditTimeLineModel::class.java
        )

        ContractStatusActivatedCreditCardScreen(
            modifier = Modifier.fillMaxSize(),
            isLoading = true,
            isError = false,
            contractState = ContractViewModel.ContractUiState(
                contract = contractModelMock,
                contractCallState = CallStatus.SUCCESS,
                contractType = ContractType.DIGITAL_EXPENSE.type(),
                loadingLoanFinancialInfoState = loanFinancialInfoMock,
                loadingLoanFinancialInfoCallStatus = CallStatus.SUCCESS,
                usageCreditTimeLine = usageCreditTimeLineMock,
                usageCreditTimeLineCallStatus = CallStatus.SUCCESS
            ),
            contractStatusState = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                nextContractResponse = RequestNextContractResponse(110),
                token = Any(),
                status = CallStatus.NOTHING
            ),
            onBackClick = {},
            onEditLoanClick = {},
            onPayClick = {},
            onIncreaseLoanClick = {},
            onIncreaseLoanPriceChange = {},
            onShowDetailPopUpClick = {},
            onUpdateInstallments = {}
        )
    }

}

// Preview content for the expired credit card screen, filled from mock assets
object `ComposableSingletons$ContractStatusExpiredCreditCardScreenKt` {
    /**
     * Renders the expired screen from a different contract and loan asset pair, with ContractType
     * CREDIT_CARD. No copy overrides the loan info, no timeline is passed, and token and status
     * take the ContractStatusScreenUiState defaults. The callbacks also differ: onSettleClick
     * replaces onIncreaseLoanClick, and there is no onUpdateInstallments.
     */
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractModelMock = Gson()
            .fromJson(
                context.assets?.let {
                    // A null assets handle makes contractModelMock null here, just as in the
                    // activated previews.
                    AssetReader.read(
                        it,
                        "mock/contract_model_563_mock.json"
                    )
                },
                ContractModel::class.java
            )
        val loanFinancialInfoMock = Gson().fromJson(
            context.assets?.let {
                // Unlike the activated previews, this model is used directly from Gson with no !!
                // and no copy. Its installment fields therefore keep the values stored in the
                // asset.
                AssetReader.read(
                    it,
                    "mock/loan_financial_info_563_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )

        ContractStatusExpiredCreditCardScreen(
            modifier = Modifier.fillMaxSize(),
            isLoading = true,
            isError = false,
            contractState = ContractViewModel.ContractUiState(
                contract = contractModelMock,
                contractCallState = CallStatus.SUCCESS,
                contractType = ContractType.CREDIT_CARD.type(),
                loadingLoanFinancialInfoState = loanFinancialInfoMock,
                loadingLoanFinancialInfoCallStatus = CallStatus.SUCCESS
            ),
            contractStatusState = ContractStatusScreenViewModel.ContractStatusScreenUiState(
                nextContractResponse = RequestNextContractResponse(110)
            ),
            onBackClick = {},
            onEditLoanClick = {},
            onPayClick = {},
            onSettleClick = {},
            onIncreaseLoanPriceChange = {},
            onShowDetailPopUpClick = {}
        )
    }

}
