/*
 * Shows the status screen for an activated digital-expense contract: an outer composable wraps a
 * scrollable content section, and all data comes in as contract, financial-info, timeline and
 * remove-user states from the caller. The outer function requests the usage-credit timeline only
 * after financial info reports success, and a saved flag keeps that automatic request from
 * repeating. The content section maps state fields onto a summary widget, a transaction-report
 * button, an optional FAQ button and, for cancelable contracts, a remove-user widget. Presses go
 * to ContractInfoActions, UrlLauncher or the caller's callbacks.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.digitalexpense

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import browser.UrlLauncher
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.components.ContractRemoveUserFromContractWidget
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractActivatedDigitalExpenseWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel.FinancialInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel.RemoveUserFromContractState
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel.UsageCreditTimeLineState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.themeColor
import com.evridor.wepod.ui.util.CallStatus
import store.RequestIdStore

/**
 * Puts the content section in a top-aligned column; the given modifier applies only to this outer
 * column, while the inner section always fills the width.
 */
@Composable
fun ContractStatusActivatedDigitalExpenseScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoState,
    financialInfoState: FinancialInfoState,
    timeLineState: UsageCreditTimeLineState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    removeUserFromContractState: RemoveUserFromContractState,
    onRemoveUserFromContract: () -> Unit
) {

    // rememberSaveable keeps this flag across recomposition and saved-state restore, so a restored
    // screen does not request the timeline again.
    var timelineCalled by rememberSaveable {
        mutableStateOf(false)
    }
    // Request the timeline once, after the financial info has loaded
    LaunchedEffect(financialInfoState) {
        // The effect is keyed on the whole financial state, so it reruns for every new state
        // value; LOADING or failed states pass through without a request.
        if (
            financialInfoState.status == CallStatus.SUCCESS &&
            !timelineCalled
        ) {
            onRefreshTimeLine()
            // Set after the call so later SUCCESS emissions, e.g. from a financial retry, skip
            // this branch; the widget's timeline retry still calls onRefreshTimeLine directly.
            timelineCalled = true
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentSection(
            modifier = Modifier.fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            contractInfoState = contractInfoState,
            financialInfoState = financialInfoState,
            timeLineState = timeLineState,
            onRefreshFinancialInfo = onRefreshFinancialInfo,
            onRefreshTimeLine = onRefreshTimeLine,
            removeUserFromContractState = removeUserFromContractState,
            onRemoveUserFromContract = onRemoveUserFromContract
        )
    }
}

/**
 * Reads nullable fields from the three data states and passes the two call statuses with their
 * retry callbacks to the summary widget. The widget can then show loading or error for each call
 * on its own.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoState,
    financialInfoState: FinancialInfoState,
    timeLineState: UsageCreditTimeLineState,
    removeUserFromContractState: RemoveUserFromContractState,
    onRefreshFinancialInfo: () -> Unit,
    onRemoveUserFromContract: () -> Unit,
    onRefreshTimeLine: () -> Unit
) {
    // Read during composition because the local click handlers below run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    val contractModel = contractInfoState.contractModel
    val usageCreditTimeline = timeLineState.usageCreditTimeLine
    val loanFinancialInfoModel = financialInfoState.loanFinancialInfo
    // Falls back to contractName when contractTitle is null; if both are null the widget receives
    // null.
    val contractTitle = contractModel?.contractTitle ?: contractModel?.contractName
    // The contract number is written to RequestIdStore before openPayment runs; a null contractNo
    // is stored as given.
    fun onPaymentPress() {
        RequestIdStore.setContractNo(contractModel?.contractNo)
        ContractInfoActions.openPayment(
            context = context,
            paymentType = ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
        )
    }
    fun onContractInfoPress() {
        ContractInfoActions.openContractInfo(context)
    }

    fun onTransactionReportPress() {
        ContractInfoActions.openTransactionReport(context)
    }

    // Only reachable from the FAQ button, which is shown only when the link is non-null and
    // non-empty.
    fun onFaqPressed() {
        UrlLauncher.openUrl(contractModel?.contractFaqLink)
    }
    // Background is applied before verticalScroll, and the scroll state is remembered for this
    // composition only, so the position is not restored after recreation.
    Column(
        modifier = modifier
            .background(color = themeColor(colors = MaterialTheme.colors))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        // Every data argument may be null while its call is pending or failed.
        ContractActivatedDigitalExpenseWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            isSettleReady = usageCreditTimeline?.isSettlementReady,
            remainingAmount = loanFinancialInfoModel?.remainingAmount,
            usedAmount = loanFinancialInfoModel?.usedAmount,
            showExpansionSection = contractModel?.isShowMessageHowUseCredit,
            shaba = contractTitle,
            hashTTL = contractModel?.hashIcon,
            finalDate = usageCreditTimeline?.finalDate,
            finalDateCountDown = usageCreditTimeline?.remainingFinalDate,
            financialInfoState = financialInfoState.status,
            onRetryClick = onRefreshFinancialInfo,
            onPayment = ::onPaymentPress,
            timeLineState = timeLineState.status,
            onRetryTimelineClick = onRefreshTimeLine,
            onContractActionsClicked = ::onContractInfoPress
        )
        // The icon switches to the dark drawable when isDarkTheme is true; the title comes from
        // string resources.
        ContractVerticalBigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            title = stringResource(id = StringRes.transactions_report_title),
            icon = painterResource(
                id = if (isDarkTheme) {
                    DrawableRes.ic_contract_info_transaction_report_dark
                } else {
                    DrawableRes.ic_contract_info_transaction_report
                }
            ),
            onClick = ::onTransactionReportPress
        )
        // faq link
        if (contractModel?.contractFaqLink.isNullOrEmpty())
        else {
            // The title is the FAQ string, a space, then the contract name.
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium),
                title = "${
                    stringResource(id = StringRes.faq)
                } ${contractModel?.contractName}",
                icon = painterResource(
                    id = if (isDarkTheme) {
                        DrawableRes.ic_contract_info_faq_dark
                    } else {
                        DrawableRes.ic_contract_info_faq
                    }
                ),
                onClick = ::onFaqPressed
            )
        }
        // Shown only when the flag is exactly true; a missing timeline or a null flag hides the
        // widget.
        if ((timeLineState.usageCreditTimeLine?.isCancelableContract == true)) {
            // The button hides while a removal is LOADING or after SUCCESS, so the action cannot
            // be sent again; on failure it reappears.
            val isHideButton = (
                removeUserFromContractState.status == CallStatus.LOADING ||
                    removeUserFromContractState.status == CallStatus.SUCCESS
                )
            // A null contract name is passed as an empty string; extendType stays nullable.
            ContractRemoveUserFromContractWidget(
                isHideButton = isHideButton,
                contractName = contractModel?.contractName ?: "",
                contractType = contractModel?.extendType,
                onClick = onRemoveUserFromContract
            )
        }
    }
}

/**
 * Renders only an empty light theme with no screen content, since the screen needs states the
 * preview does not build.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false
    ) {
    }
}
