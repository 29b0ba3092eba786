/*
 * Runs a static call through reflection, then loads the contract's loan financial info and the
 * first page of its transactions; if the reflected call throws, neither load starts.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

import java.lang.reflect.Method

import app.fetch.ReflectionCache

internal fun loadContractTransactions(
    contractViewModel: ContractViewModel,
    contractId: Long,
    viewModel: ContractTransactionsListScreenViewmodel
) {
    // Invokes a static method resolved at runtime by its numeric id
    try {
        // A cached Method is used when one is present; otherwise resolve builds it from the fixed
        // arguments below.
        val cached = ReflectionCache.lookup(-254418193)
        ((cached ?: ReflectionCache.resolve(
            5 - ExpandableListView.getPackedPositionGroup(0L),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
            Color.blue(0).toChar(),
            1706711770,
            false,
            "ah",
            arrayOf<Class<*>>()
        )) as Method).invoke(null)
    } catch (e: Throwable) {
        // Method.invoke wraps the target's exception in an InvocationTargetException, so its cause
        // is rethrown, or e itself when there is no cause.
        throw e.cause ?: e
    }
    contractViewModel.getLoanFinancialInfo(refresh = false, loanId = contractId)
    viewModel.loadNextItems(firstPage = true, contractId = contractId)
}
