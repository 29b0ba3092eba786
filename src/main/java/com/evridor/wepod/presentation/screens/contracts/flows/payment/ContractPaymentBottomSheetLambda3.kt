/*
 * Renders the contract payment bottom sheet as a static preview for a digital expense contract,
 * using the multi-step amount-input payment type. Two JSON assets are read through the
 * composition's context and parsed with Gson into the loan financial info and usage credit
 * timeline models. Both models go into a ContractUiState whose two call statuses are SUCCESS.
 * Every event callback handed to the screen is an empty lambda, so interactions in the preview
 * reach nothing outside the sheet.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.gson.Gson

/**
 * Preview content for the digital expense multi-step payment sheet, filled from mock assets.
 */
internal object ContractPaymentBottomSheetLambda3 {
    @Composable
    fun invoke() {
        // LocalContext can only be read inside a composition, so the asset manager is looked up
        // here in the composable body.
        val ctx = LocalContext.current
        // If the context has no asset manager, the safe call yields null, and Gson returns null
        // for a null JSON string, so the model ends up null instead of throwing.
        val loanFinancialInfoModel =
            Gson().fromJson(
                ctx.assets?.let {
                    com.evridor.wepod.common.util.AssetReader
                        .readAsset(
                            it,
                            "mock/loan_financial_info_561_mock.json",
                        )
                },
                com.evridor.wepod.data.model.LoanFinancialInfoModel::class.java,
            )
        val usageCreditTimeLineModel =
            Gson().fromJson(
                ctx.assets?.let {
                    com.evridor.wepod.common.util.AssetReader
                        .readAsset(
                            it,
                            "mock/usage_credit_time_line_mock.json",
                        )
                },
                com.evridor.wepod.data.model.UsageCreditTimeLineModel::class.java,
            )
        Column {
            // Setting SUCCESS next to each parsed model makes the sheet treat both calls as
            // finished. Only the payment type argument differs from the receipt-total preview.
            ContractPaymentBottomSheetScreen(
                0L,
                com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel.ContractUiState(
                    contractType = com.evridor.wepod.presentation.screens.contracts.enums.ContractType.DIGITAL_EXPENSE
                        .type(),
                    loanFinancialInfoModel = loanFinancialInfoModel,
                    loanFinancialInfoCallStatus = com.evridor.wepod.presentation.util.CallStatus.SUCCESS,
                    usageCreditTimeLineModel = usageCreditTimeLineModel,
                    usageCreditTimeLineCallStatus = com.evridor.wepod.presentation.util.CallStatus.SUCCESS,
                ),
                { _: Long -> },
                com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPaymentBottomSheetScreenViewModel
                    .PaymentSheetUiState(),
                { _: Long? -> },
                { },
                ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type(),
                onSuccessBarcodePaymentButtonClicked = { },
                onCheckLoanAvailability = { _, _, _ -> },
                onSubmitActionClicked = { _, _, _ -> },
                onSetBarcodePaymentData = { _, _, _, _ -> },
                onCheckCashBalanceAvailabilityAndPayBill = { _, _, _ -> },
                onLoadData = { _, _, _ -> },
            )
        }
    }
}
