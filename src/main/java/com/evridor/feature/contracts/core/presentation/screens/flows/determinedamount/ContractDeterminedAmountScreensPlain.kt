package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractSubmitChequeScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import com.evridor.wepod.R

/**
 * A determined amount contract: the cheque assurance's steps and their states; continuing applies
 * for the contract's plan, and a cancellable one can be cancelled. Written from its callers: the
 * screen stands only as compiled pieces.
 */
@Composable
fun ContractDeterminedAmountScreen(
    contractId: Long,
    viewModel: ContractStatusDeterminedAmountScreenViewModel = hiltViewModel(),
    onAmountSelected: (selectedContractId: Long, contractPlanId: Long, route: String?) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.getChequeAssuranceStepsInfo(false, contractId) }
    LaunchedEffect(state.cancelAssuranceLoanStatus) { if (state.cancelAssuranceLoanStatus == CallStatus.SUCCESS) onBack() }
    val info = state.getChequeAssuranceStepsInfoResult
    ContractPlainScreen(
        title = info?.title ?: info?.name,
        onBack = onBack,
        status = state.getChequeAssuranceStepsInfoStatus,
        onRetry = { viewModel.getChequeAssuranceStepsInfo(true, contractId) },
        buttonText = stringResource(R.string.continueStr),
        buttonEnabled = info?.isContinuable == true,
        onButtonClick = { onAmountSelected(contractId, info?.contractPlanId ?: 0L, info?.route) },
    ) {
        ContractPlainText(info?.description)
        info?.chequeAssuranceStepsDetails.orEmpty().forEach { ContractPlainRow(it.value ?: "-", it.errorDescription) }
        if (info?.isCancelable == true) {
            ContractPlainItem(stringResource(R.string.cancel_contract_dialog_btn)) { viewModel.cancelAssuranceLoan(true, contractId) }
        }
    }
}

/**
 * Submitting the assurance cheque: the catalogue's steps, then the bank's gateway, opened in the
 * browser; a cancellable contract can be cancelled instead. Written in its plain form (the
 * first-commit file calls the assurance sections under names no file holds).
 */
@Composable
fun ContractDeterminedAmountSubmitChequeScreen(
    amountId: Long,
    isCancellableContract: Boolean,
    viewModel: AssuranceContractSubmitChequeScreenViewModel = hiltViewModel(),
    onFinish: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(amountId) { viewModel.getChequeAssuranceCatalog(false) }
    LaunchedEffect(state.getAssuranceGatewayStatus, state.cancelAssuranceLoanStatus) {
        if (state.hasAssuranceGateway()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.getAssuranceGatewayResult?.link)))
            viewModel.resetAssuranceGateway()
            onFinish()
        } else if (state.isSuccessCancelAssuranceLoan()) {
            onFinish()
        }
    }
    val catalog = state.getChequeAssuranceCatalogResult
    ContractPlainScreen(
        title = catalog?.header ?: catalog?.name,
        onBack = onFinish,
        status = state.getChequeAssuranceCatalogStatus,
        onRetry = { viewModel.getChequeAssuranceCatalog(true) },
        buttonText = stringResource(R.string.submit),
        buttonLoading = state.getAssuranceGatewayStatus == CallStatus.LOADING,
        onButtonClick = { viewModel.getAssuranceGateway(true, amountId) },
    ) {
        ContractPlainText(catalog?.description)
        catalog?.details.orEmpty().forEach { ContractPlainRow(it.title ?: "-", it.description) }
        if (state.isCancelButtonEnable(isCancellableContract)) {
            ContractPlainItem(stringResource(R.string.cancel_contract_dialog_btn)) { viewModel.cancelAssuranceLoan(true, amountId) }
        }
    }
}
