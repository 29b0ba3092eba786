/*
 * Stores a chosen contract in the shared selected-contract state, which ContinueClickAction reads
 * when continue is clicked.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.SuggestedContract

class SelectContractAction(
    private val selectedContractState: MutableState<SuggestedContract?>,
) {
    fun selectContract(contract: SuggestedContract) {
        selectedContractState.setSelectedContractState(contract)
    }
}
