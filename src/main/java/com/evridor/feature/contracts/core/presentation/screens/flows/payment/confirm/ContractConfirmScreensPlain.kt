package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractExtendDueDateConfirmScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractExtendPaymentConfirmScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPayInstallmentConfirmScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPayInstallmentPartialConfirmScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPayLoanPreSettlementConfirmScreenViewModel
import com.evridor.wepod.R

/*
 * The contract payments' confirmations, written in their plain form: the first-commit screens of
 * this package call the confirm template and its account sections under names no file holds. Each
 * shows what is paid and to which contract; confirming sends the payment, and its result opens the
 * receipt.
 */

/** A shared confirmation frame: the destination, the amount and the confirm button. */
@Composable
private fun ContractConfirm(
    destination: String,
    amount: Long,
    status: CallStatus,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    ContractPlainScreen(
        title = stringResource(R.string.contract_confirm_title),
        onBack = onBack,
        status = if (status == CallStatus.FAILURE) status else CallStatus.SUCCESS,
        onRetry = onConfirm,
        buttonText = stringResource(R.string.confirm),
        buttonEnabled = status != CallStatus.SUCCESS,
        buttonLoading = status == CallStatus.LOADING,
        onButtonClick = onConfirm,
    ) {
        ContractPlainRow(stringResource(R.string.destination_account), destination)
        ContractPlainRow(stringResource(R.string.amount), amount)
    }
}

@Composable
fun ContractPayInstallmentConfirmScreen(
    model: ContractPayInstallmentConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    destinationAccount: String,
    amount: Long,
    installmentId: Long,
    navigateToSuccessScreen: (success: Boolean, amount: Long, date: String) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()
    LaunchedEffect(state.status) {
        state.result?.takeIf { state.isSuccess }?.let { navigateToSuccessScreen(it.isPayed, it.payAmount ?: amount, it.payDate ?: "") }
    }
    ContractConfirm(destinationAccount, amount, state.status, {
        model.payInstallment(withRefresh = true, refinancingContractSerial = installmentId, paymentId = amount)
    }, onBack)
}

@Composable
fun ContractPayInstallmentPartialConfirmScreen(
    model: ContractPayInstallmentPartialConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    destinationAccount: String,
    amount: Long,
    navigateToSuccessScreen: (paySuccess: Boolean, payAmount: Long, payDate: String, message: String?) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()
    LaunchedEffect(state.status) {
        state.result?.takeIf { state.isSuccess }?.let { navigateToSuccessScreen(it.isPayed, it.payAmount, it.payDate, it.message) }
    }
    ContractConfirm(destinationAccount, amount, state.status, {
        model.partialPayInstallment(force = true, amount = amount, contractId = contractId)
    }, onBack)
}

@Composable
fun ContractPayLoanPreSettlementConfirmScreen(
    model: ContractPayLoanPreSettlementConfirmScreenViewModel = hiltViewModel(),
    destination: String,
    contractId: Long,
    amount: Long,
    navigateToSuccessScreen: (isPayed: Boolean, amount: Long, payDate: String, message: String?) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()
    LaunchedEffect(state.status) {
        state.result?.takeIf { state.isSuccess }?.let {
            navigateToSuccessScreen(it.isPayed == true, it.payAmount ?: amount, it.payDate ?: "", it.message)
        }
    }
    ContractConfirm(destination, amount, state.status, {
        model.payLoanPreSettlement(force = true, contractId = contractId)
    }, onBack)
}

@Composable
fun ContractExtendDueDateConfirmScreen(
    model: ContractExtendDueDateConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    destination: String,
    amount: Long,
    navigateToSuccessScreen: (Long, String) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()
    LaunchedEffect(state.status) {
        state.result?.takeIf { state.isSuccess }?.let { navigateToSuccessScreen(it.payAmount, it.payDate) }
    }
    ContractConfirm(destination, amount, state.status, { model.extendDueDate(force = true, contractNo = contractId) }, onBack)
}

@Composable
fun ContractExtendPaymentConfirmScreen(
    model: ContractExtendPaymentConfirmScreenViewModel = hiltViewModel(),
    contractId: Long,
    destinationAccount: String,
    amount: Long,
    payableAmount: Long,
    navigateToSuccessScreen: (response: Long, formattedDate: String, message: String?) -> Unit,
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()
    LaunchedEffect(state.status) {
        state.result?.takeIf { state.isSuccess }?.let { navigateToSuccessScreen(it.payAmount ?: amount, it.payDate ?: "", it.message) }
    }
    ContractConfirm(destinationAccount, payableAmount, state.status, {
        model.extendPayment(force = true, contractNo = contractId, paymentDate = contractId)
    }, onBack)
}
