/*
 * Defines the closed set of actions that a contract transaction list screen can send: loading the
 * next items, retrying financial info, and clicking a loan.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import com.evridor.wepod.data.model.LoanModel

sealed class ContractTransactionListScreenEvents {
    data object OnLoadNextItems : ContractTransactionListScreenEvents()
    data object OnRetryFinancialInfo : ContractTransactionListScreenEvents()
    data class OnItemClicked(val loan: LoanModel) : ContractTransactionListScreenEvents()
}
