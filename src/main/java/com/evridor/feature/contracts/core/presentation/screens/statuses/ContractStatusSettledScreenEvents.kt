/*
 * Declares the single user action that the settled contract status screen reports.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses

internal sealed class ContractStatusSettledScreenEvents {
    data object OnRequestNextContractClicked : ContractStatusSettledScreenEvents()
}
