/*
 * Builds the scrolling screen for a contract whose credit card has expired: a header widget, a
 * stack of installment status widgets, an animated installment-table button and a
 * transactions-report button. The public composable holds no state and only adapts callbacks.
 * ContentSection renders everything and reports each tap as a
 * ContractStatusExpiredCreditCardScreenEvents value, which the public composable maps back to one
 * of its lambdas. The installment-table button is driven by local state that a delayed effect
 * turns on, while the other sections take their visibility inputs from flags on contractState.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.creditcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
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
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.ContractCreditCardExpiredWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentNotCreatedWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentProcessingPaymentWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentSettledWidget
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.installment.ContractInstallmentWidget
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * Takes the two view model states and one lambda per action and forwards them to ContentSection.
 * Passing true for initialShowInstallmentList shows the installment-table button at once, without
 * waiting for the delayed effect in ContentSection.
 */
@Composable
internal fun ContractStatusExpiredCreditCardScreen(
    modifier: Modifier = Modifier,
    initialShowInstallmentList: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    statusState: ContractStatusScreenViewModel.ScreenState,
    onCloseContractClick: () -> Unit,
    onDetailsClicked: () -> Unit,
    onAssurancesListClicked: () -> Unit,
    onTransactionsReportClicked: () -> Unit,
    onPayInstallmentClicked: (Int) -> Unit,
) {
    // Translates each event into one caller lambda. The events carry no data, so any argument a
    // lambda needs is fixed here rather than coming from the UI.
    ContentSection(
        modifier = modifier,
        initialShowInstallmentList = initialShowInstallmentList,
        onEvent = { event ->
            when (event) {
                is ContractStatusExpiredCreditCardScreenEvents.OnPayInstallmentClicked -> {
                    // The payment callback always receives the integer type() of
                    // CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT, because OnPayInstallmentClicked
                    // carries no value of its own.
                    onPayInstallmentClicked(ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type())
                }

                is ContractStatusExpiredCreditCardScreenEvents.OnAssurancesListClicked -> {
                    onAssurancesListClicked()
                }

                is ContractStatusExpiredCreditCardScreenEvents.OnTransactionsReportClicked -> {
                    onTransactionsReportClicked()
                }

                is ContractStatusExpiredCreditCardScreenEvents.OnInstallmentsListClicked -> {
                    onAssurancesListClicked()
                }

                is ContractStatusExpiredCreditCardScreenEvents.OnDetailsClicked -> {
                    onDetailsClicked()
                }

                is ContractStatusExpiredCreditCardScreenEvents.OnRefreshFinancialInfo -> {
                    onRefreshFinancialInfo()
                }

                is ContractStatusExpiredCreditCardScreenEvents.OnCloseContractClick -> {
                    onCloseContractClick()
                }
            }
        },
        isDarkTheme = isDarkTheme,
        contractState = contractState,
        statusState = statusState,
    )
}

/**
 * Renders the layout and turns every click into an event for onEvent. It reads contractState and
 * statusState but never changes them; its only own state is whether the installment-table button
 * is visible.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    initialShowInstallmentList: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    statusState: ContractStatusScreenViewModel.ScreenState,
    onEvent: (ContractStatusExpiredCreditCardScreenEvents) -> Unit,
) {
    // rememberSaveable keeps this flag across recomposition and configuration changes such as
    // rotation. Nothing in this function sets it back to false, so once it is true the button
    // stays shown.
    var showInstallmentList by rememberSaveable { mutableStateOf(initialShowInstallmentList) }
    // Null when the financial info result, its credit card part or the unpaid installments info is
    // missing. The same value is passed as description to the not-created, processing and settled
    // widgets.
    val creditCardInstallmentDescription = contractState.financialInfoResult
        ?.creditCardFinancialInfo
        ?.unpayedInstallmentsInfo?.description

    // Reveals the installment list button shortly after the financial info status changes
    LaunchedEffect(contractState.financialInfoStatus) {
        // The effect restarts whenever financialInfoStatus changes, cancelling any pending delay.
        // The flag is read only at that moment, so if it is false, no reveal is scheduled until
        // the status changes again.
        if (contractState.isShowCreditCardInstallmentList) {
            // Waits 800 ms before showing the button. If the status changes or the screen leaves
            // composition during the wait, the coroutine is cancelled and this run does not show
            // the button.
            delay(800L)
            showInstallmentList = true
        }
    }

    // verticalScroll lets the stacked widgets scroll when they are taller than the screen. The
    // background colour comes from the theme's backgroundDefault.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header widget. Its refresh and details actions become OnRefreshFinancialInfo and
        // OnDetailsClicked events.
        ContractCreditCardExpiredWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contractState = contractState,
            onRefreshFinancialInfo = {
                onEvent(ContractStatusExpiredCreditCardScreenEvents.OnRefreshFinancialInfo)
            },
            onDetailsClicked = {
                onEvent(ContractStatusExpiredCreditCardScreenEvents.OnDetailsClicked)
            },
        )

        // The next four widgets are always called, in this order. The last three get an explicit
        // isShow flag from contractState, while ContractInstallmentWidget receives the whole
        // contractState.
        ContractInstallmentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            isDarkTheme = isDarkTheme,
            contractState = contractState,
            onPayInstallmentClicked = {
                onEvent(ContractStatusExpiredCreditCardScreenEvents.OnPayInstallmentClicked)
            },
        )

        // Its details action raises the same OnDetailsClicked event as the header, so both reach
        // onDetailsClicked.
        ContractInstallmentNotCreatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isDarkTheme = isDarkTheme,
            isShowInstallmentNotCreatedWidget = contractState.isShowInstallmentNotCreatedWidget,
            description = creditCardInstallmentDescription,
            onDetailsClicked = {
                onEvent(ContractStatusExpiredCreditCardScreenEvents.OnDetailsClicked)
            },
        )

        ContractInstallmentProcessingPaymentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isDarkTheme = isDarkTheme,
            isShowInstallmentProcessingWidget = contractState.isShowInstallmentProcessingPaymentWidget,
            description = creditCardInstallmentDescription,
        )

        // A nullable value passed on as it is. It is null when the financial info or its credit
        // card part is absent.
        val contractCanBeClosedHumanized =
            contractState.financialInfoResult?.creditCardFinancialInfo?.canBeClosed

        // The close-request loading state comes from statusState.isLoadingRequestNext, the only
        // value this screen reads from statusState. A tap raises OnCloseContractClick.
        ContractInstallmentSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isDarkTheme = isDarkTheme,
            isRequestCloseContractLoading = statusState.isLoadingRequestNext,
            isShowInstallmentSettledWidget = contractState.isShowInstallmentSettledWidget,
            canBeClosed = contractCanBeClosedHumanized,
            description = creditCardInstallmentDescription,
            onCloseContractClick = {
                onEvent(ContractStatusExpiredCreditCardScreenEvents.OnCloseContractClick)
            },
        )

        // Expands into view when showInstallmentList turns true and shrinks away when it is false.
        AnimatedVisibility(
            visible = showInstallmentList,
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The icon variant is chosen by isDarkTheme. The testTag lets UI tests locate this
            // button.
            ButtonArrowWithIcon(
                text = stringResource(R.string.loan_table),
                icon = if (isDarkTheme) painterResource(R.drawable.ic_loan_list_dark) else painterResource(
                    R.drawable.ic_loan_list,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                onClick = {
                    onEvent(ContractStatusExpiredCreditCardScreenEvents.OnInstallmentsListClicked)
                },
                testTag = "loan_table_arrow_button",
            )
        }

        // Unlike the installment-table button above, the transactions-report button is always
        // shown. A tap raises OnTransactionsReportClicked.
        ButtonArrowWithIcon(
            text = stringResource(R.string.transactions_report_title),
            icon = if (isDarkTheme) painterResource(R.drawable.ic_contract_info_transaction_report_dark) else painterResource(
                R.drawable.ic_contract_info_transaction_report,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            onClick = {
                onEvent(ContractStatusExpiredCreditCardScreenEvents.OnTransactionsReportClicked)
            },
            testTag = "transactions_report_arrow_button",
        )
    }
}
