/*
 * Delays contentSectionLambda13 behind the Function2<Composer, Int, Unit> interface and captures
 * both screen states, the texts, the flags and the event sink.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

import androidx.compose.runtime.Composer

/**
 * Every field is read-only, so changing isRevoke, enabled, title, description or either state
 * needs a new instance, because invoke always replays the stored values.
 */
internal class ContractTransactionListScreenLambda20(
    private val isRevoke: Boolean,
    private val enabled: Boolean,
    private val title: String,
    private val contractState: ContractViewModel.ScreenState,
    private val transactionsState: ContractTransactionsListScreenViewmodel.ScreenState,
    private val description: String,
    private val onEvent: (ContractsContract.Event) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        contentSectionLambda13(isRevoke, enabled, title, contractState, transactionsState, description, onEvent, changed, defaults, composer, flags)
    }
}
