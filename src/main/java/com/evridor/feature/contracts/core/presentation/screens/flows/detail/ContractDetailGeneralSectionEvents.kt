/*
 * General-section detail events; the only case is a parameterless retry object.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.detail

sealed class ContractDetailGeneralSectionEvents {
    data object OnRetry : ContractDetailGeneralSectionEvents()

}
