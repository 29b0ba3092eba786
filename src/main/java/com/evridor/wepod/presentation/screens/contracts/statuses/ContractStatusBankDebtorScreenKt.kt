/*
 * Renders the status screen for a bank debtor contract as one scrolling column of optional
 * sections. The public entry point runs a one-time timeline refresh and then hands every callback
 * to the private ContentSection. ContentSection checks flags on ContractViewModel.ScreenState to
 * decide which sections appear: header, closest-installment message, installment list, assurances,
 * transactions report and cancel action. All payment entry points go through
 * navigateToContractPayment, and each passes the type() of a ContractPaymentType value, so the
 * payment flow learns from that argument which kind of payment was started.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses

import analytics.AnalyticsTracker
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.contracts.components.ChatMessageItem
import com.evridor.wepod.presentation.screens.contracts.components.usersRemovalComponent
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.CommonContractHeaderComponent
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.isAppDarkTheme
import components.TransactionsReportCard
import com.evridor.wepod.presentation.theme.screenBackgroundColor

/**
 * Contract status screen for a bank debtor contract.
 */
@Composable
fun ContractStatusBankDebtorScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    contractStatusScreenState: ContractStatusScreenViewModel.ContractStatusScreenState,
    onRemoveUserFromContract: () -> Unit,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (Any?) -> Unit,
) {
    // Guards the timeline refresh so it runs at most once per screen instance. rememberSaveable
    // keeps the flag through configuration changes and saved-state restoration, so rotating the
    // device does not request the timeline again.
    var refreshTriggered by rememberSaveable { mutableStateOf(false) }

    // Refreshes the timeline once, after the financial info has loaded
    LaunchedEffect(contractState) {
        // The effect restarts whenever a non-equal contractState arrives, which happens on most
        // state emissions. The success check delays the refresh until financial info is available,
        // and the flag check stops later emissions from repeating it.
        if (contractState.isFinancialInfoSuccess && !refreshTriggered) {
            // After this first call, later financial-info reloads, such as the header's refresh
            // action, do not refresh the timeline again, because the flag is already set.
            onRefreshTimeLine.invoke()
            // Set only after the callback returns; setting it earlier would not change behaviour,
            // since this block runs on the composition's main thread.
            refreshTriggered = true
        }
    }

    // Main layout
    ContentSection(
        modifier = modifier.fillMaxWidth(),
        isDarkTheme = isDarkTheme,
        contractState = contractState,
        contractStatusScreenState = contractStatusScreenState,
        onRemoveUserFromContract = onRemoveUserFromContract,
        onRefreshFinancialInfo = onRefreshFinancialInfo,
        navigateToContractDetails = navigateToContractDetails,
        navigateToLoanInstallments = navigateToLoanInstallments,
        navigateToTransactions = navigateToTransactions,
        navigateToAssurancesList = navigateToAssurancesList,
        navigateToContractPayment = navigateToContractPayment,
    )
}

/**
 * Content section showing components based on boolean properties.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    contractStatusScreenState: ContractStatusScreenViewModel.ContractStatusScreenState,
    onRemoveUserFromContract: () -> Unit,
    onRefreshFinancialInfo: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToLoanInstallments: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToAssurancesList: () -> Unit,
    navigateToContractPayment: (Any?) -> Unit,
) {
    // Sections are independent if blocks, so any mix of them can appear, always in the numbered
    // order. The caller's modifier supplies full width, and verticalScroll lets long combinations
    // scroll instead of being clipped.
    Column(
        modifier =
            modifier
                .background(screenBackgroundColor(MaterialTheme.colorScheme))
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // 1. Common header component
        if (contractState.hasContractStatus) {
            // The header's refresh action is wired to the financial-info refresh rather than the
            // timeline refresh; a financial reload alone does not re-trigger the timeline.
            CommonContractHeaderComponent(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp),
                screenState = contractState,
                onRefreshTimeline = onRefreshFinancialInfo,
                onPaymentClick = {
                    val contractInfo = contractState.contractInfoResult
                    AnalyticsTracker.trackContractPaymentClick(contractInfo?.contractNo ?: 0L)
                    if (contractState.isExtendInstallmentPending) {
                        // When an installment extension is pending, the payment button opens the
                        // receipt-total flow. A null contractInfoResult reports contract number 0L
                        // to analytics but does not block navigation.
                        navigateToContractPayment.invoke(
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL
                                .type(),
                        )
                    } else {
                        // With no pending extension, the same button opens settlement with a
                        // user-entered amount, so the header's one button leads to two different
                        // payment flows.
                        navigateToContractPayment.invoke(
                            ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT
                                .type(),
                        )
                    }
                },
                onExtendInstallmentClick = {
                    navigateToContractPayment.invoke(
                        ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type(),
                    )
                },
                onContractDetailsClick = navigateToContractDetails,
            )
        }

        // 2. Payment message for the closest installment
        if (contractState.isDigitalExpenseOrAssurance) {
            // financialInfoResult may be null while loading or after a failure. In that case the
            // message item receives a null closestInstallmentInfo instead of being hidden.
            val financialInfo = contractState.financialInfoResult
            // Its extend action uses the same extend-installment payment type as the header's
            // extend click, so both entry points open the identical flow.
            ChatMessageItem(
                modifier = Modifier.fillMaxWidth(),
                closestInstallmentInfo = financialInfo?.closestInstallmentInfo,
                null,
                isLoanDetails = true,
                showChatInBetween = true,
                onPayExtendLoanClick = {
                    navigateToContractPayment.invoke(
                        ContractPaymentType
                            .DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT
                            .type(),
                    )
                },
            )
        }

        // 3. Installment list button
        if (contractState.hasInstallmentList) {
            // Opens the installments screen. Like the two cards below it, it uses 16dp side and
            // bottom padding, a 36dp icon width and a 12dp bottom padding.
            TransactionsReportCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                title = stringResource(StringRes.installments_list),
                icon =
                    if (isDarkTheme) {
                        // Icons are picked from the isDarkTheme parameter, not read from
                        // MaterialTheme, so a caller can force either variant. The default is
                        // isAppDarkTheme().
                        painterResource(id = DrawableRes.ic_calendar_outline_dark)
                    } else {
                        // Light-theme variant of the calendar icon.
                        painterResource(id = DrawableRes.ic_calendar_outline)
                    },
                width = 36.dp,
                onClick = navigateToLoanInstallments,
                bottomPadding = 12.dp,
            )
        }

        // 4. Assurances button
        if (contractState.hasAssurance) {
            // The test tag lets UI tests find this card; it is the only section here with a tag.
            TransactionsReportCard(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .testTag("assurances_list_button"),
                title = stringResource(StringRes.assurances_list),
                icon =
                    if (isDarkTheme) {
                        // Dark-theme cheque icon, chosen by the same isDarkTheme rule as the other
                        // cards.
                        painterResource(id = DrawableRes.ic_cheque_dark)
                    } else {
                        // Light-theme cheque icon.
                        painterResource(id = DrawableRes.ic_cheque)
                    },
                width = 36.dp,
                onClick = navigateToAssurancesList,
                bottomPadding = 12.dp,
            )
        }

        // 5. Transactions report card
        if (contractState.isNotImmediateReceived) {
            // Shown whenever isNotImmediateReceived is true, independently of the installment and
            // assurance cards above.
            TransactionsReportCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                title = stringResource(StringRes.transactions_report_title),
                icon =
                    if (isDarkTheme) {
                        // Dark-theme note icon for the transactions card.
                        painterResource(id = DrawableRes.ic_note_dark)
                    } else {
                        // Light-theme note icon.
                        painterResource(id = DrawableRes.ic_note)
                    },
                width = 36.dp,
                onClick = navigateToTransactions,
                bottomPadding = 12.dp,
            )
        }

        // 6. Cancel button
        if (contractState.isUsageCreditCancelable) {
            // The loading flag comes from ContractStatusScreenViewModel's state, not the contract
            // state, so removal progress is tracked separately from contract data loading.
            val isLoading = contractStatusScreenState.isLoading
            // Falls back to an empty name so the component always receives a non-null String, even
            // when contract info is missing.
            val contractName = contractState.contractInfoResult?.contractName ?: ""
            // Invoked as a composable despite its lowercase name. It gets extendType directly,
            // which may be null when contractInfoResult is absent.
            usersRemovalComponent(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                isLoading = isLoading,
                contractName = contractName,
                extendType = contractState.contractInfoResult?.extendType,
                bottomPadding = 12.dp,
                onRemoveUserFromContract = onRemoveUserFromContract,
            )
        }
    }
}
