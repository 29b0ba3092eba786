package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionRevokeConfirmationDialogScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.LoanModel

/**
 * The contract's transactions (its loans), page by page; a transaction opens its details. Written
 * in its plain form: ContractTransactionListScreenKt stands only as compiled lambda pieces.
 */
@Composable
fun ContractTransactionListScreen(
    contractId: Long,
    viewModel: ContractTransactionsListScreenViewmodel = hiltViewModel(),
    onTransactionClick: (LoanModel) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.loadNextItems(firstPage = true, contractId = contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.loan_transaction_list),
        onBack = onBack,
        status = state.status,
        onRetry = { viewModel.loadNextItems(contractId = contractId) },
        buttonText = if (state.isSuccess() && !state.endReached && state.items.isNotEmpty()) stringResource(R.string.more_offers_conditions) else null,
        onButtonClick = { viewModel.loadNextItems(contractId = contractId) },
    ) {
        if (state.isSuccess() && state.items.isEmpty()) ContractPlainText(stringResource(R.string.loan_transaction_list_empty))
        state.items.forEach { loan ->
            ContractPlainItem(loan.title ?: "-", listOfNotNull(loan.creationDate, loan.invoiceStatusTitle).joinToString(" ")) {
                onTransactionClick(loan)
            }
        }
    }
}

/**
 * One transaction's details; a revokable one can be revoked (the revoke view model's call), which
 * goes back to the list. Written in its plain form (ContractTransactionDetailsScreenKt is compiled
 * Java on invented names).
 */
@Composable
fun ContractTransactionDetailsScreen(
    loan: LoanModel,
    revokeViewModel: ContractTransactionRevokeConfirmationDialogScreenViewModel = hiltViewModel(),
    onRevoked: () -> Unit,
    onBack: () -> Unit,
) {
    val revoke by revokeViewModel.state.collectAsState()
    LaunchedEffect(revoke.status) { if (revoke.isSuccess()) onRevoked() }
    ContractPlainScreen(
        title = loan.title,
        onBack = onBack,
        status = if (revoke.status == CallStatus.FAILURE) CallStatus.FAILURE else CallStatus.SUCCESS,
        onRetry = { (loan.subjectInvoice?.id ?: loan.id)?.let { revokeViewModel.revokeLoan(true, it) } },
        buttonText = if (loan.revokable == true) stringResource(R.string.cancel) else null,
        buttonEnabled = revoke.isCancelable(),
        buttonLoading = revoke.isLoading(),
        onButtonClick = { (loan.subjectInvoice?.id ?: loan.id)?.let { revokeViewModel.revokeLoan(true, it) } },
    ) {
        ContractPlainRow(stringResource(R.string.date), loan.creationDate)
        ContractPlainRow(stringResource(R.string.amount), loan.grantAmount)
        ContractPlainRow(stringResource(R.string.installment_count), loan.installmentsNumber)
        ContractPlainRow(stringResource(R.string.installment_amount), loan.currentInstallmentAmount)
        ContractPlainRow(stringResource(R.string.transaction_status), loan.invoiceStatusTitle)
        ContractPlainText(loan.usageInstructionDescription)
    }
}
