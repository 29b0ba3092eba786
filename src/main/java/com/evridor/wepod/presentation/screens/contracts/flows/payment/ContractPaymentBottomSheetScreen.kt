/*
 * Shows a modal bottom sheet that takes a contract payment through an amount-entry step and a
 * receipt step, then hands off to one of five confirmation routes.
 * ContractPaymentBottomSheetScreen collects the contract state and the invoice state from two view
 * models. It passes both into ContentSection, along with lambdas bound to the contract number.
 * ContentSection keeps the current step as an integer code seeded from paymentType; when an input
 * step is confirmed, it stores the chosen amount and switches the code to a receipt step. That
 * receipt step either reads amounts already in the contract state or requests an invoice and waits
 * for its status, while credit card steps without input show a loading indicator and navigate
 * after a fixed delay.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.FilledButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingIndicator
import com.evridor.wepod.presentation.components.text.TitleValueRow
import com.evridor.wepod.presentation.screens.contracts.components.PaymentAmountInput
import com.evridor.wepod.presentation.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.OnFirstComposition
import container.SheetContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import receipt.DebtorPartialReceipt
import receipt.DebtorTotalReceipt
import receipt.ExtendDueDateReceipt
import receipt.ExtendInstallmentReceipt
import receipt.MultiStepReceipt
import receipt.PartialReceipt
import receipt.TotalReceipt
import receipt.UnpayedInstallmentReceipt
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.textPrimary

/**
 * Entry point of the sheet. Both view models default to hiltViewModel(), so callers may pass their
 * own instances. paymentType picks the first step. amount and maxAmount are read only by the
 * CREDIT_CARD_INSTALLMENT step, which forwards them, or 0 when null, to
 * navigateToPayInstallmentConfirmConfirm.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContractPaymentBottomSheetScreen(
    viewModel: ContractViewModel = hiltViewModel(),
    viewModelContractPaymentBottomSheetScreen: ContractPaymentBottomSheetScreenViewModel = hiltViewModel(),
    paymentType: Int,
    amount: Long? = null,
    maxAmount: Long? = null,
    onDismiss: () -> Unit,
    navigateToPayInstallmentConfirmConfirm: (String, Long, Long) -> Unit,
    navigateToExtendDueDateConfirm: (Long, String, Long) -> Unit,
    navigateToExtendPaymentConfirm: (Long, String, Long, Long) -> Unit,
    navigateToPayLoanPreSettlementConfirm: (Long, String, Long) -> Unit,
    navigateToPayInstallmentPartialConfirm: (Long, String, Long) -> Unit,
) {
    // Reading .value of collectAsState inside composition subscribes this function, so every new
    // ScreenState from ContractViewModel recomposes the sheet and whichever step is current.
    val state = viewModel.screenState.collectAsState().value
    // Invoice state, meaning the partial and extend invoices with their call statuses, comes from
    // the second view model, kept apart from the contract and financial info above.
    val stateContractPaymentBottomSheetScreen =
        viewModelContractPaymentBottomSheetScreen.state.collectAsState().value

    // Before contract info arrives this is 0L. Any invoice request or navigation fired at that
    // moment carries that 0, since the lambdas below capture the value from this composition.
    val contractNo = state.contractInfoResult?.contractNo ?: 0L

    AppTheme {
        // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
        // half-open stop in between.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Dismissal by swipe or scrim tap calls onDismiss directly, without the keyboard hiding
        // that closeDialog in ContentSection performs.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.bottomSheetBackground()
        ) {
            // The two invoice lambdas close over contractNo, so ContentSection only supplies the
            // amount; onLoad reloads loan financial info for the same contract.
            ContentSection(
                contractNo = contractNo,
                state = state,
                getPartialPaymentInvoice = {
                    viewModelContractPaymentBottomSheetScreen.getPartialPaymentInvoice(contractNo, it)
                },
                paymentState = stateContractPaymentBottomSheetScreen,
                getExtendPaymentInvoice = {
                    viewModelContractPaymentBottomSheetScreen.getExtendPaymentInvoice(contractNo, it)
                },
                onLoad = { viewModel.getLoanFinancialInfo(contractNo) },
                paymentType = paymentType,
                amount = amount,
                maxAmount = maxAmount,
                onDismiss = onDismiss,
                navigateToPayInstallmentConfirmConfirm = navigateToPayInstallmentConfirmConfirm,
                navigateToExtendDueDateConfirm = navigateToExtendDueDateConfirm,
                navigateToExtendPaymentConfirm = navigateToExtendPaymentConfirm,
                navigateToPayLoanPreSettlementConfirm = navigateToPayLoanPreSettlementConfirm,
                navigateToPayInstallmentPartialConfirm = navigateToPayInstallmentPartialConfirm
            )
        }
    }
}

/**
 * Drives the step sequence. Each when branch renders one step: input steps move forward by
 * assigning contractPaymentType, and receipt steps end in a navigate callback or in closeDialog. A
 * code that matches no branch renders nothing, which leaves the sheet empty.
 */
@Composable
private fun ContentSection(
    contractNo: Long,
    state: ContractViewModel.ScreenState,
    getPartialPaymentInvoice: (Long) -> Unit,
    paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    getExtendPaymentInvoice: (Long?) -> Unit,
    onLoad: () -> Unit,
    paymentType: Int,
    amount: Long? = null,
    maxAmount: Long? = null,
    onDismiss: () -> Unit,
    navigateToPayInstallmentConfirmConfirm: (String, Long, Long) -> Unit,
    navigateToExtendDueDateConfirm: (Long, String, Long) -> Unit,
    navigateToExtendPaymentConfirm: (Long, String, Long, Long) -> Unit,
    navigateToPayLoanPreSettlementConfirm: (Long, String, Long) -> Unit,
    navigateToPayInstallmentPartialConfirm: (Long, String, Long) -> Unit,
) {
    // Context is captured because the confirm callbacks run outside composition, where
    // stringResource cannot be called; they resolve their titles with context.getString instead.
    val context = LocalContext.current
    // Null until contract info loads; compared below with GeneralContractStatus.BANK_DEBTOR to
    // decide between debtor and normal receipts.
    val contractStatus = state.contractInfoResult?.contractStatus

    // Amount chosen on an input step and carried into the following receipt step. The partial,
    // debtor partial and multi-step receipts read it, each falling back to 0 while it is still
    // null.
    var selectedAmount by remember { mutableStateOf<Long?>(null) }
    // remember has no key, so paymentType only seeds the first step. Later changes to that
    // parameter do not reset the flow while this composable stays in composition.
    var contractPaymentType by remember { mutableIntStateOf(paymentType) }

    // Scope bound to this composition; coroutines launched from it are cancelled when
    // ContentSection leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Shared close action for every step with a dismiss button. It first hides the soft keyboard,
    // which an amount field may have opened, and then runs the caller's onDismiss.
    val closeDialog: () -> Unit = {
        coroutineScope.launch {
            // The controller can be null when no keyboard controller is provided; the safe call
            // then skips hiding.
            keyboardController?.hide()
            onDismiss()
        }
    }

    when (contractPaymentType) {
        // Credit card partial settlement: the entered amount goes straight to the partial confirm
        // route, with no receipt step in between.
        ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT.type() -> {
            CreditCardSettlementWithAmountInput(
                state,
                onConfirm = { enteredAmount ->
                    navigateToPayInstallmentPartialConfirm(
                        contractNo,
                        context.getString(R.string.contract_settle_credit),
                        enteredAmount
                    )
                },
                onDismiss = closeDialog
            )
        }

        // Total settlement has no input. After the delay in CreditCardSettlementTotal it navigates
        // with totalPreSettlementAmount, or with 0 when financial info is missing.
        ContractPaymentType.CREDIT_CARD_SETTLEMENT_TOTAL.type() -> {
            CreditCardSettlementTotal(
                onNavigate = {
                    navigateToPayInstallmentPartialConfirm(
                        contractNo,
                        context.getString(R.string.contract_settle_credit),
                        state.loanFinancialInfo?.totalPreSettlementAmount ?: 0L
                    )
                }
            )
        }

        // Shows the unpaid installments receipt; confirming sends that info's amount to the
        // partial confirm route under the installment payment title.
        ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type() -> {
            CreditCardReceiptUnPayedInstallment(
                state,
                onConfirm = {
                    navigateToPayInstallmentPartialConfirm(
                        contractNo,
                        context.getString(R.string.contract_pay_installment),
                        state.loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.amount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // Same navigation as CREDIT_CARD_SETTLEMENT_TOTAL, including the settle-credit title and
        // totalPreSettlementAmount, behind its own delayed loading step.
        ContractPaymentType.CREDIT_CARD_INSTALLMENT_TOTAL.type() -> {
            CreditCardInstallmentTotal(
                onNavigate = {
                    navigateToPayInstallmentPartialConfirm(
                        contractNo,
                        context.getString(R.string.contract_settle_credit),
                        state.loanFinancialInfo?.totalPreSettlementAmount ?: 0L
                    )
                }
            )
        }

        // Routes to the installment confirm screen, whose callback takes no contract number, only
        // a title, the amount and the maximum.
        ContractPaymentType.CREDIT_CARD_INSTALLMENT.type() -> {
            CreditCardInstallment(
                onNavigate = {
                    navigateToPayInstallmentConfirmConfirm(
                        context.getString(R.string.contract_pay_installment),
                        amount ?: 0L,
                        maxAmount ?: 0L
                    )
                }
            )
        }

        // Digital expense settlement input. Its callback classifies the payment and switches to a
        // receipt step rather than navigating directly.
        ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type() -> {
            DigitalExpenseSettlementWithAmountInput(
                state,
                onConfirm = { enteredAmount, maxPayAmount, isCompleteSettlement, isExtendInstallment, isDeferredAmount ->
                    // A full payment is either the whole payable amount or an explicit complete settlement
                    val isTotalPayment = enteredAmount == maxPayAmount || isCompleteSettlement
                    val isBankDebtor = contractStatus == GeneralContractStatus.BANK_DEBTOR.get()
                    val nextPaymentType = if (isExtendInstallment) {
                        // For extend-installment contracts, a total payment goes to the extend
                        // installment receipt when neither complete settlement nor the deferred
                        // case applies. Example: maximum 500, entered 500, both flags false gives
                        // DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT with selectedAmount 500.
                        // Ticking complete settlement instead leads to the total or debtor total
                        // receipt.
                        if (isTotalPayment) {
                            selectedAmount = maxPayAmount
                            if (!isCompleteSettlement && !isDeferredAmount)
                                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type()
                            else if (isBankDebtor)
                                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL.type()
                            else
                                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                        } else {
                            // Partial payment on an extend-installment contract: the entered
                            // amount, such as 300 of a 500 maximum, becomes selectedAmount and
                            // selects the debtor or the normal partial receipt.
                            selectedAmount = enteredAmount
                            if (isBankDebtor)
                                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL.type()
                            else
                                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL.type()
                        }
                    } else if (isTotalPayment) {
                        // Without extend installment, the complete settlement flag matters only
                        // through isTotalPayment. Entering 200 of 500 with complete settlement
                        // ticked still counts as total and stores 500.
                        selectedAmount = maxPayAmount
                        if (isBankDebtor)
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL.type()
                        else
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                    } else {
                        // Plain partial payment leads to the same two receipts as the
                        // extend-installment partial case.
                        selectedAmount = enteredAmount
                        if (isBankDebtor)
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL.type()
                        else
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL.type()
                    }
                    contractPaymentType = nextPaymentType
                },
                onDismiss = closeDialog
            )
        }

        // Multi-step repayment input; onLoad fetches loan financial info, which this step waits
        // for before showing the field. On confirm, an amount equal to maxPayAmount goes to the
        // total receipt and any other amount to the multi-step receipt. With maximum 1,000, an
        // entry of 400 gives DIGITAL_EXPENSE_RECEIPT_MULTI_STEP and selectedAmount 400. A null
        // maximum never equals the entry, so it takes the multi-step route.
        ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type() -> {
            DigitalExpenseMultiStepWithAmountInput(
                state,
                onLoad = onLoad,
                onConfirm = { enteredAmount, maxPayAmount ->
                    selectedAmount = enteredAmount
                    contractPaymentType = if (maxPayAmount == enteredAmount)
                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                    else
                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_MULTI_STEP.type()
                },
                onDismiss = closeDialog
            )
        }

        // The partial receipt requests an invoice for selectedAmount and confirms with that same
        // amount, not with a value taken from the invoice.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_PARTIAL.type() -> {
            DigitalExpenseReceiptPartial(
                paymentState,
                onLoad = { getPartialPaymentInvoice(selectedAmount ?: 0L) },
                onConfirm = {
                    navigateToPayInstallmentPartialConfirm(
                        contractNo,
                        context.getString(R.string.partial_payment),
                        selectedAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // The title is resolved here with stringResource because this branch body is composable;
        // DIGITAL_EXPENSE_RECEIPT_USED_AMOUNT reuses the same receipt with a different title.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type() -> {
            val title = stringResource(R.string.digital_expense_debit_settlement_receipt)
            DigitalExpenseReceiptTotal(
                title,
                state,
                onConfirm = {
                    navigateToPayLoanPreSettlementConfirm(
                        contractNo,
                        context.getString(R.string.complete_settlement),
                        state.loanFinancialInfo?.usageCreditFinancialInfo?.settlementPaymentAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // Same receipt and amount as the total branch; only the titles differ. The confirm title
        // is formatted with the contract name, which is passed as is even when null.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_USED_AMOUNT.type() -> {
            val title = stringResource(R.string.digital_expense_extension_settlement_receipt)
            DigitalExpenseReceiptTotal(
                title,
                state,
                onConfirm = {
                    navigateToPayLoanPreSettlementConfirm(
                        contractNo,
                        context.getString(
                            R.string.repayment_confirmation_title,
                            state.contractInfoResult?.contractName
                        ),
                        state.loanFinancialInfo?.usageCreditFinancialInfo?.settlementPaymentAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // Debtor counterpart of the partial receipt: same invoice request and navigation, but a
        // different receipt layout.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_PARTIAL.type() -> {
            DigitalExpenseReceiptDebtorPartial(
                paymentState,
                onLoad = { getPartialPaymentInvoice(selectedAmount ?: 0L) },
                onConfirm = {
                    navigateToPayInstallmentPartialConfirm(
                        contractNo,
                        context.getString(R.string.partial_payment),
                        selectedAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // The receipt lists debtSettlePaymentAmount, and navigation sends the same amount, or 0
        // when missing.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_DEBTOR_TOTAL.type() -> {
            DigitalExpenseReceiptDebtorTotal(
                state,
                onConfirm = {
                    navigateToPayLoanPreSettlementConfirm(
                        contractNo,
                        context.getString(R.string.contract_settle_credit),
                        state.loanFinancialInfo?.usageCreditFinancialInfo?.debtSettlePaymentAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // The multi-step receipt requests an extend invoice for selectedAmount. Confirmation
        // forwards the invoice's payAmount and payableAmount, each 0 if the invoice is absent.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_MULTI_STEP.type() -> {
            DigitalExpenseReceiptMultiStep(
                state,
                paymentState,
                onLoad = { getExtendPaymentInvoice(selectedAmount ?: 0L) },
                onConfirm = {
                    navigateToExtendPaymentConfirm(
                        contractNo,
                        context.getString(R.string.multi_step_credit_repayment),
                        paymentState.extendPaymentInvoice?.payAmount ?: 0L,
                        paymentState.extendPaymentInvoice?.payableAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // Due-date extension reads everything from the contract state; the amount sent on confirm
        // is extensionTotalCommission.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE.type() -> {
            DigitalExpenseReceiptExtendDueDate(
                state,
                onConfirm = {
                    navigateToExtendDueDateConfirm(
                        contractNo,
                        context.getString(R.string.extension_confirmation_title),
                        state.loanFinancialInfo?.usageCreditFinancialInfo?.extensionTotalCommission ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        // The extend installment receipt requests an extend invoice with a null amount, unlike the
        // multi-step branch, which passes selectedAmount. Confirm sends the invoice's payAmount
        // and payableAmount.
        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type() -> {
            DigitalExpenseReceiptExtendInstallment(
                state,
                paymentState,
                onLoad = { getExtendPaymentInvoice(null) },
                onConfirm = {
                    navigateToExtendPaymentConfirm(
                        contractNo,
                        context.getString(R.string.contract_pay_installment),
                        paymentState.extendPaymentInvoice?.payAmount ?: 0L,
                        paymentState.extendPaymentInvoice?.payableAmount ?: 0L
                    )
                },
                onDismiss = closeDialog
            )
        }

        else -> {}
    }
}

/**
 * Step without input: shows a loading indicator for 1.5 seconds, then navigates. The effect is
 * keyed on onNavigate, so a new lambda instance restarts the delay. Leaving composition before the
 * delay ends cancels the navigation.
 */
@Composable
private fun CreditCardInstallmentTotal(onNavigate: () -> Unit) {
    LaunchedEffect(onNavigate) {
        delay(1500L)
        onNavigate()
    }
    // Status is fixed at LOADING with no retry, since there is no request behind it.
    CallStatusIndicator(
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        callStatus = CallStatus.LOADING
    )
}

/**
 * Amount entry for credit card settlement. minimumPayment serves as the upper bound, the initial
 * value and the row labelled as maximum payment. Without financial info the bounds become 1 to 1,
 * with an initial value of 0.
 */
@Composable
private fun CreditCardSettlementWithAmountInput(
    state: ContractViewModel.ScreenState,
    onConfirm: (Long) -> Unit,
    onDismiss: () -> Unit
) {
    PaymentAmountInput(
        title = stringResource(R.string.contract_settle_credit),
        minAmount = 1L,
        maxAmount = state.loanFinancialInfo?.creditCardFinancialInfo?.minimumPayment ?: 1L,
        initialAmount = state.loanFinancialInfo?.creditCardFinancialInfo?.minimumPayment ?: 0L,
        content = {
            TitleValueRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                title = stringResource(R.string.contract_maximum_payment_dots),
                value = state.loanFinancialInfo?.creditCardFinancialInfo?.minimumPayment ?: 1L,
                titleColor = MaterialTheme.colorScheme.textPrimary(),
                valueColor = MaterialTheme.colorScheme.textPrimary()
            )
            TitleValueRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                title = stringResource(R.string.total_debit_ed),
                value = state.loanFinancialInfo?.totalPreSettlementAmount ?: 1L,
                titleColor = MaterialTheme.colorScheme.textPrimary(),
                valueColor = MaterialTheme.colorScheme.textPrimary()
            )
        },
        onConfirm = { onConfirm(it) },
        onDismiss = onDismiss
    )
}

/**
 * Same as CreditCardInstallmentTotal: a fixed 1.5-second loading state, then onNavigate.
 */
@Composable
private fun CreditCardSettlementTotal(onNavigate: () -> Unit) {
    LaunchedEffect(onNavigate) {
        delay(1500L)
        onNavigate()
    }
    CallStatusIndicator(
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        callStatus = CallStatus.LOADING
    )
}

/**
 * Passes the extension fields straight to ExtendDueDateReceipt; every value other than
 * creditSettlementType may be null when it is handed over.
 */
@Composable
private fun DigitalExpenseReceiptExtendDueDate(
    state: ContractViewModel.ScreenState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Nothing is shown until contract info, its extraInfo and creditSettlementType are all
    // present.
    ExtendDueDateReceipt(
        state.loanFinancialInfo?.usageCreditFinancialInfo?.extensionTotalCommission,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.creditAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.usedAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.extensionFee,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.digitalCommissionFee,
        state.contractInfoResult?.extraInfo?.creditSettlementDuration,
        state.contractInfoResult?.extraInfo?.creditSettlementType ?: return,
        onConfirm,
        onDismiss
    )
}

/**
 * Partial receipt driven by the invoice call status. SUCCESS shows the invoice fields; any other
 * status shows the status indicator, with onLoad as the retry action.
 */
@Composable
private fun DigitalExpenseReceiptPartial(
    paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    onLoad: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // onLoad issues the invoice request for the amount chosen on the previous step; the same
    // lambda is reused for retry below.
    OnFirstComposition { onLoad() }

    if (paymentState.partialPaymentInvoiceStatus == CallStatus.SUCCESS) {
        PartialReceipt(
            paymentState.partialPaymentInvoice?.payAmount,
            paymentState.partialPaymentInvoice?.interestRate,
            paymentState.partialPaymentInvoice?.penaltyAmount,
            paymentState.partialPaymentInvoice?.payableAmount,
            paymentState.partialPaymentInvoice?.remainAmount,
            onConfirm,
            onDismiss
        )
    } else {
        CallStatusIndicator(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            callStatus = paymentState.partialPaymentInvoiceStatus,
            onRetry = onLoad
        )
        // A close button is added only on FAILURE; while loading, the indicator is the only
        // content.
        if (paymentState.partialPaymentInvoiceStatus == CallStatus.FAILURE) {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Same flow as DigitalExpenseReceiptPartial, but renders DebtorPartialReceipt from the same
 * partial invoice state.
 */
@Composable
private fun DigitalExpenseReceiptDebtorPartial(
    paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    onLoad: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    OnFirstComposition { onLoad() }

    if (paymentState.partialPaymentInvoiceStatus == CallStatus.SUCCESS) {
        DebtorPartialReceipt(
            paymentState.partialPaymentInvoice?.payAmount,
            paymentState.partialPaymentInvoice?.interestRate,
            paymentState.partialPaymentInvoice?.penaltyAmount,
            paymentState.partialPaymentInvoice?.payableAmount,
            paymentState.partialPaymentInvoice?.remainAmount,
            onConfirm,
            onDismiss
        )
    } else {
        CallStatusIndicator(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            callStatus = paymentState.partialPaymentInvoiceStatus,
            onRetry = onLoad
        )
        // As in the non-debtor receipt, a close button appears only after a failed request.
        if (paymentState.partialPaymentInvoiceStatus == CallStatus.FAILURE) {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Renders purely from loan financial info, with no request of its own, so it shows whatever the
 * contract state holds when the step opens.
 */
@Composable
private fun DigitalExpenseReceiptTotal(
    title: String,
    state: ContractViewModel.ScreenState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // settleDiscountAmount and isImmediateReceived come from loanFinancialInfo itself; every other
    // value comes from its usageCreditFinancialInfo.
    TotalReceipt(
        title,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.usedAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.installmentRemainingAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.settlementFee,
        state.loanFinancialInfo?.settleDiscountAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.settlementPaymentAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.penaltyAmount,
        state.loanFinancialInfo?.isImmediateReceived,
        onConfirm,
        onDismiss
    )
}

/**
 * The debtor total receipt also reads only contract state. Compared with the total receipt, it
 * adds creditAmount, shows debtSettlePaymentAmount instead of settlementPaymentAmount, and leaves
 * out the discount and isImmediateReceived.
 */
@Composable
private fun DigitalExpenseReceiptDebtorTotal(
    state: ContractViewModel.ScreenState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    DebtorTotalReceipt(
        state.loanFinancialInfo?.usageCreditFinancialInfo?.creditAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.usedAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.installmentRemainingAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.settlementFee,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.penaltyAmount,
        state.loanFinancialInfo?.usageCreditFinancialInfo?.debtSettlePaymentAmount,
        onConfirm,
        onDismiss
    )
}

/**
 * Forwards the whole unpayedInstallmentsInfo object, possibly null; the amount confirmed in
 * ContentSection is read from that same object.
 */
@Composable
private fun CreditCardReceiptUnPayedInstallment(
    state: ContractViewModel.ScreenState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    UnpayedInstallmentReceipt(
        state.loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo,
        onConfirm,
        onDismiss
    )
}

/**
 * Third instance of the delayed auto-navigation step, used for a single installment payment.
 */
@Composable
private fun CreditCardInstallment(onNavigate: () -> Unit) {
    LaunchedEffect(onNavigate) {
        delay(1500L)
        onNavigate()
    }
    CallStatusIndicator(
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        callStatus = CallStatus.LOADING
    )
}

/**
 * Extend invoice receipt for multi-step repayment. The invoice is requested with the amount from
 * the input step, and status is checked through the isExtendPaymentInvoiceSuccess, Loading and
 * Failure helpers.
 */
@Composable
private fun DigitalExpenseReceiptMultiStep(
    state: ContractViewModel.ScreenState,
    paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    onLoad: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    OnFirstComposition { onLoad() }

    if (paymentState.isExtendPaymentInvoiceSuccess()) {
        MultiStepReceipt(
            paymentState.extendPaymentInvoice?.usedAmount,
            paymentState.extendPaymentInvoice?.payAmount,
            paymentState.extendPaymentInvoice?.interestRate,
            paymentState.extendPaymentInvoice?.digitalCommissionFee,
            paymentState.extendPaymentInvoice?.payableAmount,
            state.loanFinancialInfo?.isImmediateReceived,
            onConfirm,
            onDismiss
        )
    } else {
        // LoadingIndicator takes separate loading and failure flags instead of a CallStatus, with
        // onLoad as the retry action.
        LoadingIndicator(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            isLoading = paymentState.isExtendPaymentInvoiceLoading(),
            isFailure = paymentState.isExtendPaymentInvoiceFailure(),
            onRetry = onLoad
        )
        // Closing is offered only once the extend invoice request has failed.
        if (paymentState.isExtendPaymentInvoiceFailure()) {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Like the multi-step receipt, but it also shows penaltyRemainAmount and passes the raw
 * extendPaymentInvoiceStatus to CallStatusIndicator for the non-success states.
 */
@Composable
private fun DigitalExpenseReceiptExtendInstallment(
    state: ContractViewModel.ScreenState,
    paymentState: ContractPaymentBottomSheetScreenViewModel.ScreenState,
    onLoad: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Here onLoad requests the extend invoice without an amount.
    OnFirstComposition { onLoad() }

    if (paymentState.isExtendPaymentInvoiceSuccess()) {
        ExtendInstallmentReceipt(
            paymentState.extendPaymentInvoice?.usedAmount,
            paymentState.extendPaymentInvoice?.payAmount,
            paymentState.extendPaymentInvoice?.interestRate,
            paymentState.extendPaymentInvoice?.digitalCommissionFee,
            paymentState.extendPaymentInvoice?.payableAmount,
            paymentState.extendPaymentInvoice?.penaltyRemainAmount,
            state.loanFinancialInfo?.isImmediateReceived,
            onConfirm,
            onDismiss
        )
    } else {
        CallStatusIndicator(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            callStatus = paymentState.extendPaymentInvoiceStatus,
            onRetry = onLoad
        )
        if (paymentState.isExtendPaymentInvoiceFailure()) {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .height(50.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Multi-step amount input gated on loan financial info. The field appears only after that call
 * succeeds; until then, a status indicator with retry fills the sheet.
 */
@Composable
private fun DigitalExpenseMultiStepWithAmountInput(
    state: ContractViewModel.ScreenState,
    onLoad: () -> Unit,
    onConfirm: (Long, Long?) -> Unit,
    onDismiss: () -> Unit
) {
    // onLoad calls getLoanFinancialInfo for the contract, and the bounds below are read from that
    // response once it succeeds.
    OnFirstComposition { onLoad() }

    if (state.isLoanFinancialInfoSuccess()) {
        // Bounds run from minAmountExtendPayment to maxAmountExtendPayment, and the field starts
        // at the minimum. A missing value becomes 0, giving 0 to 0 if usage credit info is absent.
        // Confirm also passes the raw maximum so ContentSection can recognise a full payment.
        PaymentAmountInput(
            title = stringResource(R.string.multi_step_repayment),
            initialAmount = state.loanFinancialInfo?.usageCreditFinancialInfo?.minAmountExtendPayment ?: 0L,
            maxAmount = state.loanFinancialInfo?.usageCreditFinancialInfo?.maxAmountExtendPayment ?: 0L,
            minAmount = state.loanFinancialInfo?.usageCreditFinancialInfo?.minAmountExtendPayment ?: 0L,
            content = {
                val message = ResourceManager.getText(
                    ResourceCategories.USAGE_CREDIT.get(),
                    UsageCreditResource.EXTEND_PAYMENT_MESSAGE.get()
                )
                if (!message.isNullOrEmpty()) {
                    // The explanatory message from ResourceManager is shown only when it is
                    // neither null nor empty.
                    Text(
                        text = message,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = MaterialTheme.colorScheme.textPrimary(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                TitleValueRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                    title = stringResource(R.string.minimum_payable_amount),
                    value = state.loanFinancialInfo?.usageCreditFinancialInfo?.minAmountExtendPayment,
                    titleColor = MaterialTheme.colorScheme.textPrimary(),
                    valueColor = MaterialTheme.colorScheme.textPrimary()
                )
            },
            onConfirm = {
                onConfirm(it, state.loanFinancialInfo?.usageCreditFinancialInfo?.maxAmountExtendPayment)
            },
            onDismiss = onDismiss
        )
    } else {
        SheetContainer {
            CallStatusIndicator(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                callStatus = state.loanFinancialInfoStatus,
                onRetry = onLoad
            )
            // The close button appears only when the financial info request has failed.
            if (state.isLoanFinancialInfoFailure()) {
                FilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    text = stringResource(R.string.close),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onDismiss
                )
            }
        }
    }
}

/**
 * Partial or complete settlement input for digital expense credit. The user enters up to
 * maxPartialPayAmount or ticks complete settlement, which disables the field. Confirm reports the
 * amount with that maximum and three flags, which ContentSection uses to choose the receipt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DigitalExpenseSettlementWithAmountInput(
    state: ContractViewModel.ScreenState,
    onConfirm: (Long, Long, Boolean, Boolean, Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Complete settlement flag, toggled by both the label and the checkbox; it starts unticked
    // each time this step enters composition.
    var isCompleteSettlement by remember { mutableStateOf(false) }

    val usageCreditFinancialInfo = state.loanFinancialInfo?.usageCreditFinancialInfo
    val hasDiscount = state.loanFinancialInfo?.hasDiscount
    // Serves as both the upper bound and the starting value of the field; it is 0 if unknown,
    // which is below the minAmount of 1.
    val maxPartialPayAmount = usageCreditFinancialInfo?.maxPartialPayAmount ?: 0L
    val totalPreSettlementAmount = state.loanFinancialInfo?.totalPreSettlementAmount ?: 0L
    // True only when the contract's extendType matches EXTEND_INSTALLMENT.
    val isExtendInstallment =
        state.contractInfoResult?.extendType == ContractExtendType.EXTEND_INSTALLMENT.get()
    // Compares two nullables, so missing usage credit info makes both sides null and the flag
    // true. Values 800 and 800 also give true, while 800 and 500 give false.
    val isDeferredAmount =
        usageCreditFinancialInfo?.maxPartialPayAmount == usageCreditFinancialInfo?.deferredAmount
    val isImmediateReceived = state.loanFinancialInfo?.isImmediateReceived

    // isImmediateReceived is a nullable Boolean. Only true selects the loan title; null or false
    // select the credit title.
    val title = if (isImmediateReceived == true) {
        stringResource(R.string.contract_settle_loan)
    } else {
        stringResource(R.string.contract_settle_credit)
    }

    // isEnabled turns editing off while complete settlement is ticked. The entered amount is still
    // reported on confirm, but ContentSection then treats the payment as total.
    PaymentAmountInput(
        title = title,
        isEnabled = !isCompleteSettlement,
        minAmount = 1L,
        maxAmount = maxPartialPayAmount,
        initialAmount = maxPartialPayAmount,
        content = {
            if (hasDiscount == true) {
                // The discount row shows totalPreSettlementAmount and appears only when
                // hasDiscount is true, not when it is null.
                TitleValueRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    title = stringResource(R.string.deferred_amount_with_discount),
                    value = totalPreSettlementAmount,
                    titleColor = MaterialTheme.colorScheme.textPrimary(),
                    valueColor = MaterialTheme.colorScheme.textPrimary()
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is clickable with no indication, so tapping it toggles the flag like
                // the checkbox does, but without a ripple.
                Text(
                    text = if (isImmediateReceived == true) {
                        stringResource(R.string.complete_loan_settlement)
                    } else {
                        stringResource(R.string.complete_settlement)
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { isCompleteSettlement = !isCompleteSettlement }
                        ),
                    color = MaterialTheme.colorScheme.textPrimary(),
                    style = MaterialTheme.typography.bodyLarge
                )
                // Turning off minimum interactive size enforcement lets the checkbox keep its own
                // size instead of being padded to the minimum touch target inside this row.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    Checkbox(
                        checked = isCompleteSettlement,
                        onCheckedChange = { isCompleteSettlement = it }
                    )
                }
            }
        },
        onConfirm = {
            onConfirm(it, maxPartialPayAmount, isCompleteSettlement, isExtendInstallment, isDeferredAmount)
        },
        onDismiss = onDismiss
    )
}
