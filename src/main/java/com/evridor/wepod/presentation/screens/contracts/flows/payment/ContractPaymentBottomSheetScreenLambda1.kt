/*
 * Renders ContractPaymentBottomSheetScreenContent inside a Column from fixed data kept in five
 * JSON files under the app's assets. Each file is read with AssetReader and turned into its model
 * class by a new Gson instance, so each file's JSON must match ContractModel,
 * LoanFinancialInfoModel, PartialPaymentInvoiceResponse, UsageCreditTimeLineModel or
 * ExtendPaymentInvoiceResponse. The parsed models go into a ContractViewModel.ContractUiState and
 * a PaymentSheetUiState, with every call status set to SUCCESS. All reading and parsing happens
 * again each time the lambda runs, because no result is cached. If context.assets is null, Gson
 * gets a null string and returns null, so the states then hold null models.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

// Shows the payment bottom sheet filled with data parsed from the bundled mock JSON assets.
internal val ContractPaymentBottomSheetScreenLambda1: @Composable () -> Unit = {
    val context = LocalContext.current
    val contract = Gson().fromJson(
        context.assets?.let { assets ->
            AssetReader.readAsset(
                assets,
                "mock/contract_model_864_mock.json"
            )
        },
        ContractModel::class.java
    )
    val loanFinancialInfo = Gson().fromJson(
        context.assets?.let { assets ->
            AssetReader.readAsset(
                assets,
                "mock/loan_financial_info_561_mock.json"
            )
        },
        LoanFinancialInfoModel::class.java
    )
    val partialPaymentInvoice = Gson().fromJson(
        context.assets?.let { assets ->
            AssetReader.readAsset(
                assets,
                "mock/partial_payment_invoice_mock.json"
            )
        },
        PartialPaymentInvoiceResponse::class.java
    )
    val usageCreditTimeLine = Gson().fromJson(
        context.assets?.let { assets ->
            AssetReader.readAsset(
                assets,
                "mock/usage_credit_time_line_mock.json"
            )
        },
        UsageCreditTimeLineModel::class.java
    )
    val extendPaymentInvoice = Gson().fromJson(
        context.assets?.let { assets ->
            AssetReader.readAsset(
                assets,
                "mock/extend_payment_invoice_mock.json"
            )
        },
        ExtendPaymentInvoiceResponse::class.java
    )
    Column {
        // Arguments up to the payment type are positional: the Long 0L, the contract state, an
        // empty callback, the payment-sheet state, two more empty callbacks, then
        // ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_MULTI_STEP.type(). The contract state pairs
        // the contract, loan info and timeline each with CallStatus.SUCCESS and uses
        // ContractType.DIGITAL_EXPENSE.type(). The six named payment handlers ignore their
        // arguments, so no payment action in the sheet has any effect.
        ContractPaymentBottomSheetScreenContent(
            0L,
            ContractViewModel.ContractUiState(
                contract,
                CallStatus.SUCCESS,
                ContractType.DIGITAL_EXPENSE.type(),
                loanFinancialInfo,
                CallStatus.SUCCESS,
                usageCreditTimeLine,
                CallStatus.SUCCESS
            ),
            {},
            ContractPaymentBottomSheetScreenViewModel.PaymentSheetUiState(
                extendPaymentInvoice,
                CallStatus.SUCCESS,
                partialPaymentInvoice,
                CallStatus.SUCCESS
            ),
            {},
            {},
            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_MULTI_STEP.type(),
            onDismiss = {},
            onGatewayPayment = { _, _, _ -> },
            onExtendPayment = { _, _, _ -> },
            onPartialPayment = { _, _, _, _ -> },
            onFullPayment = { _, _, _ -> },
            onInstallmentPayment = { _, _, _ -> }
        )
    }
}
