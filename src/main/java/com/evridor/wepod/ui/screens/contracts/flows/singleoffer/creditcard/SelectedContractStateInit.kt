/*
 * Singleton factory for the selected-contract state; it starts at null, so no contract is selected
 * until SelectContractAction stores one.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evridor.wepod.model.SuggestedContract

internal object SelectedContractStateInit : () -> MutableState<SuggestedContract?> {
    override fun invoke(): MutableState<SuggestedContract?> = mutableStateOf<SuggestedContract?>(null)
}
