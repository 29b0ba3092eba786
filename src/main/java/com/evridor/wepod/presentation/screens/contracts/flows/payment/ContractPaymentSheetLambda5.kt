/*
 * Renders ContractPaymentBottomSheetContent inside a Column using fixed data read from four JSON
 * asset files. invoke parses each file with Gson into a model: financial info, usage credit
 * timeline, extend invoice and partial invoice. It wraps these models in a ContractUiState and a
 * PaymentSheetUiState whose call statuses are all SUCCESS, and passes callback objects for the
 * event and navigation parameters. Nothing is remembered, so every composition reads and parses
 * the assets again.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.common.util.AssetReader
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
 * Holds no state. All inputs come from the assets or are hard-coded in invoke.
 */
internal object ContractPaymentSheetLambda5 {
        // Shows the payment bottom sheet filled with mock data read from the assets.
        @Composable
        fun invoke() {
            val context = LocalContext.current
            // If context.assets is null, the ?.let yields null and Gson's fromJson returns null
            // for a null string. financialInfo can then be null.
            val financialInfo = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_561_mock.json") },
                LoanFinancialInfoModel::class.java
            )
            // The other three files follow the same pattern. JSON fields with no match in the
            // model are ignored, model fields missing from the JSON keep Gson's defaults, and
            // malformed JSON makes fromJson throw during composition.
            val partialInvoice = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/partial_payment_invoice_mock.json") },
                PartialPaymentInvoiceResponse::class.java
            )
            val creditLine = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/usage_credit_time_line_mock.json") },
                UsageCreditTimeLineModel::class.java
            )
            val extendInvoice = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/extend_payment_invoice_mock.json") },
                ExtendPaymentInvoiceResponse::class.java
            )
            Column {
                // The first argument is the literal 0L. ContractUiState uses named arguments, so
                // any field not named keeps its constructor default. PaymentSheetUiState is
                // positional: the extend invoice and its status come before the partial invoice
                // and its status.
                ContractPaymentBottomSheetContent(
                    0L,
                    ContractViewModel.ContractUiState(
                        typeContract = ContractType.DIGITAL_EXPENSE.type(),
                        loanFinancialInfoModel = financialInfo,
                        financialStatusCallStatus = CallStatus.SUCCESS,
                        usageCreditTimeLineModel = creditLine,
                        usageCreditInfoResult = CallStatus.SUCCESS,
                    ),
                    ContractPaymentSheetLambda5_1_1,
                    ContractPaymentBottomSheetScreenViewModel.PaymentSheetUiState(
                        extendInvoice,
                        CallStatus.SUCCESS,
                        partialInvoice,
                        CallStatus.SUCCESS,
                    ),
                    ContractPaymentSheetLambda5_1_2,
                    ContractPaymentSheetLambda5_1_3,
                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL.type(),
                    onDismiss = ContractPaymentSheetLambda5_1_4,
                    navToPinCodeScreen = ContractPaymentSheetLambda5_1_5,
                    logContractScreenEvent = ContractPaymentSheetLambda5_1_6,
                    navToInstallmentsInvoiceRegisterScreen = ContractPaymentSheetLambda5_1_7,
                    logContractMenuEvent = ContractPaymentSheetLambda5_1_8,
                    logContractViewEvent = ContractPaymentSheetLambda5_1_9,
                )
            }
        }

}
