/*
 * Declares the single user action that the not-used contract status screen reports.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses

internal sealed class ContractStatusNotUsedScreenEvents {
    data object OnRequestNextContractClicked : ContractStatusNotUsedScreenEvents()
}
