package com.evridor.feature.contracts.core.presentation.screens.flows.apply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractApplyScreenViewModel
import com.evridor.wepod.R

/**
 * Applying for the chosen contract (and plan): the usage check when the route asks for it, the
 * agreements to accept, then the application; once applied the caller goes on with the contract's
 * id. Written from its callers (the apply routes, ContractApplyScreenViewModel and ContractApplyEvents,
 * which it sends): the screen stands only as compiled pieces.
 */
@Composable
fun ContractApplyScreen(
    contractId: Long,
    selectedContractId: Long,
    selectedContractPlanId: Long?,
    doCheckUsageCreditValidation: Boolean,
    viewModel: ContractApplyScreenViewModel = hiltViewModel(),
    onApplied: (Long) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val load: (Boolean) -> Unit = { ignoreCache ->
        if (doCheckUsageCreditValidation) {
            viewModel.onEvent(ContractApplyEvents.CheckUsageCreditValidation(ignoreCache, selectedContractId, selectedContractPlanId))
        }
        viewModel.onEvent(ContractApplyEvents.GetLoanContractAgreementList(ignoreCache, selectedContractId))
    }
    LaunchedEffect(selectedContractId) {
        viewModel.onEvent(ContractApplyEvents.SetDoCheckUsageCreditValidation(doCheckUsageCreditValidation))
        load(false)
    }
    LaunchedEffect(state.applyContractStatus) { if (state.isSuccessApplyContract) onApplied(contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.contract_confirm_title),
        onBack = onBack,
        status = if (state.applyContractStatus == CallStatus.FAILURE) CallStatus.FAILURE else state.loadingStatus,
        onRetry = { load(true) },
        buttonText = stringResource(R.string.accept),
        buttonEnabled = state.showAgreementContent,
        buttonLoading = state.applyContractStatus == CallStatus.LOADING,
        onButtonClick = { viewModel.onEvent(ContractApplyEvents.ApplyContract(true, selectedContractId, selectedContractPlanId ?: 0L)) },
    ) {
        if (state.showAgreementContent) {
            state.getLoanContractAgreementResponse.orEmpty().forEach {
                ContractPlainRow(it.title ?: "-", "")
                ContractPlainText(it.content)
            }
        }
    }
}
