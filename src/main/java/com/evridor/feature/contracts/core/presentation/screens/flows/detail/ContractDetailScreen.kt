package com.evridor.feature.contracts.core.presentation.screens.flows.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R

/**
 * The contract's details: its figures and terms, from the contract the graph has read. Written in
 * its plain form (the first-commit ContractDetailScreenKt is compiled Java on invented names).
 */
@Composable
fun ContractDetailScreen(
    contractId: Long,
    contractViewModel: ContractViewModel,
    onBack: () -> Unit,
) {
    val state by contractViewModel.state.collectAsState()
    LaunchedEffect(contractId) { contractViewModel.getContractInfo(false, contractId) }
    val contract = state.contractInfoResult
    ContractPlainScreen(
        title = stringResource(R.string.details),
        onBack = onBack,
        status = state.contractInfoStatus,
        onRetry = { contractViewModel.getContractInfo(true, contractId) },
    ) {
        if (contract != null) {
            ContractPlainRow(stringResource(R.string.title), contract.contractName)
            ContractPlainRow(stringResource(R.string.contract_id), contract.id)
            ContractPlainRow(stringResource(R.string.contract_credit_amount), contract.creditAmount)
            ContractPlainRow(stringResource(R.string.installment_count), contract.installmentsNumber)
            ContractPlainRow(stringResource(R.string.contract_end_date_label), contract.contractEndDate)
            ContractPlainText(contract.description)
            ContractPlainText(contract.terms)
        }
    }
}
