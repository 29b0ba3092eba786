/*
 * Renders the status screen for an activated credit-card contract as one scrolling column of
 * cards, installment widgets and action buttons. The public composable turns its many callback
 * parameters into one event handler. The private layout raises typed events instead of calling the
 * callbacks directly, so all user actions pass through that single mapping. Visibility of most
 * sections comes from flags on the first screen state. The second state supplies only loading
 * flags for the close and remove actions.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.creditcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonArrowWithIcon
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.feature.contracts.core.presentation.screens.components.ContractRemoveUserFromContractWidget
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.ContractCreditCardActivatedWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentNotCreatedWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentProcessingPaymentWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentSettledWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentWidget
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * Entry point callers use. It holds no state of its own; it only builds the event mapping and
 * hands both screen states to the layout unchanged.
 */
@Composable
fun ContractStatusActivatedCreditCardScreen(
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    state2: ContractStatusScreenViewModel.ScreenState,
    onRemoveUserFromContract: () -> Unit,
    onCloseContractButtonClicked: () -> Unit,
    onInstallmentListClicked: () -> Unit,
    onDetailsClicked: () -> Unit,
    onTransactionsReportClicked: () -> Unit,
    onPayInstallmentClicked: (Int) -> Unit,
) {
    // Maps each event type to exactly one callback. OnDetailsClicked and
    // OnContractDetailButtonClicked both end in onDetailsClicked. OnPayInstallmentClicked carries
    // no value, so onPayInstallmentClicked always receives the same fixed payment-type code,
    // whichever widget raised it. The lambda is rebuilt on every recomposition.
    val onEvent: (ContractStatusActivatedCreditCardScreenEvents) -> Unit = { event ->
        when (event) {
            is ContractStatusActivatedCreditCardScreenEvents.OnRefreshFinancialInfo -> onRefreshFinancialInfo()


            is ContractStatusActivatedCreditCardScreenEvents.OnDetailsClicked -> onDetailsClicked()

            is ContractStatusActivatedCreditCardScreenEvents.OnPayInstallmentClicked -> onPayInstallmentClicked(
                ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type()
            )

            is ContractStatusActivatedCreditCardScreenEvents.OnContractDetailButtonClicked -> onDetailsClicked()
            is ContractStatusActivatedCreditCardScreenEvents.OnCloseContractButtonClicked -> onCloseContractButtonClicked()
            is ContractStatusActivatedCreditCardScreenEvents.OnInstallmentListClicked -> onInstallmentListClicked()
            is ContractStatusActivatedCreditCardScreenEvents.OnTransactionsReportClicked -> onTransactionsReportClicked()
            is ContractStatusActivatedCreditCardScreenEvents.OnRemoveUserFromContract -> onRemoveUserFromContract()
        }
    }

    // Only onEvent reaches the layout, so any new action needs a new event case here as well as a
    // branch in the mapping above.
    ContentSection(
        modifier = modifier,
        isCompact = isCompact,
        isDarkTheme = isDarkTheme,
        state = state,
        state2 = state2,
        onEvent = onEvent
    )
}

/**
 * Reads everything from the two states, plus one piece of local saveable state for the
 * installment-list button.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: ContractViewModel.ScreenState,
    state2: ContractStatusScreenViewModel.ScreenState,
    onEvent: (ContractStatusActivatedCreditCardScreenEvents) -> Unit,
) {

    /* ---------------- Derived state from ContractViewModel.ScreenState ---------------- */

    val financialInfo = state.financialInfoResult?.creditCardFinancialInfo

    // Each step is null-safe. If financialInfoResult or creditCardFinancialInfo is null, the
    // description below is null and all three installment widgets receive null.
    val unpayedInstallmentsInfo = financialInfo?.unpayedInstallmentsInfo
    val unpayedInstallmentDescription = unpayedInstallmentsInfo?.description

    // The initial value is only used the first time. In compact mode the button starts visible,
    // with no delay. rememberSaveable keeps the flag across configuration changes, so a later
    // change to isCompact does not reset it.
    var showInstallmentList by rememberSaveable {
        mutableStateOf(isCompact)
    }
    val financialInfoStatus = state.financialInfoStatus

    // Reveal the installment list shortly after the financial info status changes
    LaunchedEffect(financialInfoStatus) {
        // The flag is read when the effect starts. If financialInfoStatus changes again within the
        // 800 ms, the running coroutine is cancelled and a new one re-checks the flag. Nothing in
        // this function sets showInstallmentList back to false, so once revealed the button stays.
        if (state.isShowCreditCardInstallmentList) {
            delay(800L)
            showInstallmentList = true
        }
    }

    // Nullable Boolean; it is passed through as-is, so null reaches the settled widget when
    // financial info is missing.
    val canBeClosed = financialInfo?.canBeClosed

    /* ---------------- UI Layout ---------------- */

    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /* Credit card */
        ContractCreditCardActivatedWidget(
            modifier = Modifier.fillMaxWidth()
                .padding(16.dp),
            state = state,
            onRefresh = { onEvent(ContractStatusActivatedCreditCardScreenEvents.OnRefreshFinancialInfo) },
            onDetails = { onEvent(ContractStatusActivatedCreditCardScreenEvents.OnDetailsClicked) },
        )

        /* Installments */
        ContractInstallmentWidget(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            state = state,
            onPayInstallment = { onEvent(ContractStatusActivatedCreditCardScreenEvents.OnPayInstallmentClicked) }
        )
        // This widget and the next two take the same description. Which one shows is decided by
        // separate flags on state, so it is the state that keeps them consistent. The click here
        // is raised as OnContractDetailButtonClicked and so ends in onDetailsClicked.
        ContractInstallmentNotCreatedWidget(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isCompact = isCompact,
            isVisible = state.isShowInstallmentNotCreatedWidget,
            description = unpayedInstallmentDescription,
            onClick = { onEvent(ContractStatusActivatedCreditCardScreenEvents.OnContractDetailButtonClicked) }
        )
        // Unlike its siblings it takes no click handler, so it raises no event.
        ContractInstallmentProcessingPaymentWidget(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isCompact = isCompact,
            isVisible = state.isShowInstallmentProcessingPaymentWidget,
            description = unpayedInstallmentDescription
        )
        // The only installment widget that reads the second state. Its loading flag comes from
        // isLoadingRequestNext while its visibility comes from the first state.
        ContractInstallmentSettledWidget(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isCompact = isCompact,
            loadingRequestNext = state2.isLoadingRequestNext,
            isVisible = state.isShowInstallmentSettledWidget,
            canBeClosed = canBeClosed,
            description = unpayedInstallmentDescription,
            onClose = { onEvent(ContractStatusActivatedCreditCardScreenEvents.OnCloseContractButtonClicked) }
        )
        /* Installment list button */
        AnimatedVisibility(
            visible = showInstallmentList,
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            // Shown only while showInstallmentList is true. It appears either at once in compact
            // mode or 800 ms after a status change when isShowCreditCardInstallmentList holds.
            ButtonArrowWithIcon(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = stringResource(R.string.loan_table),
                icon = if (isDarkTheme) {
                    // The icon follows isDarkTheme, which defaults to isAppDarkTheme() at the call
                    // site. A caller can force either icon set regardless of the app setting.
                    painterResource(R.drawable.ic_loan_list_dark)
                } else {
                    painterResource(R.drawable.ic_loan_list)
                },
                contentDescription = "loan_table_arrow_button"
            ) {
                // Passed as a trailing lambda, which takes the place of the onClick parameter
                // named explicitly in the button below.
                onEvent(ContractStatusActivatedCreditCardScreenEvents.OnInstallmentListClicked)
            }
        }
        // Not wrapped in AnimatedVisibility, so the transactions report button is always present.
        ButtonArrowWithIcon(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(R.string.transactions_report_title),
            icon = if (isDarkTheme) {
                // Same theme switch as the installment-list icon. Both pairs must be kept in step
                // when adding themed assets.
                painterResource(R.drawable.ic_contract_info_transaction_report_dark)
            } else {
                painterResource(R.drawable.ic_contract_info_transaction_report)
            },
            contentDescription = "transactions_report_arrow_button",
            onClick = {
                onEvent(ContractStatusActivatedCreditCardScreenEvents.OnTransactionsReportClicked)
            },
        )
        /* Remove user from contract */
        AnimatedVisibility(
            visible = state.isShowCancelContract,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Visibility comes from isShowCancelContract on the first state, while the loading
            // indicator comes from isLoadingRemoveUserFromContract on the second. The padding and
            // fade animation sit on the AnimatedVisibility wrapper rather than on this widget.
            ContractRemoveUserFromContractWidget(
                loading = state2.isLoadingRemoveUserFromContract,
                contractName = state.contractInfoResult?.contractName ?: "",
                extendType = state.contractInfoResult?.extendType,
                padding = 12.dp,
            ) {
                // A missing contractInfoResult still renders this widget: contractName falls back
                // to an empty string and extendType is passed as null.
                onEvent(ContractStatusActivatedCreditCardScreenEvents.OnRemoveUserFromContract)
            }
        }
    }
}
