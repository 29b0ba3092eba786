/*
 * Builds the status screen for a contract whose credit card has expired, as a vertically scrolling
 * column of status widgets followed by two report cards. The public composable passes every
 * argument unchanged to the private ContentSection, which reads two state objects from the view
 * models and forwards user actions through the supplied callbacks. Each widget gets the contract
 * state, or a value derived from it, and most of them decide themselves whether to render. The
 * instalment-list card stays hidden until a successful load, then expands after a short pause.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.creditcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractCreditCardExpiredWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentNotCreatedWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentProcessingPaymentWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentSettledWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentWidget
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.isAppDarkTheme
import components.TransactionsReportCard
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Lays out the widgets in a fixed top-to-bottom order inside a scrollable column. The same enabled
 * flag serves two purposes: it is the starting visibility of the instalment-list card, and it is
 * the loading state passed to every instalment widget.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    contractStatusScreenState: ContractStatusScreenViewModel.ContractStatusScreenState,
    onRefreshFinancialInfo: () -> Unit,
    onRequestNextContract: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToInstalmentList: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToContractPayment: (String) -> Unit
) {
    // The flag is saved across recomposition and configuration changes, so enabled only seeds it
    // on first composition and later changes to enabled do not reset it. Nothing here sets it back
    // to false.
    var visible by rememberSaveable {
        mutableStateOf(enabled)
    }
    // The safe-call chain yields null if any link is missing. The same text is shared by the
    // not-created, processing and settled widgets.
    val desc = contractState.data?.creditCardFinancialInfo?.unpayedInstallmentsInfo?.description

    // Reveal the instalment list card with a short delay once the state allows it
    LaunchedEffect(contractState.callStatus) {
        // Because the effect is keyed on callStatus, it restarts whenever the status changes. If
        // the status changes before the 800 ms delay ends, the pending reveal is cancelled and the
        // check runs again for the new status.
        if (contractState.isSuccess) {
            delay(800)
            visible = true
        }
    }

    // Centred vertical arrangement only matters when the content is shorter than the viewport.
    // Otherwise the column scrolls.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.screenBackground)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        ContractCreditCardExpiredWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            screenState = contractState,
            onRefreshFinancialInfo = onRefreshFinancialInfo,
            navigateToContractDetails = navigateToContractDetails
        )

        // Asking for unpaid instalments does not go back to a view model. It navigates to the
        // payment flow, passing the string from the unpaid-instalment receipt payment type.
        ContractInstallmentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            isInLoadingState = enabled,
            screenState = contractState,
            onRequestUnpayedInstalments = {
                navigateToContractPayment(ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type())
            }
        )

        // Whether this widget shows depends only on the contract state's
        // shouldCreateUnsettledInstallment flag.
        ContractInstallmentNotCreatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isInLoadingState = enabled,
            shouldShow = contractState.shouldCreateUnsettledInstallment,
            unsettledInstallment = desc,
            navigateToContractDetails = navigateToContractDetails
        )

        // This widget is shown when the contract state reports isWaitingUntilTodayPay.
        ContractInstallmentProcessingPaymentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isInLoadingState = enabled,
            shouldShow = contractState.isWaitingUntilTodayPay,
            unsettledInstallment = desc,
        )

        // Two view models feed this widget: visibility comes from the status screen state and
        // button enabling from the contract state. isAbleToClose may be null when the financial
        // info has not loaded.
        ContractInstallmentSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            isInLoadingState = enabled,
            shouldShow = contractStatusScreenState.shouldsShowNextButton,
            shouldEnableButton = contractState.isNextButtonEnabled,
            isAbleToClose = contractState.data?.creditCardFinancialInfo?.canBeClosed,
            processingPaymentTransaction = desc,
            onNextButtonClicked = onRequestNextContract
        )

        // When visible changes, the card expands or shrinks vertically instead of appearing at
        // once.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            TransactionsReportCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                title = stringResource(R.string.loan_table),
                cardIcon = if (isDarkTheme) {
                    painterResource(id = R.drawable.ic_loan_list_dark)
                } else {
                    painterResource(id = R.drawable.ic_loan_list)
                },
                onItemClick = navigateToInstalmentList
            )
        }

        // Unlike the instalment-list card, the transactions card is always shown, whatever the
        // load state.
        TransactionsReportCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            title = stringResource(R.string.transactions_report_title),
            cardIcon = if (isDarkTheme) {
                painterResource(id = R.drawable.ic_contract_info_transaction_report_dark)
            } else {
                painterResource(id = R.drawable.ic_contract_info_transaction_report)
            },
            onItemClick = navigateToTransactions
        )
    }
}

/**
 * Public entry point. It adds no logic of its own and only forwards all parameters to
 * ContentSection.
 */
@Composable
fun ContractStatusExpiredCreditCardScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    contractStatusScreenState: ContractStatusScreenViewModel.ContractStatusScreenState,
    onRequestNextContract: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToInstalmentList: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToContractPayment: (String) -> Unit
) {
    ContentSection(
        modifier = modifier,
        enabled = enabled,
        isDarkTheme = isDarkTheme,
        contractState = contractState,
        contractStatusScreenState = contractStatusScreenState,
        onRefreshFinancialInfo = onRefreshFinancialInfo,
        onRequestNextContract = onRequestNextContract,
        navigateToContractDetails = navigateToContractDetails,
        navigateToInstalmentList = navigateToInstalmentList,
        navigateToTransactions = navigateToTransactions,
        navigateToContractPayment = navigateToContractPayment
    )
}
