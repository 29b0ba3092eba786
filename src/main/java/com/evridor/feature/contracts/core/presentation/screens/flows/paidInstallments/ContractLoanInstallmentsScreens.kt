package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.contracts.common.data.model.InstallmentModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType

/**
 * The loan's installments: the unpaid ones, the payments (the whole debt or an amount) and a link to
 * the paid ones. Written from its callers: the screen stands only as compiled lambda pieces.
 */
@Composable
fun ContractLoanInstallmentsScreen(
    contractId: Long,
    viewModel: ContractLoanInstallmentsScreenViewModel = hiltViewModel(),
    onPayment: (type: Int) -> Unit,
    onShowPaidInstallments: (List<InstallmentModel>) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.getInstallments(false, contractId) }
    val (payable, paid) = state.result.partition { it.isPayable != false }
    ContractPlainScreen(
        title = stringResource(R.string.installments),
        onBack = onBack,
        status = state.status,
        onRetry = { viewModel.getInstallments(true, contractId) },
        buttonText = stringResource(R.string.contract_settle_loan),
        buttonEnabled = state.isSuccess,
        onButtonClick = { onPayment(ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()) },
    ) {
        payable.forEach { ContractPlainRow(it.dueDate ?: "-", it.amount) }
        ContractPlainItem(stringResource(R.string.multi_step_repayment)) {
            onPayment(ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type())
        }
        ContractPlainItem(stringResource(R.string.paid_installments_list)) { onShowPaidInstallments(paid) }
    }
}

/** The loan's paid installments, as the route carries them. Written from the graph's piece. */
@Composable
fun ContractLoanPaidInstallmentsScreen(
    installments: Array<InstallmentModel>,
    onBack: () -> Unit,
) {
    ContractPlainScreen(title = stringResource(R.string.paid_installments_list), onBack = onBack) {
        if (installments.isEmpty()) ContractPlainText(stringResource(R.string.no_paid_installment))
        installments.forEach { ContractPlainRow(it.dueDate ?: "-", it.amount) }
    }
}
