/*
 * Renders the status screen for a contract whose digital expense has expired, and turns its button
 * taps into payment routes. ContractStatusExpiredDigitalExpenseScreen keeps saveable flags that
 * trigger a timeline refresh and an auto-withdraw bottom sheet at most once each, then hands all
 * data and callbacks to ContentSection. ContentSection reads contract info, timeline and financial
 * info from the ViewModel's ScreenState and builds the extend state. It always shows the expired
 * widget and shows the other cards only when the matching ScreenState check passes. The click
 * handlers log analytics where they call the tracker and pass a ContractPaymentType string to
 * navigateToContractPayment.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.digitalexpense

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.contracts.ExtendStateFactory
import com.evridor.wepod.presentation.screens.contracts.components.ChatMessageItem
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.notification.withdrawBottomSheet
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractNextStepWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractDigitalExpenseExpiredWidget as contractDigitalExpenseExpiredWidget
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import components.TransactionsReportCard
import analytics.AnalyticsTracker

/**
 * Stateless apart from the next-step reveal flag and the extend state; all data comes from
 * contractState, and every navigation goes through the passed-in lambdas.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    contractId: Long,
    showNextStep: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (String) -> Unit,
) {
    // Captured during composition so the non-composable extend handler can resolve dialog strings
    // when a tap happens later.
    val context = LocalContext.current

    val contractDetails = contractState.contractInfoResult
    val timeLineModel = contractState.usageCreditTimeLineResult
    val financialInfo = contractState.financialInfoResult
    // Plain remember, not saveable, so the reveal starts again after a configuration change. When
    // showNextStep is true, the answer section is visible at once and the effect below does
    // nothing.
    val showNextStepState = remember { mutableStateOf(showNextStep) }
    val nextStepDate = timeLineModel?.settlementDate
    // Reveals the answer section shortly after the settlement date becomes known
    LaunchedEffect(nextStepDate) {
        if (!showNextStepState.isSheetShown()) {
            // The effect is keyed on nextStepDate, so a new date restarts it; once the flag is
            // true it stays true, and later date changes skip the delay.
            delay(500)
            showNextStepState.markSheetShown(true)
        }
    }

    // Rebuilt only when extendType or the timeline model changes. A missing contractDetails falls
    // back to extendType 0, so the factory always gets a number.
    val extendState = remember(contractDetails?.extendType, timeLineModel) {
        mutableStateOf(
            ExtendStateFactory.create(
                extendType = contractDetails?.extendType ?: 0,
                timeLineModel = timeLineModel
            )
        )
    }

    // Scrolls as one column, so every card below scrolls together on top of the theme-derived
    // background.
    Column(
        modifier = modifier
            .background(ThemeColors.fromColorScheme(MaterialTheme.colorScheme))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Always shown. Its five callbacks map to the handlers at the end of the file: settle
        // chooses total or amount input, renew may open the extension-finished dialog, and the two
        // multi-step callbacks go to different payment types. The auto-subextend description
        // reuses the contract-details navigation.
        contractDigitalExpenseExpiredWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            extendState = extendState.value,
            contractState = contractState,
            onRefreshFinancialInfo = onRefreshFinancialInfo,
            onRefreshTimeLine = onRefreshTimeLine,
            onDigitalExpenseSettlementClicked = { onDigitalExpenseClick(contractId, contractState, navigateToContractPayment) },
            onRenewDigitalExpenseClicked = { onExtendDueDateClick(contractId, contractState, context, navigateToContractPayment) },
            onDigitalExpenseMultiStepClicked = { onMultiStepClick(contractId, navigateToContractPayment) },
            onMultiStepDigitalExpenseClicked = { onInstallmentExtendClick(navigateToContractPayment) },
            onAutoSubextendDescriptionClicked = navigateToContractDetails
        )
        // ContractNextStepWidget gets an empty string when the timeline or its settlementDate is
        // still null.
        if (contractState.shouldShowNextStep()) {
            ContractNextStepWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 8.dp),
                isDarkTheme = isDarkTheme,
                firstContractNameInDevices = contractDetails?.firstContractInCategoryAmount,
                nextContractNameInDevices = contractDetails?.nextContractInCategoryAmount,
                date = nextStepDate.orEmpty(),
                showAnswerSection = showNextStepState.value
            )
        }
        // Passes the closest installment info, which may be null while financial info is loading,
        // together with the same extend state the expired widget uses.
        if (contractState.shouldShowClosestInstallment()) {
            ChatMessageItem.installmentSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                itemClick = financialInfo?.closestInstallmentInfo,
                extendState = extendState.value,
                onAssurancesClicked = { onAssuranceInstallmentClick(navigateToContractPayment) }
            )
        }
        // The installments, assurances and transactions cards share one layout and differ only in
        // title, icon pair, test tag and click target.
        if (contractState.shouldShowInstallmentsList()) {
            TransactionsReportCard.reportButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .testTag("installments_list_button"),
                title = stringResource(StringRes.installments_list),
                icon = if (isDarkTheme) {
                    // Chosen from the isDarkTheme parameter rather than the Material color scheme,
                    // so callers can force either icon set.
                    painterResource(DrawableRes.ic_note_rounded_dark)
                } else {
                    painterResource(DrawableRes.ic_note_rounded)
                },
                size = 36.dp,
                padding = 12.dp,
                onClick = navigateToLoanInstallments
            )
        }
        if (contractState.shouldShowAssurancesList()) {
            TransactionsReportCard.reportButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .testTag("assurances_list_button"),
                title = stringResource(StringRes.assurances_list),
                icon = if (isDarkTheme) {
                    painterResource(DrawableRes.ic_cheque_dark)
                } else {
                    painterResource(DrawableRes.ic_cheque)
                },
                size = 36.dp,
                padding = 12.dp,
                onClick = navigateToAssurancesList
            )
        }
        // The title adds a space and the contract name only when the name is present; for example,
        // a title of "Report" with the name "A1" becomes "Report A1", and with no name it stays
        // "Report".
        if (contractState.shouldShowTransactionsReport()) {
            TransactionsReportCard.reportButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                title = stringResource(StringRes.transactions_report_title) + contractDetails?.contractName?.let { " $it" }.orEmpty(),
                icon = if (isDarkTheme) {
                    painterResource(DrawableRes.ic_note_dark)
                } else {
                    painterResource(DrawableRes.ic_note)
                },
                size = 36.dp,
                padding = 12.dp,
                onClick = navigateToTransactions
            )
        }
    }
}

/**
 * The flag helpers in this file are thin wrappers that read or write MutableState.value; the
 * different names only label which flag is meant.
 */
private fun MutableState<Boolean>.isSheetShown(): Boolean = value

private fun MutableState<Boolean>.markSheetShown(shown: Boolean) {
    value = shown
}

/**
 * Public entry point. It runs the one-time effects and the bottom sheet, then delegates all layout
 * to ContentSection filling the space.
 */
@Composable
fun ContractStatusExpiredDigitalExpenseScreen(
    modifier: Modifier = Modifier,
    showNextStep: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractId: Long,
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (String) -> Unit,
) {
    // These flags use rememberSaveable, so they survive rotation and process recreation. That
    // keeps the one-time timeline refresh and the auto-withdraw sheet from firing again when the
    // screen is rebuilt.
    val isAutoWithdrawBottomSheetShown = rememberSaveable { mutableStateOf(false) }
    // Only the effect below reads this flag, and it makes that effect's body run once.
    val showSubExtendCard = rememberSaveable { mutableStateOf(false) }
    // Controls whether the auto-withdraw sheet is composed; the sheet's dismiss callback sets it
    // back to false.
    val showWithdrawBottomSheet = rememberSaveable { mutableStateOf(false) }

    // Re-runs each time a new ScreenState arrives, but the saved flag limits the refresh to the
    // first state that asks for one.
    LaunchedEffect(contractState) {
        if (contractState.shouldRefreshTimeLine() &&
            !isAutoWithdrawBottomSheetShown.isFlagTrue()
        ) {
            onRefreshTimeLine()
            // Set right after the refresh call, so later states that still report
            // shouldRefreshTimeLine do not trigger another call.
            isAutoWithdrawBottomSheetShown.setFlagTrue(true)
        }
    }

    // Waits for a state with a loaded timeline and active auto debit. The first such state marks
    // the flag, so the sheet opens at most once, even if the user dismisses it and new states
    // arrive.
    LaunchedEffect(contractState) {
        if (contractState.isTimeLineLoaded() && !showSubExtendCard.isExtendShown() && contractState.isAutoDebitActive()) {
            showSubExtendCard.setExtendShown(true)
            // The flag is set before this check, so if this state does not want the sheet, no
            // later state can open it.
            if (contractState.shouldShowAutoWithdrawBottomSheet()) {
                showWithdrawBottomSheet.setAutoWithdrawShown(true)
            }
        }
    }

    // The sheet needs autoDebitWithdrawalInfo. When the flag is true but the info is null, nothing
    // is drawn and the flag stays true.
    if (showWithdrawBottomSheet.getVisibleState()) {
        val autoDebitWithdrawalInfo = contractState.usageCreditTimeLineResult?.autoDebitWithdrawalInfo
        autoDebitWithdrawalInfo?.let {
            withdrawBottomSheet(
                onDismiss = showWithdrawBottomSheet::dismissBottomSheet,
                agreementDate = it.dateAutoDebitWithdrawal,
                tipMessage = it.extendType
            )
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentSection(
            modifier = Modifier.fillMaxSize(),
            contractId = contractId,
            showNextStep = showNextStep,
            isDarkTheme = isDarkTheme,
            contractState = contractState,
            onRefreshFinancialInfo = onRefreshFinancialInfo,
            onRefreshTimeLine = onRefreshTimeLine,
            navigateToContractDetails = navigateToContractDetails,
            navigateToLoanInstallments = navigateToLoanInstallments,
            navigateToTransactions = navigateToTransactions,
            navigateToAssurancesList = navigateToAssurancesList,
            navigateToContractPayment = navigateToContractPayment
        )
    }
}

/**
 * Adapts the named parameters to showAlertDialogWithDefaults; it is called from a click handler,
 * not from composition.
 */
private fun showExtensionFinishedDialog(
    title: String,
    description: String,
    iconRes: Int,
    dismissText: String,
    confirmText: String,
    onConfirm: () -> Unit,
) {
    showAlertDialogWithDefaults(
        title = title,
        description = description,
        icon = iconRes,
        confirmText = confirmText,
        dismissText = dismissText,
        onConfirm = { onConfirm() }
    )
}

/**
 * Logs the digital expense event first, then sends the total-receipt route when the state asks for
 * the full amount; otherwise it sends the settlement route with amount input.
 */
private fun onDigitalExpenseClick(
    contractId: Long,
    contractState: ContractViewModel.ScreenState,
    navigateToContractPayment: (String) -> Unit
) {
    AnalyticsTracker.logDigitalExpenseEvent(contractId)
    if (contractState.shouldPayTotalAmount()) {
        navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type())
    } else {
        navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type())
    }
}

/**
 * A null timeline or a null isExtensionFinished counts as not finished and goes straight to the
 * extend-due-date payment.
 */
private fun onExtendDueDateClick(
    contractId: Long,
    contractState: ContractViewModel.ScreenState,
    context: Context,
    navigateToContractPayment: (String) -> Unit,
) {
    AnalyticsTracker.logExtendDueDateEvent(contractId)
    if (contractState.usageCreditTimeLineResult?.isExtensionFinished == true) {
        // Instead of navigating, this shows a dialog whose confirm button goes to the used-amount
        // repayment; dismissing it leaves the user on this screen.
        showExtensionFinishedDialog(
            title = context.getString(StringRes.credit_extension_finished_dialog_title),
            description = context.getString(StringRes.credit_extension_finished_dialog_description),
            iconRes = DrawableRes.ic_disable_extension,
            confirmText = context.getString(StringRes.credit_repayment),
            dismissText = context.getString(StringRes.close),
            onConfirm = {
                onUsedAmountClick(contractId, navigateToContractPayment)
            }
        )
    } else {
        navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE.type())
    }
}

/**
 * Logs the same digital expense event as the settle button, so a confirmed dialog records it after
 * the extend-due-date event.
 */
private fun onUsedAmountClick(
    contractId: Long,
    navigateToContractPayment: (String) -> Unit
) {
    AnalyticsTracker.logDigitalExpenseEvent(contractId)
    navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_USED_AMOUNT.type())
}

/**
 * Logs the multi-step event and always opens the multi-step payment with amount input.
 */
private fun onMultiStepClick(
    contractId: Long,
    navigateToContractPayment: (String) -> Unit
) {
    AnalyticsTracker.logMultiStepEvent(contractId)
    navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type())
}

/**
 * Sends no analytics event; it uses the same extend-installment route as the assurance callback
 * below.
 */
private fun onInstallmentExtendClick(navigateToContractPayment: (String) -> Unit) {
    navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type())
}

/**
 * Sends the same payment type as onInstallmentExtendClick, so both the installment card and the
 * multi-step callback reach one flow.
 */
private fun onAssuranceInstallmentClick(navigateToContractPayment: (String) -> Unit) {
    navigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type())
}

/**
 * Used only on showSubExtendCard, always with true.
 */
private fun MutableState<Boolean>.setExtendShown(shown: Boolean) {
    value = shown
}

private fun MutableState<Boolean>.isExtendShown(): Boolean = value

private fun MutableState<Boolean>.setAutoWithdrawShown(shown: Boolean) {
    value = shown
}

/**
 * Read during composition, so a change to the flag recomposes the screen and adds or removes the
 * sheet.
 */
private fun MutableState<Boolean>.getVisibleState(): Boolean = value

private fun MutableState<Boolean>.isFlagTrue(): Boolean = value

private fun MutableState<Boolean>.setFlagTrue(value: Boolean) {
    this.value = value
}

/**
 * Used as a function reference for onDismiss; it only hides the sheet and leaves the other flags
 * as they are.
 */
private fun MutableState<Boolean>.dismissBottomSheet() {
    value = false
}
