/*
 * Renders the contract screen for an activated credit card as one vertically scrolling column: a
 * remaining-credit card, a set of installment widgets, and navigation buttons. The public entry
 * point only forwards its states and callbacks to a private content composable. Most widgets stay
 * hidden until the financial-info call reports SUCCESS, and then the installment status string
 * picks which installment widget appears. The installment-list button is revealed by a delayed
 * effect and kept in saveable state. Taps go to ContractInfoActions, openUrl, or the callbacks
 * supplied by the caller.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.creditcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.components.ContractRemoveUserFromContractWidget
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.enums.UnpayedInstallmentStatus
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractCreditCardActivatedWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentNotCreatedWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentProcessingPaymentWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentSettledWidget
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment.ContractInstallmentWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel.ContractInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel.FinancialInfoState
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel.RemoveUserFromContractState
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel.RequestNextContractState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.theme.getLightColors
import kotlinx.coroutines.delay
import browser.openUrl

/**
 * Stateless entry point: the caller owns every state object and handles every callback, and this
 * function forwards them unchanged. isDarkTheme defaults to the system setting and only selects
 * which icon drawables are used.
 */
@Composable
fun ContractStatusActivatedCreditCardScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoState,
    financialInfoState: FinancialInfoState,
    removeUserFromContractState: RemoveUserFromContractState,
    onRefreshFinancialInfo: () -> Unit,
    requestNextContractState: RequestNextContractState,
    onRemoveUserFromContract: () -> Unit,
    onRequestNextContract: () -> Unit,
) {
    // Arguments are passed by name because ContentSection lists requestNextContractState and
    // removeUserFromContractState in a different order from this function.
    ContentSection(
        modifier = modifier,
        isLoading = isLoading,
        isDarkTheme = isDarkTheme,
        contractInfoState = contractInfoState,
        financialInfoState = financialInfoState,
        removeUserFromContractState = removeUserFromContractState,
        onRefreshFinancialInfo = onRefreshFinancialInfo,
        requestNextContractState = requestNextContractState,
        onRemoveUserFromContract = onRemoveUserFromContract,
        onRequestNextContract = onRequestNextContract
    )
}

/**
 * Lays out the whole screen and derives each widget's visibility from financialInfoState, so these
 * checks run again on every recomposition with new state.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoState,
    financialInfoState: FinancialInfoState,
    requestNextContractState: RequestNextContractState,
    removeUserFromContractState: RemoveUserFromContractState,
    onRefreshFinancialInfo: () -> Unit,
    onRemoveUserFromContract: () -> Unit,
    onRequestNextContract: () -> Unit,
) {
    // Captured once during composition so click lambdas can pass a Context to ContractInfoActions
    // without reading the composition local again.
    val context = LocalContext.current
    val contractModel = contractInfoState.contractModel
    val loanFinancialInfo = financialInfoState.loanFinancialInfo
    // Reads the same nullable chain as loanFinancialInfo, so it is null whenever the financial
    // info or its credit-card part is absent.
    val installmentsStatus = financialInfoState.loanFinancialInfo?.creditCardFinancialInfo?.installmentStatus
    // Starts from isLoading and is saved across configuration changes. The effect below can only
    // switch it on, and nothing in this file sets it back to false.
    var showInstallmentList by rememberSaveable { mutableStateOf(isLoading) }

    // Reveal the installment list button shortly after financial info loads, if installments may be viewed
    LaunchedEffect(
        key1 = financialInfoState.status,
        block = {
            if (financialInfoState.status == CallStatus.SUCCESS) {
                // run makes the credit-card info the receiver, so canBeViewInstallment below is
                // read from it. A null chain skips the block and leaves the button hidden.
                loanFinancialInfo?.creditCardFinancialInfo?.run {
                    if (canBeViewInstallment == true) {
                        // The effect is keyed on the call status. If the status changes during
                        // this delay, the coroutine is cancelled and the flag is not set. Example:
                        // SUCCESS followed by LOADING 500 ms later never reveals the button.
                        delay(800)
                        showInstallmentList = true
                    }
                }
            }
        }
    )
    // The background colour comes from getLightColors applied to the current MaterialTheme
    // colours. verticalScroll lets the fixed stack of widgets scroll when it is taller than the
    // screen.
    Column(
        modifier = modifier
            .background(
                getLightColors(
                    colors = MaterialTheme.colors
                )
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        /**
         * Credit Card Activated Widget
         */

        ContractCreditCardActivatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            title = stringResource(id = StringRes.digital_expense_remaining_credit),
            amount = loanFinancialInfo?.remainingAmount,
            contractName = contractModel?.contractName,
            description = loanFinancialInfo?.creditCardFinancialInfo?.description,
            hashIcon = contractModel?.hashIcon,
            finalDate = loanFinancialInfo?.creditCardFinancialInfo?.finalDate,
            status = financialInfoState.status,
            onRefresh = { onRefreshFinancialInfo() },
            onClick = { ContractInfoActions.openCreditCardDetails(context) }
        )

        // Three conditions must all hold: the call succeeded, an unpaid amount exists, and the
        // status is UPDATED or NOT_UPDATED. For example, SUCCESS with status INSTALLMENTS_UPDATED
        // but a null amount gives false, so the payment widget stays hidden.
        val isVisibleInstallment =
            (financialInfoState.status == CallStatus.SUCCESS) &&
                    loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.amount != null &&
                    (installmentsStatus == UnpayedInstallmentStatus.INSTALLMENTS_UPDATED.get() || installmentsStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_UPDATED.get())

        // The widget is always composed and receives the visibility flag, so it decides itself how
        // to hide. Tapping it opens payment with the unpaid-installment receipt type.
        ContractInstallmentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            isVisibleInstallments = isVisibleInstallment,
            amount = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.amount,
            penaltyAmount = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.penaltyAmount,
            description = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description,
            dueDate = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.dueDate,
            onClick = {
                ContractInfoActions.openPayment(
                    context,
                    ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type()
                )
            }
        )

        // Shown only on SUCCESS with status INSTALLMENTS_NOT_CREATED. Its tap leads to the same
        // credit-card details screen as the top card.
        ContractInstallmentNotCreatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isVisible = financialInfoState.status == CallStatus.SUCCESS && installmentsStatus == UnpayedInstallmentStatus.INSTALLMENTS_NOT_CREATED.get(),
            description = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description,
            onClick = { ContractInfoActions.openCreditCardDetails(context) }
        )

        // Shown only on SUCCESS with status INSTALLMENTS_PROCESSING_PAYMENT. It receives no click
        // handler, so it is informational here.
        ContractInstallmentProcessingPaymentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isVisible = financialInfoState.status == CallStatus.SUCCESS && installmentsStatus == UnpayedInstallmentStatus.INSTALLMENTS_PROCESSING_PAYMENT.get(),
            description = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description
        )

        // Combines two calls: isSettled depends on financial info, while status reflects the
        // request-next-contract call. That call's progress can therefore be shown inside this
        // widget, and onRequestNextContract is forwarded as the tap handler.
        ContractInstallmentSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            status = requestNextContractState.status,
            isSettled = financialInfoState.status == CallStatus.SUCCESS && installmentsStatus == UnpayedInstallmentStatus.INSTALLMENTS_SETTLED.get(),
            canBeClosed = loanFinancialInfo?.creditCardFinancialInfo?.canBeClosed,
            description = loanFinancialInfo?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description,
            onClick = onRequestNextContract
        )

        // Expands and shrinks vertically when showInstallmentList changes, so the delayed reveal
        // in the effect above animates into place.
        AnimatedVisibility(
            visible = showInstallmentList,
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // isDarkTheme selects the dark or light variant of the loan-list icon. The tap opens
            // the installment list.
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(id = StringRes.loan_table),
                painter = if (isDarkTheme) painterResource(id = DrawableRes.ic_loan_list_dark) else painterResource(id = DrawableRes.ic_loan_list),
                onClick = { ContractInfoActions.openInstallmentList(context) }
            )
        }
        /**
         * TransactionsReport Button
         */
        ContractVerticalBigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(id = StringRes.transactions_report_title),
            painter = if (isDarkTheme) painterResource(id = DrawableRes.ic_contract_info_transaction_report_dark) else painterResource(id = DrawableRes.ic_contract_info_transaction_report),
            onClick = { ContractInfoActions.openTransactionsReport(context) }
        )

        /**
         * FAQ Button
         */
        if (!contractModel?.contractFaqLink.isNullOrEmpty()) {
            // Only composed when the contract has a non-empty FAQ link. The label joins the FAQ
            // string and the contract name with a space, and the tap opens the link through
            // openUrl.
            ContractVerticalBigButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = "${stringResource(id = StringRes.faq)} ${contractModel?.contractName}",
                painter = if (isDarkTheme) painterResource(id = DrawableRes.ic_contract_info_faq_dark) else painterResource(id = DrawableRes.ic_contract_info_faq),
                onClick = {
                    openUrl(contractModel?.contractFaqLink)
                }
            )
        }

        // Fades in only when isCancelableContract is exactly true, so null is treated the same as
        // false.
        AnimatedVisibility(
            visible = loanFinancialInfo?.creditCardFinancialInfo?.isCancelableContract == true,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The loading flag stays true after SUCCESS as well as during LOADING, so once removal
            // succeeds the widget keeps getting a loading flag until the state changes to
            // something else. A missing contract name is passed as an empty string.
            ContractRemoveUserFromContractWidget(
                isRemoveUserFromContractLoading =
                (removeUserFromContractState.status == CallStatus.LOADING) ||
                        (removeUserFromContractState.status == CallStatus.SUCCESS),
                contractName = contractInfoState.contractModel?.contractName ?: "",
                extendType = contractInfoState.contractModel?.extendType,
                onClick = onRemoveUserFromContract
            )
        }
    }
}

/**
 * Preview with freshly constructed default states and no-op callbacks, so it shows whatever
 * ContentSection renders before any call has reported SUCCESS.
 */
@Preview
@Composable
private fun Preview() {
    // Passes false to WepodTheme, while isDarkTheme in the screen still defaults to the preview
    // host's system setting.
    WepodTheme(false) {
        ContractStatusActivatedCreditCardScreen(
            contractInfoState = ContractInfoState(),
            financialInfoState = FinancialInfoState(),
            removeUserFromContractState = RemoveUserFromContractState(),
            onRemoveUserFromContract = {},
            requestNextContractState = RequestNextContractState(),
            onRefreshFinancialInfo = {},
            onRequestNextContract = {}
        )
    }
}
