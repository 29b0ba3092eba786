/*
 * Builds a complete ContractPaymentBottomSheetScreen inside a Column from four models that Gson
 * parses out of asset JSON files. The parsed models feed two UI state objects: one for the
 * contract and one for the payment sheet. Every callback passed is an empty lambda. If the context
 * has no AssetManager, the safe call yields null, and Gson's fromJson returns null for a null
 * string, so that model reaches the screen as null.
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

// Shows the payment bottom sheet filled with mock data read from the bundled JSON assets.
internal val ContractPaymentBottomSheetLambda6: @Composable () -> Unit = {
    val context = LocalContext.current
    val loanFinancialInfoModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_561_mock.json") },
        LoanFinancialInfoModel::class.java
    )
    val partialPaymentInvoiceResponse = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/partial_payment_invoice_mock.json") },
        PartialPaymentInvoiceResponse::class.java
    )
    val usageCreditTimeLineModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/usage_credit_time_line_mock.json") },
        UsageCreditTimeLineModel::class.java
    )
    val extendPaymentInvoiceResponse = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/extend_payment_invoice_mock.json") },
        ExtendPaymentInvoiceResponse::class.java
    )
    Column {
        // Both enums are handed over through type(), the form the screen and ContractUiState take.
        // The payment variant is the digital expense debtor partial one, which matches the
        // DIGITAL_EXPENSE contract type.
        val paymentType = ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL.type()
        val contractType = ContractType.DIGITAL_EXPENSE.type()
        // Arguments are positional: a 0L first value, then a ContractUiState whose first two
        // fields are null and whose financial info and timeline loads are both marked SUCCESS.
        // Next comes a PaymentSheetUiState pairing the extend and partial invoices, each with
        // SUCCESS, then empty callbacks, the payment type and two nulls.
        ContractPaymentBottomSheetScreen(
            0L,
            ContractViewModel.ContractUiState(
                null,
                null,
                contractType,
                loanFinancialInfoModel,
                CallStatus.SUCCESS,
                usageCreditTimeLineModel,
                CallStatus.SUCCESS
            ),
            { _ -> },
            ContractPaymentBottomSheetScreenViewModel.PaymentSheetUiState(
                extendPaymentInvoiceResponse,
                CallStatus.SUCCESS,
                partialPaymentInvoiceResponse,
                CallStatus.SUCCESS
            ),
            {},
            {},
            paymentType,
            null,
            null,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
