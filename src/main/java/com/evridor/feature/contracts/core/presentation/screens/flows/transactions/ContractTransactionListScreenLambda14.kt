/*
 * Captures both view models, the revoke flag and the event sink so
 * contractTransactionListScreenLambda2 can run later through the Function2<Composer, Int, Unit>
 * interface.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

import androidx.compose.runtime.Composer

internal class ContractTransactionListScreenLambda14(
    private val contractViewModel: ContractViewModel,
    private val viewModel: ContractTransactionsListScreenViewmodel,
    private val isRevoke: Boolean,
    private val onEvent: (ContractsContract.Event) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each invoke passes the same captured view model references, together with changed and
     * defaults, and adds the caller's composer and flags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        contractTransactionListScreenLambda2(contractViewModel, viewModel, isRevoke, onEvent, changed, defaults, composer, flags)
    }
}
