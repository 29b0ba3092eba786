/*
 * Renders a preview of the contract payment bottom sheet using mock data instead of live calls.
 * Five JSON files from the app assets are read with AssetReader and parsed by Gson into models.
 * Those models fill a payment-sheet UI state and a contract UI state, with every call status set
 * to SUCCESS so the sheet shows loaded content rather than loading or error views. Both states go
 * to ContractPaymentBottomSheetContent inside a Column. Every callback is a no-op, so interacting
 * with the preview changes nothing. If context.assets is null, the let yields null and Gson
 * returns null for that model.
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

/**
 * The lambda is stored as a val on an object, so it is built once when the object is first
 * initialized and the same instance is reused.
 */
internal object `ComposableSingletons$ContractPaymentBottomSheetScreenKt` {

    // Preview content: the payment bottom sheet filled with mock data read from the assets
    val `lambda-2`: @Composable () -> Unit = {
        val context = LocalContext.current
        val newContractModel864mockJson = Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/contract_model_864_mock.json") },
            ContractModel::class.java
        )
        val newLoanFinancialInfoModel561mockJson = Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_561_mock.json") },
            LoanFinancialInfoModel::class.java
        )
        val newPartialPaymentInvoiceResponseMockJson = Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/partial_payment_invoice_mock.json") },
            PartialPaymentInvoiceResponse::class.java
        )
        val newUsageCreditTimeLineModelMockJson = Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/usage_credit_time_line_mock.json") },
            UsageCreditTimeLineModel::class.java
        )
        val newExtendPaymentInvoiceResponseMockJson = Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/extend_payment_invoice_mock.json") },
            ExtendPaymentInvoiceResponse::class.java
        )
        val paymentSheetUiState = ContractPaymentBottomSheetScreenViewModel.PaymentSheetUiState(
            extendPaymentInvoiceResponse = newExtendPaymentInvoiceResponseMockJson,
            extendPaymentInvoiceStatus = CallStatus.SUCCESS,
            partialPaymentInvoiceResponse = newPartialPaymentInvoiceResponseMockJson,
            partialPaymentInvoiceStatus = CallStatus.SUCCESS,
        )
        val contractUiState = ContractViewModel.ContractUiState(
            contractDetails = newContractModel864mockJson,
            contractDetailsStatus = CallStatus.SUCCESS,
            contractType = ContractType.DIGITAL_EXPENSE.type(),
            financialInfo = newLoanFinancialInfoModel561mockJson,
            financialInfoStatus = CallStatus.SUCCESS,
            timeLine = newUsageCreditTimeLineModelMockJson,
            timeLineStatus = CallStatus.SUCCESS,
        )
        Column {
            // The payment type DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT matches the
            // DIGITAL_EXPENSE contract type in contractUiState. The first seven arguments are
            // positional and must stay in the function's parameter order. The named lambdas take
            // three or four parameters, all ignored with underscores.
            ContractPaymentBottomSheetContent(
                0L,
                contractUiState,
                {},
                paymentSheetUiState,
                {},
                {},
                ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type(),
                getContractDetails = {},
                partialPaymentInvoice = { _, _, _ -> },
                partialPaymentConfirm = { _, _, _ -> },
                partialPaymentCloseService = { _, _, _, _ -> },
                partialPaymentResendOTP = { _, _, _ -> },
                partialPaymentDDLConnection = { _, _, _ -> },
            )
        }
    }
}
