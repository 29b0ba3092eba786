/*
 * Adapts contractTransactionListScreenLambda to the Function3 shape of lazy list item content,
 * which receives a LazyItemScope, the Composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ContractTransactionListScreenLambda12(
    private val state: ContractTransactionsListScreenViewmodel.ScreenState,
    private val loadNextItems: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The captured state and loadNextItems go first, followed by the scope, composer and flags
     * given on each call.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        contractTransactionListScreenLambda(state, loadNextItems, scope, composer, flags)
    }
}
