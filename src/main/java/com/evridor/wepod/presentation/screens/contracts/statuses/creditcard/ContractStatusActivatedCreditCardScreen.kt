/*
 * Lays out the credit-card contract status screen for an activated contract as one vertically
 * scrolling column of cards. The public entry point forwards every argument unchanged to a private
 * content composable, which reads financial and contract data from the two screen states and
 * routes user actions back out through the navigation and action callbacks. A saveable flag, which
 * a delayed effect can switch on, controls the instalment-list card. The three instalment status
 * widgets get the caller's raw flag instead. The transactions card is always shown, and the
 * user-removal block fades in or out with the contract's cancel permission.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.creditcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.contracts.components.ContractUserRemovalComponent
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractCreditCardActivatedWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentNotCreatedWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentProcessingPaymentWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentSettledWidget
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment.ContractInstallmentWidget
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.isAppDarkTheme

import cards.TransactionsReportCard

import com.evridor.wepod.presentation.theme.backgroundColor

import kotlinx.coroutines.delay

/**
 * Holds no state of its own and passes every argument to ContentSection, so both functions must
 * change together when a parameter is added. The isDarkTheme default is evaluated at each call,
 * and an explicit value overrides the app theme for the two card icons.
 */
@Composable
fun ContractStatusActivatedCreditCardScreen(
    modifier: Modifier = Modifier,
    showInstallment: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    contractStatusScreenState: ContractStatusScreenViewModel.ScreenState,
    onRemoveUserFromContract: () -> Unit,
    onRequestNextContract: () -> Unit,
    navigateToInstalmentList: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToContractPayment: (paymentType: Int) -> Unit
) {
    ContentSection(
        modifier = modifier,
        showInstallment = showInstallment,
        isDarkTheme = isDarkTheme,
        contractState = contractState,
        contractStatusScreenState = contractStatusScreenState,
        onRefreshFinancialInfo = onRefreshFinancialInfo,
        onRemoveUserFromContract = onRemoveUserFromContract,
        onRequestNextContract = onRequestNextContract,
        navigateToInstalmentList = navigateToInstalmentList,
        navigateToContractDetails = navigateToContractDetails,
        navigateToTransactions = navigateToTransactions,
        navigateToContractPayment = navigateToContractPayment
    )
}

/**
 * Each child takes its visibility from a different source: the instalment widgets use their own
 * checks on contractState, the status widgets use showInstallment, the list card uses local state,
 * and the removal block uses canCancelContract.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    showInstallment: Boolean = false,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    contractStatusScreenState: ContractStatusScreenViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    onRemoveUserFromContract: () -> Unit,
    onRequestNextContract: () -> Unit,
    navigateToInstalmentList: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToContractPayment: (paymentType: Int) -> Unit
) {
    // Both values are null-safe chains, so a missing financial result or missing credit-card info
    // makes financialInfo null, and description and canBeClosed then reach the widgets as null.
    val financialInfo = contractState.financialInfoResult?.creditCardFinancialInfo
    val description = financialInfo?.unpayedInstallmentsInfo?.description
    // rememberSaveable reads showInstallment only on first composition and keeps the value across
    // recreation, so a later change to the parameter does not update this flag.
    var showInstalment by rememberSaveable { mutableStateOf(showInstallment) }

    // Reveal the instalment list card shortly after the financial info allows it
    LaunchedEffect(key1 = contractState.financialInfoStatus) {
        // The effect restarts whenever financialInfoStatus changes and cancels any pending delay.
        // If the status changes twice within 800 ms, the card appears 800 ms after the second
        // change. When canViewInstallment() is false nothing runs, and the flag keeps its current
        // value, because this code never sets it back to false.
        if (contractState.canViewInstallment()) {
            delay(800)
            showInstalment = true
        }
    }

    // verticalScroll lets the stacked cards grow past the screen height. Each card gets its full
    // width and 16 dp side spacing from its own modifier, not from the column.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundColor())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this widget uses 16 dp padding on every side, which also makes it the only card
        // with top spacing. Refreshing and opening contract details are both delegated through the
        // callbacks.
        ContractCreditCardActivatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contractStateUpdater = contractState,
            onRefreshFinancialInfo = { onRefreshFinancialInfo() },
            navigateToContractDetails = navigateToContractDetails
        )

        // Paying an unpaid instalment always opens the payment flow with the
        // CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT type, converted to its Int code through type().
        ContractInstallmentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            contractState = contractState,
            navigateToUnpayedInstallmentPayment = {
                navigateToContractPayment(ContractPaymentType.CREDIT_CARD_RECEIPT_UNPAYED_INSTALLMENT.type())
            }
        )

        // This widget and the next two share the same description text. They are gated by the
        // caller's showInstallment parameter, so the delayed reveal above has no effect on them.
        ContractInstallmentNotCreatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            displayFinancialData = showInstallment,
            isNotCreated = contractState.isInstallmentNotCreated(),
            description = description,
            navigateToContractDetails = navigateToContractDetails
        )

        ContractInstallmentProcessingPaymentWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            displayFinancialData = showInstallment,
            isProcessingPayment = contractState.isInstallmentProcessing(),
            description = description
        )

        // Whether another contract can be requested comes from the status-screen state, while the
        // settled check and canBeClosed come from the contract state. canBeClosed can therefore be
        // null when financial info is missing.
        ContractInstallmentSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            displayFinancialData = showInstallment,
            hasNextContract = contractStatusScreenState.isNextContractAvailable(),
            isInstallmentSettled = contractState.isInstallmentSettled(),
            canBeClosed = financialInfo?.canBeClosed,
            description = description,
            requestNextContract = onRequestNextContract
        )

        // Driven by the local flag, so the loan-table card expands in either immediately, when the
        // caller passes true, or after the delayed effect.
        AnimatedVisibility(
            visible = showInstalment,
            modifier = Modifier,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            TransactionsReportCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                title = stringResource(id = StringRes.loan_table),
                imageVector = painterResource(if (isDarkTheme) DrawableRes.ic_loan_list_dark else DrawableRes.ic_loan_list),
                cardClick = navigateToInstalmentList
            )
        }

        // Has no visibility condition and is always composed. Only its icon changes with
        // isDarkTheme.
        TransactionsReportCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            title = stringResource(id = StringRes.transactions_report_title),
            imageVector = painterResource(if (isDarkTheme) DrawableRes.ic_contract_info_transaction_report_dark else DrawableRes.ic_contract_info_transaction_report),
            cardClick = navigateToTransactions
        )

        // The padding is applied to the AnimatedVisibility wrapper, so the 16 dp spacing belongs
        // to the fading block and moves with it.
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            visible = contractState.canCancelContract(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            // A missing contract info result passes an empty name and a null extendType.
            // isRemovingUser comes from the status-screen state, while the removal action is
            // delegated to the caller.
            ContractUserRemovalComponent(
                isRemovingUser = contractStatusScreenState.isRemovingUser(),
                contractName = contractState.contractInfoResult?.contractName.orEmpty(),
                extendType = contractState.contractInfoResult?.extendType,
                cornerRadius = 12.dp,
                onUserRemoved = onRemoveUserFromContract
            )
        }
    }
}
