/*
 * Builds the composable content of the contract payment bottom sheet: one populated body and three
 * loading indicators. The first lambda reads five mock JSON files from the app assets through
 * AssetReader and parses each with a new Gson instance into its model type. It then wraps each
 * model in its view-model state with CallStatus.SUCCESS and renders ContentSection in a
 * full-width, top-aligned Column, so the section shows without any network call. The other three
 * lambdas each render the same CircularProgressBar in LOADING status, padded 8 dp above and 24 dp
 * below. No state is shared between the lambdas, and none needs to be called in a set order.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ExtendPaymentInvoiceViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.PartialPaymentInvoiceViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Shared composable lambdas of the contract payment bottom sheet screen.
 */
object ComposableSingletonsContractPaymentBottomSheetScreen {
    /**
     * Preview content of the bottom sheet, filled from mock asset files.
     */
    val lambda: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractModel =
            Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/contract_model_864_mock.json") },
                ContractModel::class.java,
            )
        val financialInfo =
            Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_561_mock.json") },
                LoanFinancialInfoModel::class.java,
            )
        val partialPaymentInvoice =
            Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/partial_payment_invoice_mock.json") },
                PartialPaymentInvoiceResponse::class.java,
            )
        val usageCreditTimeLine =
            Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/usage_credit_time_line_mock.json") },
                UsageCreditTimeLineModel::class.java,
            )
        val extendPaymentInvoice =
            Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/extend_payment_invoice_mock.json") },
                ExtendPaymentInvoiceResponse::class.java,
            )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Most arguments go in by position, so their order must match ContentSection's
            // parameter list. In sequence they are: contract state, financial state,
            // partial-payment state, a Long handler, extend-payment state, a nullable Long
            // handler, usage-timeline state, a no-argument handler, the payment type, and the
            // trailing lambda. Every state is marked SUCCESS, so the section gets loaded data
            // rather than a loading or error status. The contract type is DIGITAL_EXPENSE and the
            // payment type is DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT, which fixes the
            // variant shown. Each handler ignores its input, so taps in this content change
            // nothing. If context.assets is null, the let call yields null. Gson returns null for
            // a null string, so that model becomes null in its state.
            ContentSection(
                ContractInfoViewModel.ContractInfoState(
                    contractModel,
                    CallStatus.SUCCESS,
                    ContractType.DIGITAL_EXPENSE.type(),
                ),
                FinancialInfoViewModel.FinancialInfoState(
                    financialInfo,
                    CallStatus.SUCCESS,
                ),
                PartialPaymentInvoiceViewModel.PartialPaymentInvoiceState(
                    partialPaymentInvoice,
                    CallStatus.SUCCESS,
                ),
                { _: Long ->
                    // Do nothing
                },
                ExtendPaymentInvoiceViewModel.ExtendPaymentInvoiceState(
                    data = extendPaymentInvoice,
                    status = CallStatus.SUCCESS,
                ),
                { _: Long? ->
                    // Do nothing
                },
                UsageCreditTimeLineViewModel.UsageCreditTimeLineState(
                    usageCreditTimeLine,
                    CallStatus.SUCCESS,
                ),
                {
                    // Do nothing
                },
                ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type(),
            ) {
                // Do nothing
            }
        }
    }

    /**
     * Loading indicator of the bottom sheet.
     */
    val lambda2: @Composable () -> Unit = {
        CircularProgressBar(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            status = CallStatus.LOADING,
        )
    }

    /**
     * Loading indicator of the bottom sheet.
     */
    val lambda3: @Composable () -> Unit = {
        CircularProgressBar(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            status = CallStatus.LOADING,
        )
    }

    /**
     * Loading indicator of the bottom sheet.
     */
    val lambda4: @Composable () -> Unit = {
        CircularProgressBar(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            status = CallStatus.LOADING,
        )
    }
}
