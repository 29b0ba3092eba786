package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.notification.ContractNotificationDigitalCommissionExpiredBottomSheetScreen
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusNotUsedScreenKt
import com.evridor.feature.contracts.core.presentation.screens.statuses.ContractStatusUnknownScreenKt
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType

/**
 * An active, expired, settled or waiting contract (the status flow): the contract's figures, its
 * installments, details, transactions and assurances, and its payments. Written in its plain form
 * (the first-commit ContractStatusScreen.kt calls status widgets and sheets in no compilable file);
 * its choice by status and contract type is kept: a not-used digital expense shows the built
 * ContractStatusNotUsedScreen, and a status the contract's type has no screen for the built
 * ContractStatusUnknownScreen.
 */
@Composable
fun ContractStatusScreen(
    contractId: Long,
    appViewModel: AppViewModel,
    contractViewModel: ContractViewModel,
    contractStatusScreenViewModel: ContractStatusScreenViewModel,
    onNavigateToInstalmentList: () -> Unit,
    onNavigateToContractDetails: () -> Unit,
    onNavigateToTransactions: () -> Unit,
    onNavigateToLoanInstallments: () -> Unit,
    onNavigateToAssurancesList: () -> Unit,
    onNavigateToContractPayment: (type: Int) -> Unit,
    redirectToContractStarterFlow: (contractId: Long) -> Unit,
    navigateBack: () -> Unit,
) {
    val state by contractViewModel.state.collectAsState()
    val statusState by contractStatusScreenViewModel.state.collectAsState()

    var showCommissionExpired by remember { mutableStateOf(false) }
    var commissionExpiredShown by rememberSaveable { mutableStateOf(false) }

    val onEvent: (ContractStatusScreenEvents) -> Unit = { event ->
        when (event) {
            ContractStatusScreenEvents.OnRefreshContractInfo -> contractViewModel.getContractInfo(true, contractId)
            ContractStatusScreenEvents.OnRefreshFinancialInfo -> contractViewModel.getLoanFinancialInfo(true, contractId)
            ContractStatusScreenEvents.OnRefreshTimeLine -> contractViewModel.getUsageCreditTimeLine(true, contractId)
            ContractStatusScreenEvents.OnRequestNextContract -> contractStatusScreenViewModel.requestNextContract(true, contractId)
            ContractStatusScreenEvents.OnRemoveUserFromContract -> contractStatusScreenViewModel.removeUserFromContract(true, contractId)
            ContractStatusScreenEvents.OnNavigateToInstalmentList -> onNavigateToInstalmentList()
            ContractStatusScreenEvents.OnNavigateToContractDetails -> onNavigateToContractDetails()
            ContractStatusScreenEvents.OnNavigateToTransactions -> onNavigateToTransactions()
            ContractStatusScreenEvents.OnNavigateToLoanInstallments -> onNavigateToLoanInstallments()
            ContractStatusScreenEvents.OnNavigateToAssurancesList -> onNavigateToAssurancesList()
            is ContractStatusScreenEvents.OnNavigateToContractPayment -> onNavigateToContractPayment(event.type)
            is ContractStatusScreenEvents.OnRedirectToContractStarterFlow -> redirectToContractStarterFlow(event.contractId)
            ContractStatusScreenEvents.OnNavigateBack -> navigateBack()
            ContractStatusScreenEvents.OnDismissDigitalCommissionExpiredBottomSheet -> showCommissionExpired = false
            ContractStatusScreenEvents.OnDismissSuccessActivationBottomSheet -> Unit
        }
    }

    LaunchedEffect(contractId) {
        contractViewModel.getContractInfo(false, contractId)
        contractViewModel.getLoanFinancialInfo(false, contractId)
        contractViewModel.getUsageCreditTimeLine(false, contractId)
    }
    // A next contract (or leaving this one) starts the graph again on the contract the server names.
    LaunchedEffect(statusState.status, statusState.removeUserFromContractStatus) {
        if (statusState.isRequestNextContract()) {
            onEvent(ContractStatusScreenEvents.OnRedirectToContractStarterFlow(statusState.data?.contractId ?: contractId))
        } else if (statusState.isSuccessRemoveUserFromContract()) {
            onEvent(ContractStatusScreenEvents.OnNavigateBack)
        }
    }
    // A digital contract whose commission time ran out shows the expired sheet once; its button confirms it.
    LaunchedEffect(state.contractInfoStatus, state.financialInfoStatus) {
        if (state.isDigitalCommissionExpire() && !commissionExpiredShown) {
            commissionExpiredShown = true
            showCommissionExpired = true
        }
    }
    if (showCommissionExpired) {
        ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
            commissionId = state.contractInfoResult?.contractNo,
            model = hiltViewModel(),
            onDismiss = { onEvent(ContractStatusScreenEvents.OnDismissDigitalCommissionExpiredBottomSheet) },
        )
    }

    val contract = state.contractInfoResult
    val creditCard = state.isCreditCardContractType()
    val status = contract?.contractStatus
    val type = state.contractType
    val digitalOrCard = type == ContractType.CREDIT_CARD.type() || type == ContractType.DIGITAL_EXPENSE.type()
    val shown = when (status) {
        null -> true
        GeneralContractStatus.ACTIVATED.get(), GeneralContractStatus.SETTLED.get(), GeneralContractStatus.WAITING.get() -> digitalOrCard
        GeneralContractStatus.BANK_DEBTOR.get() -> digitalOrCard || type == ContractType.ASSURANCE.type()
        GeneralContractStatus.EXPIRED.get() -> digitalOrCard || type == ContractType.ASSURANCE.type()
        GeneralContractStatus.NOT_USED.get() -> {
            if (type == ContractType.DIGITAL_EXPENSE.type()) {
                ContractStatusNotUsedScreenKt.ContractStatusNotUsedScreen(Modifier.fillMaxSize(), state, statusState,
                    { onEvent(ContractStatusScreenEvents.OnRequestNextContract) }, currentComposer, 0, 0)
                return
            }
            false
        }
        else -> false
    }
    if (!shown) {
        ContractStatusUnknownScreenKt.ContractStatusUnknownScreen(Modifier.fillMaxSize(), currentComposer, 0, 0)
        return
    }
    ContractPlainScreen(
        title = contract?.contractName,
        onBack = { onEvent(ContractStatusScreenEvents.OnNavigateBack) },
        status = state.contractInfoStatus,
        onRetry = { onEvent(ContractStatusScreenEvents.OnRefreshContractInfo) },
    ) {
        if (contract != null) {
            ContractPlainRow(stringResource(R.string.contract_id), contract.id)
            ContractPlainRow(stringResource(R.string.contract_credit_amount), contract.creditAmount)
            ContractPlainRow(stringResource(R.string.contract_end_date_label), contract.contractEndDate)
            ContractPlainText(contract.description)
            state.financialInfoResult?.let { info ->
                ContractPlainRow(stringResource(R.string.contract_remaining_amount), info.remainingAmount)
                info.microLoanFinancialInfoV2?.microLoanFinancialInfo.orEmpty().forEach { ContractPlainRow(it.title ?: "-", it.value) }
                ContractPlainText(info.microLoanFinancialInfoV2?.isPayableErrorMessage)
            }
            ContractPlainItem(stringResource(R.string.details)) { onEvent(ContractStatusScreenEvents.OnNavigateToContractDetails) }
            ContractPlainItem(stringResource(R.string.loan_transaction_list)) { onEvent(ContractStatusScreenEvents.OnNavigateToTransactions) }
            if (creditCard) {
                ContractPlainItem(stringResource(R.string.installments_list)) { onEvent(ContractStatusScreenEvents.OnNavigateToInstalmentList) }
            } else {
                ContractPlainItem(stringResource(R.string.installments)) { onEvent(ContractStatusScreenEvents.OnNavigateToLoanInstallments) }
            }
            ContractPlainItem(stringResource(R.string.assurances_list)) { onEvent(ContractStatusScreenEvents.OnNavigateToAssurancesList) }
            val settleType = if (creditCard) ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT
            else ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT
            ContractPlainItem(stringResource(R.string.contract_settle_credit)) {
                onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(settleType.type()))
            }
            if (state.isShowMultiStepRepaymentButton()) {
                ContractPlainItem(stringResource(R.string.multi_step_repayment)) {
                    onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type()))
                }
            }
            if (state.isShowExtendRepaymentButton()) {
                ContractPlainItem(stringResource(R.string.extend_installment_receipt)) {
                    onEvent(ContractStatusScreenEvents.OnNavigateToContractPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE.type()))
                }
            }
        }
    }
}
