package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.contracts.common.data.model.SuggestedContract
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.SuggestedContractsListScreenViewModel
import com.evridor.wepod.R

/*
 * The suggested contracts and one contract's plans, written from their callers (the first-commit
 * SuggestedContractsListScreenKt is compiled Java on invented names, and the details screen stands
 * only as compiled pieces).
 */

/** The contracts the server suggests for this contract; one opens its plans. */
@Composable
fun SuggestedContractsListScreen(
    contractId: Long,
    viewModel: SuggestedContractsListScreenViewModel = hiltViewModel(),
    onContractSelected: (SuggestedContract) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.getSuggestedContracts(false, contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.offers_available_for_you),
        onBack = onBack,
        status = state.suggestedContractsStatus,
        onRetry = { viewModel.getSuggestedContracts(true, contractId) },
    ) {
        ContractPlainText(state.suggestedContractsResult?.message)
        state.suggestedContractsResult?.suggestedContracts.orEmpty().filter { it.isEnabled }.forEach { contract ->
            ContractPlainItem("${contract.amount.toLong()}", contract.score?.let { "${it}" }) { onContractSelected(contract.toRouteModel()) }
        }
    }
}

/** One suggested contract: its amount and repayment plans; a plan applies for the contract. */
@Composable
fun SuggestedContractDetailsScreen(
    suggestedContract: SuggestedContract,
    onConfirm: (selectedContractId: Long, contractPlanId: Long, route: String?) -> Unit,
    onBack: () -> Unit,
) {
    ContractPlainScreen(title = stringResource(R.string.credit_detail), onBack = onBack) {
        ContractPlainRow(stringResource(R.string.contract_credit_amount), suggestedContract.amount.toLong())
        ContractPlainRow(stringResource(R.string.score), suggestedContract.score)
        suggestedContract.repayments.orEmpty().filter { it.isEnabled != false }.forEach { repayment ->
            ContractPlainItem("${repayment.repaymentPeriodMonth ?: ""}", repayment.interestRate) {
                onConfirm(repayment.contractId ?: suggestedContract.contractId, repayment.contractPlanId ?: 0L, repayment.route)
            }
        }
    }
}
