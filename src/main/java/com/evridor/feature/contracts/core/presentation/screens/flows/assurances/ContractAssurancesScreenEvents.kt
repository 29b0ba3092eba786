/*
 * Closed event set for the assurances screen; its only case is a data object for refresh.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurances

sealed class ContractAssurancesScreenEvents {
    data object OnRefresh : ContractAssurancesScreenEvents()
}
