/*
 * Builds preview content for the contract payment receipt templates: each object holds one
 * composable lambda that lays out a single receipt template in a Column with empty navigation
 * callbacks. Most lambdas read a mock JSON asset through AssetReader, parse it with their own Gson
 * into a model, and map its fields onto the template's parameters. The partial-payment variants
 * pass fixed amounts instead. No state is shared between the objects, and within each lambda the
 * read, the parse and the template call run in that order.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment.receipt.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.google.gson.Gson

// Preview content for the contract receipt templates, filled from mock assets.
internal object `ComposableSingletons$ContractReceiptMultiStepKt` {
    /**
     * Reads the current Context during composition, so the asset read and parse run again on each
     * recomposition of this lambda. If assets is null, json is null too. The cast to a non-null
     * type throws when the parse yields null, so this preview needs the extend-invoice mock to be
     * present.
     */
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val json = context.assets?.let { AssetReader.readJsonFromAsset(it, "mock/extend_payment_invoice_mock.json") }
        val extendOrInstallmentPaymentResponse = gson.fromJson(
            json, ExtendPaymentInvoiceResponse::class.java
        ) as ExtendPaymentInvoiceResponse
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each amount comes straight from the parsed invoice. penaltyRemainAmount is passed as
            // null here, whereas the extend-installment preview passes the invoice's own value.
            contractReceiptMultiStep(
                usedAmount = extendOrInstallmentPaymentResponse.usedAmount,
                paidAmount = extendOrInstallmentPaymentResponse.payAmount,
                installmentAmount = extendOrInstallmentPaymentResponse.interestRate,
                digitalExpenseDebtAmount = extendOrInstallmentPaymentResponse.digitalCommissionFee,
                settlementPaymentAmount = extendOrInstallmentPaymentResponse.payableAmount,
                penaltyRemainAmount = null,
                onNavigateToAgreementSummary = {},
                onNavigateToInstallmentDetails = {})
        }
    }
}

internal object `ComposableSingletons$ContractReceiptDebtorTotalKt` {
    /**
     * Same read-then-parse steps over the loan financial info mock. Here the result is cast to a
     * nullable type, so a missing asset reaches the template as null amounts through the safe
     * calls instead of stopping the preview.
     */
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val json = context.assets?.let {
            AssetReader.readJsonFromAsset(
                it,
                "mock/loan_financial_info_561_mock.json",
            )
        }
        val loanFinancialInfoModel = gson.fromJson(
            json,
            LoanFinancialInfoModel::class.java,
        ) as LoanFinancialInfoModel?

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Every amount except settlementCommission comes from usageCreditFinancialInfo, so a
            // null model or a null section turns each of them into null. settlementCommission is a
            // fixed 10000L and stays set whatever the mock holds.
            contractReceiptDebtorTotal(
                debtSettlePaymentAmount = loanFinancialInfoModel?.usageCreditFinancialInfo?.creditAmount,
                usedAmount = loanFinancialInfoModel?.usageCreditFinancialInfo?.usedAmount,
                installmentRemainingAmount = loanFinancialInfoModel?.usageCreditFinancialInfo?.installmentRemainingAmount,
                settlementFee = loanFinancialInfoModel?.usageCreditFinancialInfo?.settlementFee,
                settlementCommission = 10000L,
                settlementPaymentAmount = loanFinancialInfoModel?.usageCreditFinancialInfo?.debtSettlePaymentAmount,
                onNavigateToBalanceDetail = {},
                onNavigateToInstallmentDetail = {}
            )
        }
    }
}

internal object `ComposableSingletons$ContractReceiptDebtorPartialKt` {
    var `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All five amounts share the value 1_500_000L, so rows in this preview cannot be told
            // apart by value. description is the only text here, resolved from a string resource
            // during composition.
            contractReceiptDebtorPartial(
                usedAmount = 1_500_000L,
                totalPaidAmount = 1_500_000L,
                fee = 1_500_000L,
                tax = 1_500_000L,
                total = 1_500_000L,
                description = stringResource(StringRes.digital_expense_debit_micro_settlement_receipt_desc),
                onNavigateToBalanceDetail = {},
                onNavigateToInstallmentDetail = {})
        }
    }
}

internal object `ComposableSingletons$ContractReceiptTotalKt` {
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val json = context.assets?.let {
            AssetReader.readJsonFromAsset(
                it,
                "mock/loan_financial_info_561_mock.json",
            )
        }
        val loanFinancialInfoModel = gson.fromJson(
            json,
            LoanFinancialInfoModel::class.java,
        ) as LoanFinancialInfoModel?

        Column {
            // contractAmountTitle is resolved with stringResource during composition.
            // penaltyAmount is fixed at 0L and description is null, while the other amounts follow
            // the nullable mock through safe calls.
            contractReceiptTotal(
                contractAmount = loanFinancialInfoModel?.usageCreditFinancialInfo?.usedAmount,
                totalPaidAmount = loanFinancialInfoModel?.usageCreditFinancialInfo?.installmentRemainingAmount,
                fee = loanFinancialInfoModel?.usageCreditFinancialInfo?.settlementFee,
                tax = loanFinancialInfoModel?.settleDiscountAmount,
                total = loanFinancialInfoModel?.usageCreditFinancialInfo?.settlementPaymentAmount,
                penaltyAmount = 0L,
                description = null,
                onNavigateToBalanceDetail = {},
                onNavigateToInstallmentDetail = {},
                contractAmountTitle = stringResource(
                    StringRes.digital_expense_debit_settlement_receipt,
                )
            )
        }
    }
}

internal object `ComposableSingletons$ContractReceiptPartialKt` {
    var `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Uses literals only: the unpaid, paid and total amounts are each 1_500_000L, the fee
            // is 10_000L and the commission is 0L.
            contractReceiptPartial(
                unpaidAmount = 1_500_000L,
                totalPaid = 1_500_000L,
                feeAmount = 10_000L,
                commissionAmount = 0L,
                total = 1_500_000L,
                onNavigateToAgreementSummary = {},
                onNavigateToInstallmentDetails = {})
        }
    }
}

internal object `ComposableSingletons$ContractReceiptExtendDueDateKt` {
    /**
     * Reads and parses two mocks in sequence, loan financial info and then contract model, each
     * with its own Gson. Both results are cast to nullable types.
     */
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val loanFinancialJson = context.assets?.let {
            AssetReader.readJsonFromAsset(
                it,
                "mock/loan_financial_info_561_mock.json",
            )
        }
        val loanFinancialInfo = gson.fromJson(
            loanFinancialJson,
            LoanFinancialInfoModel::class.java,
        ) as LoanFinancialInfoModel?

        val contractModelGson = Gson()
        val contractModelJson = context.assets?.let {
            AssetReader.readJsonFromAsset(
                it,
                "mock/contract_model_864_mock.json",
            )
        }
        val contractModel = contractModelGson.fromJson(
            contractModelJson,
            ContractModel::class.java,
        ) as ContractModel?


        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Every argument except settlementType tolerates null through safe calls.
            // settlementType uses !!, so composing this preview throws unless the contract mock
            // has an extraInfo with creditSettlementType set.
            contractReceiptExtendDueDate(
                digitalCommissionFee = loanFinancialInfo?.usageCreditFinancialInfo?.extensionTotalCommission,
                contractAmount = loanFinancialInfo?.usageCreditFinancialInfo?.creditAmount,
                alreadyPaid = loanFinancialInfo?.usageCreditFinancialInfo?.usedAmount,
                feeAmount = loanFinancialInfo?.usageCreditFinancialInfo?.extensionFee,
                commissionAmount = loanFinancialInfo?.usageCreditFinancialInfo?.digitalCommissionFee,
                settlementDuration = contractModel?.extraInfo?.creditSettlementDuration,
                settlementType = contractModel?.extraInfo?.creditSettlementType!!,
                onNavigateToAgreementSummary = {},
                onNavigateToFeeDetail = {},
            )
        }
    }
}

internal object `ComposableSingletons$ContractReceiptUnpayedInstallmentKt` {
    /**
     * The non-null cast means this preview needs the loan financial info mock to parse to an
     * object. Only creditCardFinancialInfo is null-checked after that.
     */
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val json = context.assets?.let {
            AssetReader.readJsonFromAsset(
                it,
                "mock/loan_financial_info_561_mock.json",
            )
        }
        val loanFinancialInfoModel = gson.fromJson(
            json,
            LoanFinancialInfoModel::class.java,
        ) as LoanFinancialInfoModel

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // Gets only unpayedInstallmentsInfo, taken from the credit card section rather than
            // the usage credit section the other loan previews read. It is null when
            // creditCardFinancialInfo is absent.
            displayContentSection(
                onNavigateToAgreementSummary = {},
                onNavigateToInstallmentDetail = {},
                unPayedInstallmentsInfo = loanFinancialInfoModel.creditCardFinancialInfo?.unpayedInstallmentsInfo,
            )
        }
    }
}

internal object `ComposableSingletons$ContractReceiptExtendInstallmentKt` {
    var `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val json = context.assets?.let {
            AssetReader.readJsonFromAsset(
                it,
                "mock/extend_payment_invoice_mock.json",
            )
        }
        val result = gson.fromJson(
            json, ExtendPaymentInvoiceResponse::class.java
        ) as ExtendPaymentInvoiceResponse

        Column(modifier = Modifier.fillMaxWidth()) {
            // Fed by the same mock as the multi-step preview, but this one forwards the invoice's
            // penaltyRemainAmount and sets isIncludePenalty to false.
            contractReceiptExtendInstallment(
                contractAmount = result.usedAmount,
                paidAmount = result.payAmount,
                installmentAmount = result.interestRate,
                digitalExpenseDebtAmount = result.digitalCommissionFee,
                settlementPaymentAmount = result.payableAmount,
                penaltyRemainAmount = result.penaltyRemainAmount,
                isIncludePenalty = false,
                onNavigateToAgreementSummary = {},
                onNavigateToInstallmentDetail = {},
            )
        }
    }
}
