/*
 * Shows the detail screen for an expired digital-expense contract, built from three loaded states:
 * contract info, financial info and the usage-credit timeline. The public screen composable
 * requests the timeline once financial info has loaded and shows an automatic-withdrawal
 * notification once per saved state. It then hands all three states and both refresh callbacks to
 * ContentSection, which draws the summary widget and the action buttons. Each payment action first
 * records a contract number in RequestIdStore and then starts a flow through
 * ContractInfoActions.startPaymentFlow, with the flow chosen by a ContractPaymentType.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.digitalexpense

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import links.UrlLauncher
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.notification.ContractNotification
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractDigitalExpenseExpiredWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractNextStepWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import store.RequestIdStore

/**
 * Lays out the scrollable body: the expired-contract widget, an optional next-step widget, an
 * optional installments-list button, the transactions-report button and an optional FAQ button. It
 * reads every model field null-safely, so it can render before any state has loaded. It also turns
 * widget clicks into payment flows, choosing the flow type from the contract's extend type and the
 * timeline flags.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    delayPassed: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contract: ContractInfoViewModel.ContractInfoState,
    financialInfo: FinancialInfoViewModel.FinancialInfoState,
    usageCreditTimeLine: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    getFinancialInfo: () -> Unit,
    getUsageCreditTimeLine: () -> Unit
) {
    val context = LocalContext.current
    val contractModel = contract.contract
    val usageCreditTimeLineModel = usageCreditTimeLine.usageCreditTimeLine
    val financialInfoModel = financialInfo.loanFinancialInfo

    // Plain remember, not rememberSaveable, so this flag starts again from delayPassed after a
    // configuration change; it feeds delayEnded on the next-step widget.
    val showDelay = remember { mutableStateOf(delayPassed) }

    // Restarts whenever the settlement date changes, including from null to a loaded value. It
    // waits 500 ms only while the flag is still false; once set, later restarts do nothing, and
    // with delayPassed true it never waits at all.
    LaunchedEffect(key1 = usageCreditTimeLineModel?.settlementDate) {
        if (showDelay.value.not()) {
            delay(500)
            showDelay.value = true
        }
    }

    val containerColor = MaterialTheme.colors.screenBackground()
    // Both amounts stay null until financial info has loaded; the widget receives them as nullable
    // values.
    val usedAmount: Long? = financialInfoModel?.usageCreditFinancialInfo?.usedAmount
    val deferredAmount: Long? = financialInfoModel?.usageCreditFinancialInfo?.deferredAmount
    // The widget gets the raw nullable extend type, while the list builder below needs an Int, so
    // it falls back to 0 when the contract or its extend type is missing.
    val extendType: Int? = contractModel?.extendType
    val extendTypeForList = contractModel?.extendType ?: 0
    // Recomputed on every recomposition from the current extend type and timeline model.
    val extendInfoList = ContractInfoActions.getExtendInfoList(extendTypeForList, usageCreditTimeLineModel)

    Column(
        modifier = modifier
            .background(containerColor)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContractDigitalExpenseExpiredWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            contractName = contractModel?.contractTitle ?: contractModel?.contractName,
            usedAmount = usedAmount,
            deferredAmount = deferredAmount,
            extendType = extendType,
            extendPaymentCountInfo = usageCreditTimeLineModel?.extendPaymentCountInfo,
            settlementDate = usageCreditTimeLineModel?.settlementDate,
            isExtensionReady = usageCreditTimeLineModel?.isExtensionReady,
            isExtensionFinished = usageCreditTimeLineModel?.isExtensionFinished,
            isExtendPaymentReady = usageCreditTimeLineModel?.isExtendPaymentReady,
            isExtendPaymentFinished = usageCreditTimeLineModel?.isExtendPaymentFinished,
            isSettlementReady = usageCreditTimeLineModel?.isSettlementReady,
            isExtendInstallmentReady = usageCreditTimeLineModel?.isExtendInstallmentReady,
            installmentStatus = usageCreditTimeLineModel?.installmentStatus,
            extendInfoList = extendInfoList,
            financialCallStatus = financialInfo.status,
            getFinancialInfo = getFinancialInfo,
            timelineCallStatus = usageCreditTimeLine.status,
            getTimeLine = getUsageCreditTimeLine,
            onClickSettlement = {
                contract.contract?.let {
                    // Skipped when no contract is loaded. The settlement flow is still started
                    // below in that case.
                    RequestIdStore.setSettlementContractNo(it.contractNo)
                }
                val settlementType = if (contractModel?.extendType == ContractExtendType.EXTEND_INSTALLMENT.get()
                    && usageCreditTimeLineModel?.isExtendInstallmentReady == false
                ) {
                    // Chosen only when both conditions hold. Example: extendType equals
                    // EXTEND_INSTALLMENT and isExtendInstallmentReady is false gives
                    // RECEIPT_TOTAL. Because the check is "== false", a null or true flag gives
                    // the amount-input settlement instead.
                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL
                } else {
                    // Also reached when the extend type is anything other than EXTEND_INSTALLMENT,
                    // or when no contract has loaded.
                    ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT
                }
                ContractInfoActions.startPaymentFlow(context, settlementType.type())
            },
            onClickExtend = {
                RequestIdStore.setExtendContractNo(contractModel?.contractNo)
                if (usageCreditTimeLine.usageCreditTimeLine?.isExtensionFinished == true) {
                    // The extend contract number is stored just above before this branch, so it is
                    // set even when the extension is already finished and only this dialog opens.
                    showDisableExtensionDialog(
                        context.getString(R.string.credit_extension_finished_dialog_title),
                        context.getString(R.string.credit_extension_finished_dialog_description),
                        R.drawable.ic_disable_extension,
                        context.getString(R.string.close),
                        context.getString(R.string.credit_repayment)
                    ) {
                        // The dialog's positive action switches to a repayment, so it stores the
                        // number under the settlement key before starting the used-amount receipt
                        // flow.
                        RequestIdStore.setSettlementContractNo(contractModel?.contractNo)
                        ContractInfoActions.startPaymentFlow(context, ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_USED_AMOUNT.type())
                    }
                } else {
                    // Taken when isExtensionFinished is false or null, for example before the
                    // timeline has loaded.
                    ContractInfoActions.startPaymentFlow(
                        context,
                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE.type()
                    )
                }
            },
            onClickMultiStepSettlement = {
                RequestIdStore.setMultiStepContractNo(contractModel?.contractNo)
                ContractInfoActions.startPaymentFlow(
                    context,
                    ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type()
                )
            },
            onClickExtendInstallment = {
                ContractInfoActions.startPaymentFlow(
                    context,
                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type()
                )
            },
            onClickSupporter = {
                ContractInfoActions.openSupporter(context)
            }
        )
        // The next-step widget needs both a current-category amount and a successfully loaded
        // timeline; if either is missing, nothing is drawn in its place.
        contractModel?.firstContractInCategoryAmount?.let {
            if (usageCreditTimeLine.status == CallStatus.SUCCESS) {
                ContractNextStepWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(bottom = 8.dp),
                    currentStep = it,
                    nextStep = contractModel.nextContractInCategoryAmount,
                    settlementDate = usageCreditTimeLineModel?.settlementDate ?: "",
                    delayEnded = showDelay.value
                )
            }
        }
        // All three conditions must hold. A null isInstallmentPaid hides the button just like
        // false, and so does any timeline status other than SUCCESS.
        if (contract.contractType == ContractType.DIGITAL_EXPENSE.type() &&
            usageCreditTimeLine.status == CallStatus.SUCCESS &&
            usageCreditTimeLineModel?.isInstallmentPaid == true
        ) {
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                title = stringResource(id = R.string.installments_list),
                icon = painterResource(
                    id = if (isDarkTheme) {
                        // Dark and light variants are picked from isDarkTheme, which defaults to
                        // the system setting but can be forced by the caller.
                        R.drawable.ic_loan_list_dark
                    } else {
                        R.drawable.ic_loan_list
                    }
                ),
                onClick = {
                    ContractInfoActions.openInstallmentsList(context)
                }
            )
        }
        // Drawn unconditionally, whatever the load state of the three inputs.
        ContractVerticalBigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = MaterialTheme.spacing.medium),
            title = stringResource(id = R.string.transactions_report_title),
            icon = painterResource(
                id = if (isDarkTheme) {
                    R.drawable.ic_contract_info_transaction_report_dark
                } else {
                    R.drawable.ic_contract_info_transaction_report
                }
            ),
            onClick = {
                ContractInfoActions.openTransactionsReport(context)
            }
        )
        // A null link and an empty link both hide the button; the title joins the FAQ string and
        // the contract name with a space.
        if (!contractModel?.contractFaqLink.isNullOrEmpty()) {
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium),
                title = "${stringResource(R.string.faq)} ${contractModel?.contractName}",
                icon = painterResource(
                    id = if (isDarkTheme) {
                        R.drawable.ic_contract_info_faq_dark
                    } else {
                        R.drawable.ic_contract_info_faq
                    }
                ),
                onClick = {
                    UrlLauncher.openUrl(contractModel?.contractFaqLink)
                }
            )
        }
    }
}

/**
 * Entry composable for the expired digital-expense state. It drives the loading order and the
 * one-time notification through two keyed effects, then delegates all drawing to ContentSection.
 * Refreshing financial info is left to the caller; the timeline refresh is triggered here once and
 * is also exposed to the widget for retries.
 */
@Composable
fun ContractStatusExpiredDigitalExpenseScreen(
    modifier: Modifier = Modifier,
    delayPassed: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    financialInfoState: FinancialInfoViewModel.FinancialInfoState,
    timeLineState: UsageCreditTimeLineViewModel.UsageCreditTimeLineState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit
) {
    // rememberSaveable keeps these flags across configuration changes, so rotating the screen
    // neither re-requests the timeline nor shows the notification again.
    val timelineCalled = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val isWithdrawalNotificationShowed = rememberSaveable { mutableStateOf(false) }

    // The timeline is requested only once, after financial info has loaded
    LaunchedEffect(key1 = financialInfoState) {
        // The effect restarts whenever the financial state object changes. Only a SUCCESS status
        // acts; loading and failure states are ignored.
        when (financialInfoState.status) {
            CallStatus.SUCCESS -> {
                // The flag is set after invoking the callback, so later SUCCESS states, such as a
                // financial refresh, do not request the timeline again.
                if (!timelineCalled.value) {
                    onRefreshTimeLine.invoke()
                    timelineCalled.value = true
                }
            }
            else -> Unit
        }
    }

    // Runs again on each new timeline state. It shows the notification only on a SUCCESS state
    // whose withdrawal info reports an automatic withdrawal.
    LaunchedEffect(key1 = timeLineState) {
        when (timeLineState.status) {
            CallStatus.SUCCESS -> {
                if (!isWithdrawalNotificationShowed.value &&
                    timeLineState.usageCreditTimeLine?.autoDebitWithdrawalInfo?.isAutoDebitWithdrawal == true
                ) {
                    // The flag is set before the null checks below, so a SUCCESS state without a
                    // contract number or withdrawal info still uses up the single showing.
                    isWithdrawalNotificationShowed.value = true
                    // The contract number, bound as it, becomes the notification model's second
                    // argument. The withdrawal info supplies the date, extend days and extend
                    // type.
                    contractInfoState.contract?.contractNo?.let {
                        timeLineState.usageCreditTimeLine?.autoDebitWithdrawalInfo?.let { contractNotification ->
                            ContractNotification().openNotification(
                                ActivityUtils.getActivity(context),
                                ContractNotification.ContractNotificationModel(
                                    ContractNotification.ContractNotificationType.AUTOMATIC_WITHDRAWAL.type(),
                                    it,
                                    automaticWithdrawalModel = ContractNotification.ContractNotificationModel.AutomaticWithdrawal(
                                        dateAutoDebitWithdrawal = contractNotification.dateAutoDebitWithdrawal,
                                        extendDays = contractNotification.extendDays,
                                        extendType = contractNotification.extendType
                                    )
                                )
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    // The outer column centers horizontally and passes the caller's modifier, while ContentSection
    // fills it and handles its own scrolling.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentSection(
            modifier = Modifier.fillMaxSize(),
            delayPassed = delayPassed,
            isDarkTheme = isDarkTheme,
            contract = contractInfoState,
            financialInfo = financialInfoState,
            usageCreditTimeLine = timeLineState,
            getFinancialInfo = onRefreshFinancialInfo,
            getUsageCreditTimeLine = onRefreshTimeLine
        )
    }
}

/**
 * Renders the screen with default, empty states and no-op callbacks. Every optional section
 * therefore stays hidden, and delayPassed true skips the 500 ms wait.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractStatusExpiredDigitalExpenseScreen(
            modifier = Modifier.fillMaxSize(),
            delayPassed = true,
            isDarkTheme = false,
            contractInfoState = ContractInfoViewModel.ContractInfoState(),
            financialInfoState = FinancialInfoViewModel.FinancialInfoState(),
            timeLineState = UsageCreditTimeLineViewModel.UsageCreditTimeLineState(),
            onRefreshFinancialInfo = {},
            onRefreshTimeLine = {}
        )
    }
}

/**
 * Maps its arguments onto DialogHelper.showDialog: dismiss becomes the dismiss text, positive the
 * positive text and iconRes the drawable. It is a plain function, not a composable, so it can be
 * called from the extend click handler. Only the positive button runs a caller action.
 */
private fun showDisableExtensionDialog(
    title: String,
    message: String,
    @DrawableRes iconRes: Int,
    dismiss: String,
    positive: String,
    onPositiveClick: () -> Unit
) {
    DialogHelper.showDialog(
        title = title,
        message = message,
        drawable = iconRes,
        positiveText = positive,
        dismissText = dismiss,
        onPositiveClickListener = { onPositiveClick() }
    )
}
