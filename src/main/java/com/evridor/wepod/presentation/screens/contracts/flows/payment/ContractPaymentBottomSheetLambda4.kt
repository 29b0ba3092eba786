/*
 * Builds the same mock-backed preview of the contract payment bottom sheet, but selects the
 * digital expense receipt-total payment type. The loan financial info and usage credit timeline
 * models are parsed with Gson from two JSON assets read through the current context. They are
 * placed in a ContractUiState that marks both calls as SUCCESS, alongside a default
 * PaymentSheetUiState. All callbacks are no-ops, so the preview shows layout and state without
 * triggering any payment, loading or barcode handling.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.gson.Gson

/**
 * Preview content for the digital expense receipt payment sheet, filled from mock assets.
 */
internal object ContractPaymentBottomSheetLambda4 {
    @Composable
    fun invoke() {
        val ctx = LocalContext.current
        // A missing asset manager makes the safe call produce null, and Gson maps a null JSON
        // string to a null model, so this value may be null.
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
            // The arguments match the multi-step preview except the payment type, so differences
            // between the two previews come only from that value.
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
                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type(),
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
