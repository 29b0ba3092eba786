/*
 * Defines the single action of a contract transaction details screen, a revoke request.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

sealed class ContractTransactionDetailsScreenEvents {
    data object OnRevokeClick : ContractTransactionDetailsScreenEvents()
}
