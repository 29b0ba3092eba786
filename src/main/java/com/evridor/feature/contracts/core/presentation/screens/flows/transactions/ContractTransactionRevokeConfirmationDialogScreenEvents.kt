/*
 * Defines the two outcomes a revoke confirmation dialog can report, confirm or dismiss, as
 * payload-free singletons.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

sealed class ContractTransactionRevokeConfirmationDialogScreenEvents {
    data object OnConfirm : ContractTransactionRevokeConfirmationDialogScreenEvents()
    data object OnDismiss : ContractTransactionRevokeConfirmationDialogScreenEvents()
}
