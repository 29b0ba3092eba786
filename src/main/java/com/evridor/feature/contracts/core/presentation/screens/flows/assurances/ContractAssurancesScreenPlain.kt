package com.evridor.feature.contracts.core.presentation.screens.flows.assurances

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractAssurancesListScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R

/**
 * The assurances (cheques) of the contract. Written in its plain form: the first-commit
 * ContractAssurancesScreen.kt calls list items and shimmers under parameter names no file holds.
 */
@Composable
fun ContractAssurancesScreen(
    model: ContractViewModel,
    viewModel: AssuranceContractAssurancesListScreenViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val contract by model.state.collectAsState()
    val state by viewModel.state.collectAsState()
    val branchId = contract.contractInfoResult?.id
    LaunchedEffect(branchId) { viewModel.getAssuranceInfoList(true, branchId) }
    ContractPlainScreen(
        title = stringResource(R.string.assurances_list),
        onBack = onBack,
        status = state.status,
        onRetry = { viewModel.getAssuranceInfoList(true, branchId) },
    ) {
        if (state.isShowEmptyListView()) ContractPlainText(stringResource(R.string.nothing_found))
        state.result.forEach { ContractPlainRow(stringResource(R.string.assurance_number), it.assuranceNumber ?: it.sayyadId) }
    }
}
