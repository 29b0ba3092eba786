package com.evridor.feature.contracts.core.presentation.screens.flows.installments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType

/**
 * The credit card contract's installments, page by page; an installment opens its payment
 * (CREDIT_CARD_INSTALLMENT with its id and amount). Written from its callers: the screen stands
 * only as compiled lambda pieces.
 */
@Composable
fun ContractInstallmentsListScreen(
    contractId: Long,
    viewModel: ContractInstallmentsListScreenViewModel = hiltViewModel(),
    onPayInstallment: (type: Int, id: Long?, amount: Long?) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.loadNextItems(firstPage = true, contractId = contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.installments_list),
        onBack = onBack,
        status = state.status,
        onRetry = { viewModel.loadNextItems(contractId = contractId) },
        buttonText = if (!state.endReached && state.items.isNotEmpty()) stringResource(R.string.more_offers_conditions) else null,
        onButtonClick = { viewModel.loadNextItems(contractId = contractId) },
    ) {
        state.items.forEach { item ->
            ContractPlainItem(item.title ?: item.dueDate ?: "-", "${item.remainAmount} ${item.installmentStatus ?: ""}") {
                onPayInstallment(ContractPaymentType.CREDIT_CARD_INSTALLMENT.type(), item.installmentId, item.remainAmount)
            }
        }
    }
}
