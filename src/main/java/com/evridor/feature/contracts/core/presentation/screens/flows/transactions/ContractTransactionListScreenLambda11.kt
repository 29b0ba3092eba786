/*
 * Holds the arguments for listSectionLambda2 so the list section can run later as a Function2 that
 * takes the Composer and an Int of flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.ui.Modifier

import com.evridor.wepod.data.model.LoanModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel

import androidx.compose.runtime.Composer

/**
 * The state and both callbacks are passed on untouched, and only the composer and flags come from
 * whoever calls invoke.
 */
internal class ContractTransactionListScreenLambda11(
    private val modifier: Modifier,
    private val state: ContractTransactionsListScreenViewmodel.ScreenState,
    private val loadNextItems: () -> Unit,
    private val onItemClicked: (LoanModel) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        listSectionLambda2(modifier, state, loadNextItems, onItemClicked, changed, defaults, composer, flags)
    }
}
