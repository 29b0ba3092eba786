/*
 * Shows one step of a contract payment flow as a Compose bottom sheet, choosing the step by an
 * integer payment type kept in local state. Amount-input steps collect a sum and then set that
 * state to a receipt type, so the next recomposition shows the matching receipt in place of the
 * input. Receipt steps backed by a server invoice or timeline request it once through callbacks
 * that reach the view models. They show a progress sheet until the call's status is SUCCESS and
 * then render a receipt template. The pay actions hand a title and amount to the Context helpers
 * at the end, and all of them navigate to the same payment sheet destination with different
 * PaymentSheetArgs.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.screens.contracts.components.ContractPayWithAmountBottomSheetScreen
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptDebtorPartial
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptDebtorTotal
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptExtendDueDate
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptExtendInstallment
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptMultiStep
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptPartial
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptTotal
import com.evridor.wepod.ui.screens.contracts.flows.payment.receipt.templates.contractReceiptUnpayedInstallment
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ExtendPaymentInvoiceViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.PartialPaymentInvoiceViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.PaymentSheetArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(darkTheme = false) {
    }
}

/**
 * Entry point that wires the five view models to ContentSection. The view models default to
 * viewModel(), so they come from the nearest ViewModelStoreOwner and can be shared with other
 * screens that use the same owner. paymentType picks the first step shown; debtSettlePayment and
 * remainAmount are read only by the CREDIT_CARD_INSTALLMENT step and fall back to 0 there.
 */
@Composable
fun ContractPaymentBottomSheetScreen(
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    financialInfoViewModel: FinancialInfoViewModel = viewModel(),
    partialPaymentInvoiceViewModel: PartialPaymentInvoiceViewModel = viewModel(),
    usageCreditTimeLineViewModel: UsageCreditTimeLineViewModel = viewModel(),
    extendPaymentInvoiceViewModel: ExtendPaymentInvoiceViewModel = viewModel(),
    paymentType: Int,
    debtSettlePayment: Long? = null,
    remainAmount: Long? = null,
    onDismiss: () -> Unit,
) {
    // These states are handed down as they are read here; the request lambdas below read
    // contractInfoViewModel.state again when they run, so they use the contract that is loaded at
    // request time.
    val financialState = financialInfoViewModel.state
    val contractState = contractInfoViewModel.state
    val partialPaymentInvoiceState = partialPaymentInvoiceViewModel.state
    val useCreditTimeLineState = usageCreditTimeLineViewModel.state
    val extendPaymentInvoiceState = extendPaymentInvoiceViewModel.state

    // Each request lambda needs a loaded contract for its contract number; when state.contract is
    // null the let block is skipped, no request is sent, and the receipt that waits on it stays on
    // its progress sheet.
    ContentSection(
        contractState = contractState,
        financialState = financialState,
        partialPaymentInvoiceState = partialPaymentInvoiceState,
        getInvoice = { creditAmount ->
            contractInfoViewModel.state.contract?.let { contract ->
                partialPaymentInvoiceViewModel.getPartialPaymentInvoice(true, contract.contractNo, creditAmount)
            }
        },
        extendPaymentInvoiceState = extendPaymentInvoiceState,
        extendInvoice = { creditAmount ->
            contractInfoViewModel.state.contract?.let { contract ->
                extendPaymentInvoiceViewModel.getExtendPaymentInvoice(true, contract.contractNo, creditAmount)
            }
        },
        useCreditTimeLineState = useCreditTimeLineState,
        callGetUseCreditTimeLine = {
            contractInfoViewModel.state.contract?.let { contract ->
                usageCreditTimeLineViewModel.getUsageCreditTimeLine(false, contract.contractNo)
            }
        },
        paymentType = paymentType,
        debtSettlePayment = debtSettlePayment,
        remainAmount = remainAmount,
        onDismiss = onDismiss,
    )
}

/**
 * Dispatcher that holds the flow's state and composes exactly one step per payment type. amount
 * and paymentType live here so an input step can write them and the following receipt step can
 * read them. A payment type that matches no branch composes nothing.
 */
@Composable
@OptIn(ExperimentalComposeUiApi::class)
private fun ContentSection(
    contractState: ContractInfoViewModel.ContractInfoState,
    financialState: FinancialInfoViewModel.FinancialInfoState,
    partialPaymentInvoiceState: PartialPaymentInvoiceViewModel.PartialPaymentInvoiceState,
    getInvoice: (creditAmount: Long) -> Unit,
    extendPaymentInvoiceState: ExtendPaymentInvoiceViewModel.ExtendPaymentInvoiceState,
    extendInvoice: (creditAmount: Long?) -> Unit,
    useCreditTimeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    callGetUseCreditTimeLine: () -> Unit,
    paymentType: Int,
    debtSettlePayment: Long? = null,
    remainAmount: Long? = null,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current

    // Compared with BANK_DEBTOR below to choose the debtor variants of the partial and total
    // receipts.
    val contractStatus = contractState.contract?.contractStatus
    // Amount chosen in an input step, kept across the switch to the receipt step. It is used only
    // by the partial receipts and the multi-step receipt; the total and extend-installment
    // receipts read their figures from financial state or the invoice instead. Held with remember,
    // so it resets to null if the composition is recreated.
    var amount by remember { mutableStateOf<Long?>(null) }
    // Shadows the parameter: the parameter only seeds this state, and because remember has no key,
    // a later change to the parameter is ignored once this composable is running. Writing it
    // switches the sheet to another step.
    var paymentType by remember { mutableIntStateOf(paymentType) }
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Shared close action for the steps that offer one; it hides the soft keyboard first, so an
    // amount field's keyboard does not stay up after the sheet goes, then calls the caller's
    // onDismiss.
    val closeDialog: () -> Unit = {
        scope.launch {
            keyboardController?.hide()
            onDismiss()
        }
    }

    when (paymentType) {
        // Credit card settlement with an entered amount; the entered value goes straight to the
        // credit settlement sheet, with no receipt step in between.
        ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT.type() -> {
            CreditCardSettlementWithAmountInput(
                financialState = financialState,
                onSettle = {
                    context.showCreditSettlementSheet(
                        title = context.getString(StringRes.contract_settle_credit),
                        amount = it,
                    )
                },
                onDismiss = closeDialog,
            )
        }

        // Shows an empty sheet briefly and then opens the credit settlement sheet for the full
        // pre-settlement amount, or 0 when loan info is missing.
        ContractPaymentType.CREDIT_CARD_SETTLEMENT_TOTAL.type() ->
            CreditCardSettlementTotal {
                context.showCreditSettlementSheet(
                    title = context.getString(StringRes.contract_settle_credit),
                    amount = financialState.loanInfo?.totalPreSettlementAmount ?: 0L,
                )
            }

        // Receipt of unpaid credit card installments; paying opens the settlement sheet for the
        // unpaid installments amount, 0 when any link in that chain is null.
        ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type() ->
            CreditCardReceiptUnPayedInstallment(
                financialState = financialState,
                onPay = {
                    context.showCreditSettlementSheet(
                        title = context.getString(StringRes.contract_pay_installment),
                        amount = financialState.loanInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.amount
                            ?: 0L,
                    )
                },
                onClose = closeDialog,
            )


        // Same delayed hand-off and amount as CREDIT_CARD_SETTLEMENT_TOTAL, through a separate
        // wrapper composable.
        ContractPaymentType.CREDIT_CARD_INSTALLMENT_TOTAL.type() ->
            CreditCardInstallmentTotal {
                context.showCreditSettlementSheet(
                    title = context.getString(
                        StringRes.contract_settle_credit,
                    ),
                    amount = financialState.loanInfo?.totalPreSettlementAmount
                        ?: 0,
                )
            }

        // Delayed hand-off to the installment sheet; remainAmount becomes the amount and
        // debtSettlePayment the extra minimum, each 0 when null.
        ContractPaymentType.CREDIT_CARD_INSTALLMENT.type() ->
            CreditCardInstallment {
                context.showInstallmentSheet(
                    title = context.getString(
                        StringRes.contract_pay_installment,
                    ),
                    amount = remainAmount ?: 0L,
                    extraMinAmount = debtSettlePayment ?: 0L,
                )
            }

        // Digital expense settlement input; onSettle picks the receipt step from the chosen amount
        // and the flags computed by the input composable, then stores both.
        ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type() -> {
            DigitalExpenseSettlementWithAmountInput(
                contractState = contractState,
                financialState = financialState,
                onSettle = { selectedAmount, maxPayment, isCompleteSettlement, isExtendInstallment, maxPartialPayAmountEqualDeferredAmount ->
                    val selectedSettlementEqualMax =
                        selectedAmount == maxPayment || isCompleteSettlement
                    val receiptType = when {
                        // Extend-installment contracts get their own receipt only in one case;
                        // every other path matches the non-extend branch below.
                        isExtendInstallment -> {
                            // Paying the maximum always stores maxPayment as the amount, so the
                            // receipt shows the full figure even when the box forced the choice.
                            if (selectedSettlementEqualMax) {
                                amount = maxPayment
                                // The extend-installment receipt is chosen only when the box is
                                // unchecked and the maximum partial amount differs from the total
                                // deferred debt. Example: max 500, deferred 800, typed 500 gives
                                // EXTEND_INSTALLMENT; the same with deferred 500, or with the box
                                // checked, gives a total receipt.
                                if (!isCompleteSettlement && !maxPartialPayAmountEqualDeferredAmount) {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT
                                } else {
                                    // Debtor contracts get the debtor total receipt, which reads
                                    // debtSettlePaymentAmount instead of settlementPaymentAmount.
                                    if (contractStatus == GeneralContractStatus.BANK_DEBTOR.get()) {
                                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL
                                    } else {
                                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL
                                    }
                                }
                            } else {
                                // Below the maximum the typed amount is kept, and the partial
                                // receipt requests an invoice for it. Example: max 500, typed 300
                                // stores 300.
                                amount = selectedAmount
                                if (contractStatus == GeneralContractStatus.BANK_DEBTOR.get()) {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL
                                } else {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL
                                }
                            }
                        }

                        else -> {
                            // Contracts that are not extend-installment choose only between total
                            // and partial, again split by debtor status.
                            if (selectedSettlementEqualMax) {
                                amount = maxPayment
                                if (contractStatus == GeneralContractStatus.BANK_DEBTOR.get()) {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL
                                } else {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL
                                }
                            } else {
                                amount = selectedAmount
                                if (contractStatus == GeneralContractStatus.BANK_DEBTOR.get()) {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL
                                } else {
                                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL
                                }
                            }
                        }
                    }
                    paymentType = receiptType.type()
                },
                onDismiss = closeDialog,
            )
        }

        // Multi-step input; its onDismiss parameter is wired to the timeline request, while
        // onClose is the real close action.
        ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type() -> {
            DigitalExpenseMultiStepWithAmountInput(
                financialState = financialState,
                useCreditTimeLineState = useCreditTimeLineState,
                onDismiss = callGetUseCreditTimeLine,
                onSelect = { updateAmount, payableAmount ->
                    amount = updateAmount
                    paymentType = when {
                        // payableAmount here is maxAmountExtendPayment. Paying exactly that
                        // maximum leads to the total receipt; any other amount, or a missing
                        // maximum, leads to the multi-step receipt. Example: max 1000, chosen 1000
                        // gives RECEIPT_TOTAL; chosen 600 gives RECEIPT_MULTI_STEP with amount
                        // 600.
                        payableAmount == null || payableAmount != updateAmount -> {
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_MULTI_STEP.type()
                        }

                        else -> ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                    }
                },
                onClose = closeDialog,
            )
        }


        // Partial receipt: onPay requests the invoice for the stored amount (0 if none was
        // stored), and paying opens the credit settlement sheet with that same stored amount, not
        // a figure from the invoice.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL.type() -> {
            DigitalExpenseReceiptPartial(
                partialPaymentInvoiceState = partialPaymentInvoiceState,
                onPay = {
                    getInvoice(amount ?: 0)
                },
                onPayAmount = {
                    context.showCreditSettlementSheet(
                        title = context.getString(StringRes.partial_payment),
                        amount = amount ?: 0,
                    )
                },
                onClose = closeDialog,
            )
        }

        // Total receipt reached from either input step; paying opens the digital expense sheet for
        // settlementPaymentAmount, 0 when missing.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type() -> {
            DigitalExpenseReceiptTotal(
                title = stringResource(id = StringRes.digital_expense_debit_settlement_receipt),
                financialState = financialState,
                onPay = {
                    context.showDigitalExpenseSettlementSheet(
                        title = context.getString(StringRes.complete_settlement),
                        amount = financialState.loanInfo?.usageCreditFinancialInfo?.settlementPaymentAmount
                            ?: 0L,
                    )
                },
                onClose = closeDialog,
            )
        }

        // Same receipt layout under another title. No branch in this file switches to this type,
        // so it is reached only as the initial paymentType. The contract name fills the title's
        // format argument.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_USED_AMOUNT.type() -> {
            DigitalExpenseReceiptTotal(
                title = stringResource(id = StringRes.digital_expense_extension_settlement_receipt),
                financialState = financialState,
                onPay = {
                    context.showDigitalExpenseSettlementSheet(
                        title = context.getString(
                            StringRes.repayment_confirmation_title,
                            contractState.contract?.contractName,
                        ),
                        amount = financialState.loanInfo?.usageCreditFinancialInfo?.settlementPaymentAmount
                            ?: 0L,
                    )
                },
                onClose = closeDialog,
            )
        }

        // Debtor version of the partial receipt, with the same invoice request and the same
        // settlement sheet call.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL.type() -> {
            DigitalExpenseReceiptDebtorPartial(
                partialPaymentInvoiceState = partialPaymentInvoiceState,
                onPay = {
                    getInvoice(amount ?: 0)
                },
                onPayAmount = {
                    context.showCreditSettlementSheet(
                        title = context.getString(StringRes.partial_payment),
                        amount = amount ?: 0,
                    )
                },
                onClose = closeDialog,
            )
        }

        // Debtor total receipt; the amount paid is debtSettlePaymentAmount rather than the
        // settlementPaymentAmount used by the plain total receipt.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL.type() ->
            DigitalExpenseReceiptDebtorTotal(
                financialState = financialState,
                onPay = {
                    context.showDigitalExpenseSettlementSheet(
                        title = context.getString(StringRes.contract_settle_credit),
                        amount = financialState.loanInfo?.usageCreditFinancialInfo?.debtSettlePaymentAmount
                            ?: 0L,
                    )
                },
                onClose = closeDialog,
            )

        // Multi-step receipt: the invoice is requested for the stored amount, but the pay action
        // uses payAmount and payableAmount from the invoice response, each 0 when the response is
        // missing.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_MULTI_STEP.type() -> {
            DigitalExpenseReceiptMultiStep(
                extendPaymentInvoiceState = extendPaymentInvoiceState,
                onPay = {
                    extendInvoice(amount ?: 0)
                },
                onPayAmount = {
                    context.showMultiStepSheet(
                        title = context.getString(StringRes.multi_step_credit_repayment),
                        amount = extendPaymentInvoiceState.response?.payAmount ?: 0,
                        payableAmount = extendPaymentInvoiceState.response?.payableAmount ?: 0,
                    )
                },
                onClose = closeDialog,
            )
        }

        // Reached only as the initial paymentType; paying opens the extension sheet for
        // extensionTotalCommission, 0 when missing.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE.type() -> {
            DigitalExpenseReceiptExtendDueDate(
                contractState = contractState,
                financialState = financialState,
                onPay = {
                    context.showExtensionSheet(
                        title = context.getString(StringRes.extension_confirmation_title),
                        amount = financialState.loanInfo?.usageCreditFinancialInfo?.extensionTotalCommission
                            ?: 0L,
                    )
                },
                onClose = closeDialog,
            )
        }

        // Requests the extend invoice with a null amount, so the stored amount is not sent; paying
        // uses the invoice's payAmount and payableAmount, like the multi-step receipt.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type() -> {
            DigitalExpenseReceiptExtendInstallment(
                extendPaymentInvoiceState = extendPaymentInvoiceState,
                onPay = {
                    extendInvoice(null)
                },
                onPayAmount = {
                    context.showMultiStepSheet(
                        title = context.getString(StringRes.contract_pay_installment),
                        amount = extendPaymentInvoiceState.response?.payAmount ?: 0,
                        payableAmount = extendPaymentInvoiceState.response?.payableAmount ?: 0,
                    )
                },
                onClose = closeDialog,
            )
        }
    }
}

/**
 * Placeholder step: it shows an empty sheet, waits 1.5 seconds, then runs onDismiss, which in
 * ContentSection opens the next sheet rather than closing this one.
 */
@Composable
private fun CreditCardInstallmentTotal(onDismiss: () -> Unit) {
    // Keyed on the callback, so if a different lambda instance arrives the running wait is
    // cancelled and the 1.5 second delay starts over; leaving the composition cancels it and
    // onDismiss does not run.
    LaunchedEffect(onDismiss) {
        delay(1500)
        onDismiss()
    }
    BottomSheetSimple { }
}

/**
 * Amount input for credit card settlement, limited to 1 up to minimumPayment. The maximum falls
 * back to 1 when minimumPayment is missing, so it never drops below the minimum of 1; the upper
 * limit token falls back to 0 instead.
 */
@Composable
private fun CreditCardSettlementWithAmountInput(
    financialState: FinancialInfoViewModel.FinancialInfoState,
    onSettle: (amount: Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // The header shows minimumPayment as the maximum payable and the total pre-settlement debt for
    // reference; both lines fall back to 1.
    ContractPayWithAmountBottomSheetScreen(
        title = stringResource(id = StringRes.contract_settle_credit),
        minAmount = 1,
        maxAmount = financialState.loanInfo?.creditCardFinancialInfo?.minimumPayment ?: 1,
        theUpperLimitToken = financialState.loanInfo?.creditCardFinancialInfo?.minimumPayment
            ?: 0,
        header = {
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                itemTitle = stringResource(StringRes.contract_maximum_payment_dots),
                amount = financialState.loanInfo?.creditCardFinancialInfo?.minimumPayment
                    ?: 1,
                titleColor = MaterialTheme.colors.primaryTextColor,
                amountColor = MaterialTheme.colors.primaryTextColor,
            )
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                itemTitle = stringResource(StringRes.total_debit_ed),
                amount = financialState.loanInfo?.totalPreSettlementAmount ?: 1,
                titleColor = MaterialTheme.colors.primaryTextColor,
                amountColor = MaterialTheme.colors.primaryTextColor,
            )
        },
        onPay = onSettle,
        onDismiss = onDismiss,
    )
}

/**
 * Same delayed hand-off as CreditCardInstallmentTotal: an empty sheet for 1.5 seconds, then
 * onDismiss, with the wait restarting if the callback instance changes.
 */
@Composable
private fun CreditCardSettlementTotal(onDismiss: () -> Unit) {
    LaunchedEffect(onDismiss) {
        delay(1500)
        onDismiss()
    }
    BottomSheetSimple { }
}

/**
 * Receipt for extending the due date, filled straight from financial and contract state with no
 * request.
 */
@Composable
private fun DigitalExpenseReceiptExtendDueDate(
    contractState: ContractInfoViewModel.ContractInfoState,
    financialState: FinancialInfoViewModel.FinancialInfoState,
    onPay: () -> Unit,
    onClose: () -> Unit,
) {
    // The elvis return leaves the function before the template is called when creditSettlementType
    // is null, so nothing is drawn for this step; the other values may be null and are passed on
    // as is.
    contractReceiptExtendDueDate(
        totalAmount = financialState.loanInfo?.usageCreditFinancialInfo?.extensionTotalCommission,
        creditToken = financialState.loanInfo?.usageCreditFinancialInfo?.creditAmount,
        usedToken = financialState.loanInfo?.usageCreditFinancialInfo?.usedAmount,
        extensionFeeToken = financialState.loanInfo?.usageCreditFinancialInfo?.extensionFee,
        commissionFeeToken = financialState.loanInfo?.usageCreditFinancialInfo?.digitalCommissionFee,
        remainDuration = contractState.contract?.extraInfo?.creditSettlementDuration,
        extendType = contractState.contract?.extraInfo?.creditSettlementType ?: return,
        onPayInvoice = onPay,
        onClose = onClose,
    )
}

/**
 * Partial payment receipt backed by the partial invoice; onPay requests the invoice and
 * onPayAmount starts the payment once the receipt is shown.
 */
@Composable
private fun DigitalExpenseReceiptPartial(
    partialPaymentInvoiceState: PartialPaymentInvoiceViewModel.PartialPaymentInvoiceState,
    onPay: () -> Unit,
    onPayAmount: () -> Unit,
    onClose: () -> Unit,
) {
    // Saved with rememberSaveable so the flag survives configuration changes and the invoice is
    // not requested again after, for example, a rotation.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Requests the invoice once when the sheet is first shown
    LaunchedEffect(key1 = onCreate) {
        // Clearing the flag restarts the effect under the new key, but the check then skips the
        // request, so it goes out once.
        if (onCreate) {
            onPay()
            onCreate = false
        }
    }

    // Any status other than SUCCESS, loading or failure, keeps the progress sheet; on SUCCESS the
    // template gets response fields that may still be null if the response is missing.
    if (partialPaymentInvoiceState.status == CallStatus.SUCCESS) {
        contractReceiptPartial(
            payAmount = partialPaymentInvoiceState.response?.payAmount,
            profit = partialPaymentInvoiceState.response?.interestRate,
            penalty = partialPaymentInvoiceState.response?.penaltyAmount,
            totalAmount = partialPaymentInvoiceState.response?.payableAmount,
            deferredAmount = partialPaymentInvoiceState.response?.remainAmount,
            onPayInvoice = onPayAmount,
            onClose = onClose,
        )
    } else {
        BottomSheetSimple {
            // onCloseEvent is given the invoice request, so when the progress bar triggers it, the
            // invoice is fetched again instead of the sheet being closed.
            CircularProgressBar(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                status = partialPaymentInvoiceState.status,
                onCloseEvent = onPay,
            )
            // The close button appears only after a failure; while loading, the only action is the
            // progress bar's.
            if (partialPaymentInvoiceState.status == CallStatus.FAILURE) {
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    text = stringResource(StringRes.close),
                    style = MaterialTheme.typography.h3,
                    onClick = onClose,
                )
            }
        }
    }
}

/**
 * Same flow as DigitalExpenseReceiptPartial: one invoice request on first show, a progress sheet
 * until SUCCESS, then the debtor partial template.
 */
@Composable
private fun DigitalExpenseReceiptDebtorPartial(
    partialPaymentInvoiceState: PartialPaymentInvoiceViewModel.PartialPaymentInvoiceState,
    onPay: () -> Unit,
    onPayAmount: () -> Unit,
    onClose: () -> Unit,
) {

    // Saved state keeps the one-time request from running again after a configuration change.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Requests the invoice once when the sheet is first shown
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onPay()
            onCreate = false
        }
    }

    // Same response fields as the non-debtor partial receipt, shown through the debtor template.
    if (partialPaymentInvoiceState.status == CallStatus.SUCCESS) {
        contractReceiptDebtorPartial(
            payAmount = partialPaymentInvoiceState.response?.payAmount,
            profit = partialPaymentInvoiceState.response?.interestRate,
            penalty = partialPaymentInvoiceState.response?.penaltyAmount,
            totalAmount = partialPaymentInvoiceState.response?.payableAmount,
            deferredAmount = partialPaymentInvoiceState.response?.remainAmount,
            onPayInvoice = onPayAmount,
            onClose = onClose,
        )
    } else {
        BottomSheetSimple {
            // The progress bar's onCloseEvent requests the invoice again, as in the non-debtor
            // partial receipt.
            CircularProgressBar(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                status = partialPaymentInvoiceState.status,
                onCloseEvent = onPay,
            )
            if (partialPaymentInvoiceState.status == CallStatus.FAILURE) {
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    text = stringResource(StringRes.close),
                    style = MaterialTheme.typography.h3,
                    onClick = onClose,
                )
            }
        }
    }
}

/**
 * Total settlement receipt drawn from financial state alone; title lets the same layout serve the
 * debit settlement and repayment receipts.
 */
@Composable
private fun DigitalExpenseReceiptTotal(
    title: String,
    financialState: FinancialInfoViewModel.FinancialInfoState,
    onPay: () -> Unit,
    onClose: () -> Unit,
) {
    contractReceiptTotal(
        title = title,
        pureToken = financialState.loanInfo?.usageCreditFinancialInfo?.creditAmount,
        usedToken = financialState.loanInfo?.usageCreditFinancialInfo?.usedAmount,
        pendingToken = financialState.loanInfo?.usageCreditFinancialInfo?.installmentRemainingAmount,
        servicesToken = financialState.loanInfo?.usageCreditFinancialInfo?.settlementFee,
        payToken = financialState.loanInfo?.usageCreditFinancialInfo?.settlementPaymentAmount,
        penaltyToken = financialState.loanInfo?.usageCreditFinancialInfo?.penaltyAmount,
        onPayInvoice = onPay,
        onClose = onClose,
    )
}

/**
 * Debtor total receipt; its total payable line is debtSettlePaymentAmount, the same figure
 * ContentSection sends to the payment sheet.
 */
@Composable
private fun DigitalExpenseReceiptDebtorTotal(
    financialState: FinancialInfoViewModel.FinancialInfoState,
    onPay: () -> Unit,
    onClose: () -> Unit,
) {
    contractReceiptDebtorTotal(
        creditAmount = financialState.loanInfo?.usageCreditFinancialInfo?.creditAmount,
        usedAmount = financialState.loanInfo?.usageCreditFinancialInfo?.usedAmount,
        installmentRemainAmount = financialState.loanInfo?.usageCreditFinancialInfo?.installmentRemainingAmount,
        settlementFee = financialState.loanInfo?.usageCreditFinancialInfo?.settlementFee,
        penaltyAmount = financialState.loanInfo?.usageCreditFinancialInfo?.penaltyAmount,
        totalPayableMount = financialState.loanInfo?.usageCreditFinancialInfo?.debtSettlePaymentAmount,
        onPayInvoice = onPay,
        onClose = onClose,
    )
}

/**
 * Passes the unpaid installments model to its template as is, null when loan or credit card info
 * is missing.
 */
@Composable
private fun CreditCardReceiptUnPayedInstallment(
    financialState: FinancialInfoViewModel.FinancialInfoState,
    onPay: () -> Unit,
    onClose: () -> Unit,
) {
    contractReceiptUnpayedInstallment(
        unpayedInstallmentModel = financialState.loanInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo,
        onPayInvoice = onPay,
        onClose = onClose,
    )
}

/**
 * Same delayed hand-off as the other placeholders: an empty sheet, a 1.5 second wait, then
 * onDismiss, which opens the installment sheet.
 */
@Composable
private fun CreditCardInstallment(onDismiss: () -> Unit) {
    LaunchedEffect(onDismiss) {
        delay(1500)
        onDismiss()
    }
    BottomSheetSimple { }
}

/**
 * Multi-step receipt backed by the extend invoice; the breakdown, including the total payable,
 * comes from the invoice response and not from financial state.
 */
@Composable
private fun DigitalExpenseReceiptMultiStep(
    extendPaymentInvoiceState: ExtendPaymentInvoiceViewModel.ExtendPaymentInvoiceState,
    onPay: () -> Unit,
    onPayAmount: () -> Unit,
    onClose: () -> Unit,
) {
    // Saved flag so the extend invoice is requested only once, including across configuration
    // changes.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Requests the invoice once when the sheet is first shown
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onPay()
            onCreate = false
        }
    }

    // On SUCCESS the template gets credit, used, pay, interest, fee and payable amounts from the
    // response, each null if the response is missing.
    if (extendPaymentInvoiceState.status == CallStatus.SUCCESS) {
        contractReceiptMultiStep(
            creditAmount = extendPaymentInvoiceState.response?.creditAmount,
            usedAmount = extendPaymentInvoiceState.response?.usedAmount,
            payAmount = extendPaymentInvoiceState.response?.payAmount,
            profit = extendPaymentInvoiceState.response?.interestRate,
            fee = extendPaymentInvoiceState.response?.digitalCommissionFee,
            totalAmount = extendPaymentInvoiceState.response?.payableAmount,
            onPayInvoice = onPayAmount,
            onClose = onClose,
        )
    } else {
        BottomSheetSimple {
            // The progress bar's onCloseEvent requests the extend invoice again; the close button
            // is added only after a failure.
            CircularProgressBar(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                status = extendPaymentInvoiceState.status,
                onCloseEvent = onPay,
            )
            if (extendPaymentInvoiceState.status == CallStatus.FAILURE) {
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    text = stringResource(StringRes.close),
                    style = MaterialTheme.typography.h3,
                    onClick = onClose,
                )
            }
        }
    }
}

/**
 * Extend-installment receipt backed by the extend invoice; unlike the multi-step receipt it also
 * shows the remaining penalty amount.
 */
@Composable
private fun DigitalExpenseReceiptExtendInstallment(
    extendPaymentInvoiceState: ExtendPaymentInvoiceViewModel.ExtendPaymentInvoiceState,
    onPay: () -> Unit,
    onPayAmount: () -> Unit,
    onClose: () -> Unit,
) {
    // Saved flag so the extend invoice (sent with a null amount by ContentSection) goes out only
    // once.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Requests the invoice once when the sheet is first shown
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onPay()
            onCreate = false
        }
    }

    if (extendPaymentInvoiceState.status == CallStatus.SUCCESS) {
        contractReceiptExtendInstallment(
            pureToken = extendPaymentInvoiceState.response?.creditAmount,
            usedToken = extendPaymentInvoiceState.response?.usedAmount,
            payToken = extendPaymentInvoiceState.response?.payAmount,
            interestToken = extendPaymentInvoiceState.response?.interestRate,
            feeToken = extendPaymentInvoiceState.response?.digitalCommissionFee,
            payableToken = extendPaymentInvoiceState.response?.payableAmount,
            penaltyToken = extendPaymentInvoiceState.response?.penaltyRemainAmount,
            onPayInvoice = onPayAmount,
            onClose = onClose,
        )
    } else {
        BottomSheetSimple {
            // The progress bar's onCloseEvent requests the extend invoice again; the close button
            // is added only after a failure.
            CircularProgressBar(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                status = extendPaymentInvoiceState.status,
                onCloseEvent = onPay,
            )
            if (extendPaymentInvoiceState.status == CallStatus.FAILURE) {
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    text = stringResource(StringRes.close),
                    style = MaterialTheme.typography.h3,
                    onClick = onClose,
                )
            }
        }
    }
}

/**
 * Multi-step amount input that first loads the credit usage timeline, because its header needs the
 * extension duration in days. Here onDismiss is the timeline request, not a close action; onClose
 * closes the sheet.
 */
@Composable
private fun DigitalExpenseMultiStepWithAmountInput(
    financialState: FinancialInfoViewModel.FinancialInfoState,
    useCreditTimeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    onDismiss: () -> Unit,
    onSelect: (amount: Long, payableAmount: Long?) -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current

    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }
    // Requests the time line once when the sheet is first shown
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onDismiss()
            onCreate = false
        }
    }

    if (useCreditTimeLineState.status == CallStatus.SUCCESS) {
        // The entered amount must lie between minAmountExtendPayment and maxAmountExtendPayment,
        // each 0 when missing.
        ContractPayWithAmountBottomSheetScreen(
            title = stringResource(id = StringRes.multi_step_credit_repayment),
            minAmount = financialState.loanInfo?.usageCreditFinancialInfo?.minAmountExtendPayment
                ?: 0L,
            theUpperLimitToken = financialState.loanInfo?.usageCreditFinancialInfo?.minAmountExtendPayment
                ?: 0L,
            maxAmount = financialState.loanInfo?.usageCreditFinancialInfo?.maxAmountExtendPayment
                ?: 0L,
            header = {
                Text(
                    text = buildAnnotatedString {
                        // The description is the prefix, a space, the duration and the word for
                        // day in a larger bold span, then a space and the suffix.
                        append(context.getString(StringRes.multi_step_repayment_desc_prefix))
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(useCreditTimeLineState.timeline?.extendPaymentDuration.toString())
                            append(" ")
                            append(context.getString(StringRes.day))
                        }
                        append(" ")
                        append(context.getString(StringRes.multi_step_repayment_desc_suffix))
                    },
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = MaterialTheme.colors.primaryTextColor,
                    style = MaterialTheme.typography.body1,
                )

                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    itemTitle = stringResource(StringRes.minimum_payable_amount),
                    amount = financialState.loanInfo?.usageCreditFinancialInfo?.minAmountExtendPayment,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    amountColor = MaterialTheme.colors.primaryTextColor,
                )
            },
            onPay = { selectedAmount ->
                onSelect(
                    selectedAmount,
                    financialState.loanInfo?.usageCreditFinancialInfo?.maxAmountExtendPayment,
                )
            },
            onDismiss = onClose,
        )
    } else {
        BottomSheetSimple {
            // The progress bar's onCloseEvent requests the timeline again; the close button is
            // added only after a failure.
            CircularProgressBar(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                status = useCreditTimeLineState.status,
                onCloseEvent = onDismiss,
            )
            if (useCreditTimeLineState.status == CallStatus.FAILURE) {
                ButtonOutline(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    text = stringResource(StringRes.close),
                    style = MaterialTheme.typography.h3,
                    onClick = onClose,
                )
            }
        }
    }
}

/**
 * Settlement amount input for digital expense contracts. It works out the extend-installment and
 * equal-amount flags and hands them, with the typed amount, the maximum and the checkbox value, to
 * onSettle, where ContentSection picks the receipt.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun DigitalExpenseSettlementWithAmountInput(
    contractState: ContractInfoViewModel.ContractInfoState,
    financialState: FinancialInfoViewModel.FinancialInfoState,
    onSettle: (
        amount: Long,
        maxPayment: Long,
        isCompleteSettlement: Boolean,
        isExtendInstallment: Boolean,
        maxPartialPayAmountEqualDeferredAmount: Boolean,
    ) -> Unit,
    onDismiss: () -> Unit,
) {
    // Complete-settlement checkbox state, held with remember, so it is unchecked again if the
    // composition is recreated.
    var completeSettlement by remember { mutableStateOf(false) }
    // Missing values become 0 for display and limits; the equality flag below compares the raw
    // nullable values instead.
    val deferredAmount = financialState.loanInfo?.usageCreditFinancialInfo?.deferredAmount ?: 0L
    val maxPartialPayAmount = financialState.loanInfo?.usageCreditFinancialInfo?.maxPartialPayAmount ?: 0L
    val isExtendInstallment =
        contractState.contract?.extendType == ContractExtendType.EXTEND_INSTALLMENT.get()
    // Both values null counts as equal here, since this compares the raw values and not the 0
    // fallbacks. Example: 300 and 300 gives true; 300 and 800 gives false; 300 and null gives
    // false.
    val maxPartialPayAmountEqualDeferredAmount =
        financialState.loanInfo?.usageCreditFinancialInfo?.maxPartialPayAmount ==
            financialState.loanInfo?.usageCreditFinancialInfo?.deferredAmount

    // The input range is 1 to maxPartialPayAmount; checking the box turns payWithExcess off.
    ContractPayWithAmountBottomSheetScreen(
        title = stringResource(id = StringRes.contract_settle_credit),
        payWithExcess = !completeSettlement,
        minAmount = 1,
        maxAmount = maxPartialPayAmount,
        theUpperLimitToken = maxPartialPayAmount,
        header = {
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                itemTitle = stringResource(StringRes.total_debt_mount_dots),
                amount = deferredAmount,
                titleColor = MaterialTheme.colors.primaryTextColor,
                amountColor = MaterialTheme.colors.primaryTextColor,
            )
            // The maximum payable line is only shown when it differs from the total debt
            if (!maxPartialPayAmountEqualDeferredAmount) {
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    itemTitle = stringResource(
                        if (isExtendInstallment) {
                            StringRes.installment_amount_dots
                        } else {
                            StringRes.contract_maximum_payment_dots
                        },
                    ),
                    amount = maxPartialPayAmount,
                    titleColor = MaterialTheme.colors.primaryTextColor,
                    amountColor = MaterialTheme.colors.primaryTextColor,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the label toggles the same state as the checkbox, with no ripple because
                // indication is null.
                Text(
                    text = stringResource(StringRes.complete_settlement),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            completeSettlement = !completeSettlement
                        },
                    color = MaterialTheme.colors.primaryTextColor,
                    style = MaterialTheme.typography.body1,
                )
                // Turning off minimum touch-target enforcement stops the checkbox from being
                // padded out to the Material minimum size, so it stays close to its label.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    Checkbox(
                        checked = completeSettlement,
                        onCheckedChange = { completeSettlement = it },
                    )
                }
            }
        },
        onPay = { selectedAmount ->
            onSettle(
                selectedAmount,
                maxPartialPayAmount,
                completeSettlement,
                isExtendInstallment,
                maxPartialPayAmountEqualDeferredAmount,
            )
        },
        onDismiss = onDismiss,
    )
}

/**
 * Opens the payment sheet destination with extension arguments; used only by the extend-due-date
 * receipt.
 */
private fun Context.showExtensionSheet(title: String, amount: Long) {
    NavigationHelper.navigate(
        this,
        IdRes.contractPaymentBottomSheet,
        PaymentSheetArgs.extensionArgs(
            title = title,
            amount = amount,
        ),
    )
}

/**
 * Opens the payment sheet with multi-step arguments, carrying the invoice's pay and payable
 * amounts; used by the multi-step and extend-installment receipts.
 */
private fun Context.showMultiStepSheet(title: String, amount: Long, payableAmount: Long) {
    NavigationHelper.navigate(
        this,
        IdRes.contractPaymentBottomSheet,
        PaymentSheetArgs.multiStepArgs(
            title = title,
            amount = amount,
            payableAmount = payableAmount,
        ),
    )
}

/**
 * Opens the payment sheet with installment arguments, where extraMinAmount carries the debt settle
 * payment; used only by the CREDIT_CARD_INSTALLMENT step.
 */
private fun Context.showInstallmentSheet(title: String, amount: Long, extraMinAmount: Long) {
    NavigationHelper.navigate(
        context = this,
        destinationId = IdRes.contractPaymentBottomSheet,
        data = PaymentSheetArgs.installmentArgs(
            title = title,
            amount = amount,
            extraMinAmount = extraMinAmount,
        ),
    )
}

/**
 * Opens the payment sheet with credit settlement arguments; the credit card steps and both partial
 * receipts use it.
 */
private fun Context.showCreditSettlementSheet(title: String, amount: Long) {
    NavigationHelper.navigate(
        context = this,
        destinationId = IdRes.contractPaymentBottomSheet,
        data = PaymentSheetArgs.creditSettlementArgs(
            title = title,
            amount = amount,
        ),
    )
}

/**
 * Opens the payment sheet with digital expense settlement arguments; used by the total receipts,
 * debtor total included.
 */
private fun Context.showDigitalExpenseSettlementSheet(title: String, amount: Long) {
    NavigationHelper.navigate(
        this,
        IdRes.contractPaymentBottomSheet,
        PaymentSheetArgs.digitalExpenseSettlementArgs(
            title = title,
            amount = amount,
        ),
    )
}
