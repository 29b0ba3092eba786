/*
 * Defines the closed set of actions that a suggested contracts list screen can send: two retries
 * and one item click.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract

import com.evridor.feature.contracts.common.data.model.SuggestedContract

sealed class SuggestedContractsListScreenEvents {
    /**
     * Events with no payload are singleton data objects, while a click carries the chosen
     * SuggestedContract.
     */
    data object OnRetry : SuggestedContractsListScreenEvents()
    data object OnCreditCardContractInfoRetry : SuggestedContractsListScreenEvents()
    data class OnItemClicked(val suggestedContract: SuggestedContract) : SuggestedContractsListScreenEvents()
}
