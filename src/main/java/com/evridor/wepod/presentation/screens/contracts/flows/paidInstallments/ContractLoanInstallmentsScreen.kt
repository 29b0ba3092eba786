/*
 * Shows a contract's installments: an amount section with a pay-all button, a card that opens the
 * paid installments, and a list of the installments still open. ContractLoanInstallmentsScreen
 * collects state from ContractViewModel and ContractLoanInstallmentsScreenViewModel, requests
 * installments through OnCreate and builds remembered callbacks. These are handed to
 * ContentSection, which lays out AmountSection and ListSection. Installments are split by status:
 * DONE and PRE_SETTLED go to the paid list, while CREATED, DEFERRED, PROCESSING_PAYMENT and
 * INCOMPLETE_PAYMENT fill the on-screen list. Any other status appears in neither.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import analytics.AnalyticsTracker

import com.evridor.wepod.R
import com.evridor.wepod.data.model.InstallmentModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.BaseScreenWithLoading
import com.evridor.wepod.presentation.screens.contracts.components.AmountInfoRow
import com.evridor.wepod.presentation.screens.contracts.components.InstallmentItem
import com.evridor.wepod.presentation.screens.contracts.components.InstallmentItemShimmer
import com.evridor.wepod.presentation.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractLoanInstallmentsScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme

import com.evridor.wepod.presentation.theme.ColorPrimary
import com.evridor.wepod.presentation.theme.ColorWhite
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.onSurfaceColor
import com.evridor.wepod.presentation.theme.outlineColor
import com.evridor.wepod.presentation.theme.surfaceColor

import widgets.ActionButton
import widgets.TransactionsReportCard

/**
 * Lays out the toolbar, the amount section, the paid-installments card and the open-installment
 * list. It decides which payment type a repayment uses and which installments count as paid.
 */
@Composable
private fun ContentSection(
    isReceiptFlow: Boolean,
    isDarkTheme: Boolean = isAppDarkTheme(),
    screenState: ContractViewModel.ScreenState,
    installmentsState: ContractLoanInstallmentsScreenViewModel.ScreenState,
    onGetInstallments: () -> Unit,
    bnplDeferredPayment: () -> Unit,
    navigateToPayment: (Int) -> Unit,
    navigateToPaidInstallments: (Array<InstallmentModel>) -> Unit
) {
    // Controls the visibility of the amount section; turned on once the financial info has loaded.
    var isFound by rememberSaveable { mutableStateOf(isReceiptFlow) }
    // Reruns whenever a new screenState arrives. The flag only moves from false to true, so a
    // later state without financial success does not hide the section again. Because the flag is
    // saveable, it also survives configuration changes.
    LaunchedEffect(screenState) {
        if (screenState.isFinancialInfoSuccess && !isFound) {
            isFound = true
        }
    }
    BaseScreenWithLoading(
        toolbar = {
            Text(text = stringResource(R.string.paid_loan_installment_toolbar))
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundColor)
        ) {
            // The amount is null when data or its financial info is missing. Tapping pay sends
            // DIGITAL_EXPENSE_RECEIPT_TOTAL if the contract is eligible for deferred payment, and
            // DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT otherwise.
            AmountSection(
                modifier = Modifier
                    .fillMaxWidth(),
                amount = screenState.data?.usageCreditFinancialInfo?.deferredAmount,
                isVisible = isFound,
                onPayment = {
                    navigateToPayment(
                        if (screenState.isEligibleForDeferredPayment)
                            ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                        else
                            ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type()
                    )
                }
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineColor)
            // The card's click handler builds the paid list from whatever installments are loaded
            // at the moment of the click.
            TransactionsReportCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 16.dp,
                        bottom = 1.dp,
                    ),
                title = stringResource(R.string.paid_installments_list),
                icon = if (isDarkTheme)
                    painterResource(R.drawable.ic_note_rounded_dark)
                else
                    painterResource(R.drawable.ic_note_rounded),
                buttonIconSize = 36.dp,
                titleSpaceBetween = 12.dp,
                onItemClick = {
                    val arrayListUnScheduled = installmentsState.result.filter {
                        // Statuses are matched by their get() values. The filter runs at click
                        // time, so installments loaded after the first draw are included. If none
                        // match, an empty array is still passed to navigation.
                        it.installmentStatus == InstallmentStatus.DONE.get() ||
                                it.installmentStatus == InstallmentStatus.PRE_SETTLED.get()
                    }.toTypedArray()
                    navigateToPaidInstallments(arrayListUnScheduled)
                }
            )
            // The list's extend action is wired to the deferred-payment flow built in
            // ContractLoanInstallmentsScreen.
            ListSection(
                modifier = Modifier.fillMaxSize(),
                installmentsState = installmentsState,
                onGetInstallments = onGetInstallments,
                onExtendInstallment = bnplDeferredPayment,
            )
        }
    }
}

/**
 * Animates the whole row in and out vertically. The pay button appears only when there is a
 * positive amount to settle, while the amount row is shown whenever the section is visible.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    amount: Long?,
    isVisible: Boolean,
    onPayment: () -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Row(
            modifier = modifier
                .background(color = MaterialTheme.colorScheme.surfaceColor)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A null amount is treated as 0. For example, null or 0 gives no button, while 1500
            // shows it. AmountInfoRow still receives the raw, possibly null value.
            if ((amount ?: 0L) > 0L)
                ActionButton(
                    modifier = Modifier
                        .size(50.dp),
                    label = stringResource(R.string.repayment_all),
                    contentColor = ColorWhite,
                    containerColor = ColorPrimary,
                    onClick = {
                        onPayment()
                    }
                )
            AmountInfoRow(
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(R.string.not_settled_amount),
                value = amount,
                actionButtonSpaceBy = 4.dp,
            )
        }
    }
}

/**
 * Shows one of three views: a shimmer placeholder, an error with retry, or the list of open
 * installments. An empty-state message can also be drawn on top.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    installmentsState: ContractLoanInstallmentsScreenViewModel.ScreenState,
    onGetInstallments: () -> Unit,
    onExtendInstallment: () -> Unit
) {
    // Keyed on the state object, so the open-installment subset is recomputed each time the view
    // model emits a new state instance.
    var data = remember(installmentsState) {
        mutableStateOf(installmentsState.result.filter { installment ->
            installment.installmentStatus == InstallmentStatus.CREATED.get() ||
                    installment.installmentStatus == InstallmentStatus.DEFERRED.get() ||
                    installment.installmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get() ||
                    installment.installmentStatus == InstallmentStatus.INCOMPLETE_PAYMENT.get()
        })
    }
    Box(
        modifier = Modifier,
    ) {
        // The shimmer shows only while loading with no open rows to display. If loading and rows
        // already exist, the list branch renders them instead. Three placeholder rows are drawn.
        if (installmentsState.isLoading && data.value.isEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                repeat(3) {
                    InstallmentItemShimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            )
                    )
                }
            }
        } else if (installmentsState.isFailure) {
            // This is reached only when the first condition is false. A state that is both loading
            // and failed with no open rows therefore still shows the shimmer.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ProgressBar(
                    isLoading = false,
                    isError = true,
                    onRetry = onGetInstallments
                )
            }
        } else {
            // Takes the modifier passed in from ContentSection, unlike the surrounding Box, which
            // uses a bare Modifier.
            LazyColumn(
                modifier = modifier.background(color = MaterialTheme.colorScheme.backgroundColor),
            ) {
                // Only the last item gets bottom padding. The check index >= size - 1 is true just
                // for it: with 4 items, index 3 gets 16dp and indexes 0 to 2 get 0dp.
                itemsIndexed(
                    items = data.value,
                ) { index, item ->
                    InstallmentItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = if (index >= data.value.size - 1) 16.dp else 0.dp,
                            ),
                        debtInfoModel = item,
                        onRetry = onExtendInstallment,
                    )
                }
            }
        }

        // Checked separately from the branches above, so the message is drawn over the empty
        // LazyColumn. It also appears when the result holds only paid or other-status
        // installments, since data counts only open ones.
        if (installmentsState.isSuccess && data.value.isEmpty()) {
            Text(
                text = stringResource(R.string.no_item_exist),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * Public entry point. It connects both view models to ContentSection and adds analytics to payment
 * navigation. The hiltViewModel default gives this screen its own installments view model unless
 * one is passed in.
 */
@Composable
fun ContractLoanInstallmentsScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractViewModel: ContractViewModel,
    viewModel2: ContractLoanInstallmentsScreenViewModel = hiltViewModel(),
    navigateToContractPayment: (Int) -> Unit,
    navigateToContractPaymentFlow: (Int) -> Unit,
    navigateToPaidInstallments: (Array<InstallmentModel>) -> Unit
) {
    val screenState by contractViewModel.screenState.collectAsState()

    val state by viewModel2.state.collectAsState()

    // Null while contractInfoResult is absent. It is passed on unchanged to the installment
    // requests and to analytics.
    val contractNo = screenState.contractInfoResult?.contractNo

    // The first installment request uses the contract number read in this composition, with the
    // same arguments as the retry callback below.
    OnCreate {
        viewModel2.getInstallments(true, contractNo)
    }

    // Keyed on contractNo so a retry after the contract info arrives uses the current number
    // rather than a stale one.
    val onGetInstallments: () -> Unit =
        remember(viewModel2, contractNo) {
            {
                viewModel2.getInstallments(
                    true,
                    contractNo,
                )
            }
        }

    // Always opens the payment flow with the extend-installment type. It is rebuilt only when the
    // navigation lambda changes.
    val bnplDeferredPayment: () -> Unit =
        remember(navigateToContractPaymentFlow) {
            {
                navigateToContractPaymentFlow(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type())
            }
        }

    // Records the contract payment in analytics before navigating, passing the payment type chosen
    // in ContentSection straight through.
    val navigateToPaymentFlow: (Int) -> Unit =
        remember(contractNo, navigateToContractPayment) {
            {
                AnalyticsTracker.trackContractPayment(contractNo)
                navigateToContractPayment(it)
            }
        }

    // With isReceiptFlow false, the amount section starts hidden and appears once the financial
    // info has loaded successfully.
    ContentSection(
        isReceiptFlow = false,
        isDarkTheme = isDarkTheme,
        screenState = screenState,
        installmentsState = state,
        onGetInstallments = onGetInstallments,
        bnplDeferredPayment = bnplDeferredPayment,
        navigateToPayment = navigateToPaymentFlow,
        navigateToPaidInstallments = navigateToPaidInstallments,
    )
}
