/*
 * Packages the arguments of contentSectionLambda12 as column content: a Function3 that receives a
 * ColumnScope, the Composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * reasonState, descriptionState and acceptedState are shared MutableState objects, so the callee
 * can change them, while the two screen states and description stay fixed from construction.
 */
internal class ContractTransactionListScreenLambda19(
    private val contractState: ContractViewModel.ScreenState,
    private val onEvent: (ContractsContract.Event) -> Unit,
    private val isRevoke: Boolean,
    private val description: String,
    private val reasonState: MutableState<String?>,
    private val descriptionState: MutableState<String?>,
    private val transactionsState: ContractTransactionsListScreenViewmodel.ScreenState,
    private val acceptedState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The scope comes last in the argument list, after every captured value.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        contentSectionLambda12(contractState, onEvent, isRevoke, description, reasonState, descriptionState, transactionsState, acceptedState, scope, composer, flags)
    }
}
