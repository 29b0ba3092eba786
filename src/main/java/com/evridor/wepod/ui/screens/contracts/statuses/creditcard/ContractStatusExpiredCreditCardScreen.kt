/*
 * Renders the contract status screen for an expired credit card: a summary widget, one widget for
 * each unpaid-installment status, and buttons for the installment list, the transactions report
 * and an optional FAQ. The public composable reads the contract, the financial info and the
 * installment status code out of the view-model states. It also owns the only local UI state,
 * which is whether the installment-list button is revealed, and passes everything to the private
 * ContentSection. ContentSection keeps no state of its own: it recomputes each visibility from the
 * financial call status and the status code on every recomposition, and forwards clicks to
 * ContractInfoActions, UrlLauncher or the supplied callbacks.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.creditcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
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
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractCreditCardExpiredWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentNotCreatedWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentProcessingPaymentWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentSettledWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel.FinancialInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel.RequestNextContractState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import links.UrlLauncher

/**
 * Entry point. Callers pass showInstallmentList = true to reveal the installment-list button at
 * once. isDarkTheme only chooses between the light and dark icon variants. It defaults to the
 * system setting, so a caller or preview can override it apart from the theme.
 */
@Composable
fun ContractStatusExpiredCreditCardScreen(
    modifier: Modifier = Modifier,
    showInstallmentList: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoState,
    financialInfoState: FinancialInfoState,
    onRefreshFinancialInfo: () -> Unit,
    requestNextContractState: RequestNextContractState,
    onRequestNextContract: () -> Unit
) {
    // Nullable throughout: every field read below uses safe calls, so the screen still renders
    // while the contract or financial data has not loaded.
    val contract = contractInfoState.contractModel
    val financialInfo = financialInfoState.loanFinancialInfo
    // Integer code compared against UnpayedInstallmentStatus values in ContentSection. A null
    // value here hides every status-specific widget and makes the installment card non-payable.
    val unpayedInstallmentStatus = financialInfo?.creditCardFinancialInfo?.installmentStatus

    // State to control the visibility of the installment list
    var installmentListShown by rememberSaveable {
        // rememberSaveable keeps the revealed state across recreation, so the button does not hide
        // and animate in again after a rotation. The parameter only seeds the first value; later
        // changes to showInstallmentList are ignored.
        mutableStateOf(showInstallmentList)
    }

    // Check if installment list should be shown
    LaunchedEffect(financialInfoState.callStatus) {
        // The effect restarts only when callStatus changes. It reads financialInfo from the
        // composition in which that change happened, so an update to canBeViewInstallment while
        // the status stays SUCCESS does not trigger it.
        if (
            financialInfoState.callStatus == CallStatus.SUCCESS
            && financialInfo?.creditCardFinancialInfo?.canBeViewInstallment == true
        ) {
            // If callStatus changes again within these 800 ms, the coroutine is cancelled and the
            // flag is not set.
            delay(800)
            // Nothing resets the flag to false. Once revealed, the button stays visible for the
            // life of this saved state, even if a later refresh fails.
            installmentListShown = true
        }
    }

    // The local flag is passed down in place of the raw parameter, so ContentSection sees both the
    // initial value and the delayed reveal.
    ContentSection(
        modifier = modifier,
        financialInfo = financialInfo,
        contract = contract,
        callStatus = financialInfoState.callStatus,
        onRefreshFinancialInfo = onRefreshFinancialInfo,
        onRequestNextContract = onRequestNextContract,
        unpayedInstallmentStatus = unpayedInstallmentStatus,
        showInstallmentList = installmentListShown,
        isDarkTheme = isDarkTheme,
        requestNextContractState = requestNextContractState
    )
}

/**
 * Stateless body. It takes no view-model states except requestNextContractState, whose own
 * callStatus drives the settled widget separately from the financial callStatus.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    financialInfo: LoanFinancialInfoModel?,
    contract: ContractModel?,
    callStatus: CallStatus,
    unpayedInstallmentStatus: Int?,
    showInstallmentList: Boolean,
    onRefreshFinancialInfo: () -> Unit,
    onRequestNextContract: () -> Unit,
    isDarkTheme: Boolean,
    requestNextContractState: RequestNextContractState
) {
    // Captured during composition so the click lambdas below can pass it to ContractInfoActions
    // later.
    val context = LocalContext.current

    // background comes before verticalScroll, so the colour fills the Column's own bounds rather
    // than only the scrolled content.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.screenBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Always shown. It receives callStatus together with onRefresh, so its loading and error
        // handling depend on the financial request, not on the contract request.
        ContractCreditCardExpiredWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            remainingCreditTotalText = stringResource(StringRes.digital_expense_remaining_credit),
            totalRemainingCreditAmount = financialInfo?.remainingAmount,
            contractTypeText = contract?.contractName,
            description = financialInfo?.creditCardFinancialInfo?.description,
            hashIcon = contract?.hashIcon,
            onRefresh = { onRefreshFinancialInfo() },
            callStatus = callStatus,
            onRequestSupport = {
                ContractInfoActions.openSupport(context)
            }
        )

        // Both amounts are null unless the whole chain from financialInfo to
        // unpayedInstallmentsInfo is present.
        val unpayedInstallmentAmount =
            financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.amount
        val unpayedInstallmentPenaltyAmount =
            financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.penaltyAmount

        // Always composed. isPayable requires a successful financial load, a non-null amount, and
        // a status of INSTALLMENTS_UPDATED or INSTALLMENTS_NOT_UPDATED. With a null amount, or any
        // other status code such as INSTALLMENTS_SETTLED, the card is not payable.
        ContractInstallmentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(
                    top = 8.dp,
                    bottom = 16.dp
                ),
            isPayable = callStatus == CallStatus.SUCCESS
                && unpayedInstallmentAmount != null
                && unpayedInstallmentStatus != null
                && (
                unpayedInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get()
                        || unpayedInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_UPDATED.get()
                ),
            unpayedInstallmentAmount = unpayedInstallmentAmount,
            unpayedInstallmentPenaltyAmount = unpayedInstallmentPenaltyAmount,
            unpayedInstallmentDueDate = financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.dueDate,
            description = financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description,
            onCheckoutClick = {
                ContractInfoActions.openPayment(
                    context = context,
                    paymentType = ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type()
                )
            }
        )

        // Shown when the installment status is INSTALLMENTS_NOT_CREATED
        ContractInstallmentNotCreatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isVisible = callStatus == CallStatus.SUCCESS
                && unpayedInstallmentStatus != null
                && unpayedInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_CREATED.get(),
            description = financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description,
            onRequestSupport = { ContractInfoActions.openSupport(context) }
        )

        // Shown when the installment status is INSTALLMENTS_PROCESSING_PAYMENT
        ContractInstallmentProcessingPaymentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isVisible = callStatus == CallStatus.SUCCESS
                && unpayedInstallmentStatus != null
                && unpayedInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get(),
            description = financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description
        )

        // Shown when the installment status is INSTALLMENTS_SETTLED
        ContractInstallmentSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            callStatus = requestNextContractState.callStatus,
            isVisible = callStatus == CallStatus.SUCCESS
                && unpayedInstallmentStatus != null
                && unpayedInstallmentStatus == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get(),
            canBeClosed = financialInfo?.creditCardFinancialInfo?.canBeClosed,
            description = financialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description,
            onRequestNextContract = onRequestNextContract
        )

        // Button to view installment List
        AnimatedVisibility(
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically(),
            visible = showInstallmentList
        ) {
            // Only composed while the AnimatedVisibility content is present. When the flag is
            // already true on first composition, the button appears without the expand animation.
            val viewInstallmentListButtonIcon =
                if (isDarkTheme) painterResource(id = DrawableRes.ic_loan_list_dark)
                else painterResource(id = DrawableRes.ic_loan_list)

            // The click passes only the context to ContractInfoActions.openInstallmentList, and
            // nothing from financialInfo, to the installment-list action.
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(StringRes.loan_table),
                iconPainter = viewInstallmentListButtonIcon,
                onClick = {
                    ContractInfoActions.openInstallmentList(context)
                }
            )
        }

        // Button to view transactions report
        val viewTransactionsReportButtonIcon =
            if (isDarkTheme) painterResource(id = DrawableRes.ic_contract_info_transaction_report_dark)
            else painterResource(id = DrawableRes.ic_contract_info_transaction_report)
        // Unconditional: unlike the installment-list and FAQ buttons, this one appears regardless
        // of call status or loaded data.
        ContractVerticalBigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(StringRes.transactions_report_title),
            iconPainter = viewTransactionsReportButtonIcon,
            onClick = { ContractInfoActions.openTransactionsReport(context) }
        )

        // Button to view FAQ
        // Shown only when the contract has a FAQ link.
        if (!contract?.contractFaqLink.isNullOrEmpty()) {
            // This branch runs only when contractFaqLink is non-null and non-empty, which also
            // means contract itself is non-null here.
            val viewFAQButtonIcon =
                if (isDarkTheme) painterResource(id = DrawableRes.ic_contract_info_faq_dark)
                else painterResource(id = DrawableRes.ic_contract_info_faq)
            // The label joins the localized FAQ string and the contract name with a single space.
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = "${stringResource(StringRes.faq)} ${contract?.contractName}",
                iconPainter = viewFAQButtonIcon,
                onClick = { UrlLauncher.openUrl(contract?.contractFaqLink) }
            )
        }
    }
}

/**
 * Design-time preview only. It uses default-constructed states and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Light theme with isDarkTheme = true below, so the preview shows the dark icon variants over
    // the light colour scheme.
    WepodTheme(darkTheme = false) {
        // The extra fillMaxSize and background are applied to the modifier that ContentSection
        // places on its Column.
        ContractStatusExpiredCreditCardScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            contractInfoState = ContractInfoState(),
            financialInfoState = FinancialInfoState(),
            requestNextContractState = RequestNextContractState(),
            onRefreshFinancialInfo = {},
            onRequestNextContract = {},
            isDarkTheme = true
        )
    }
}
