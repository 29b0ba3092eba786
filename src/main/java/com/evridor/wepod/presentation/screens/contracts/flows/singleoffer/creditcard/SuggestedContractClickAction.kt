/*
 * Fixes one SuggestedContract to a callback so that it can serve as a no-argument click handler;
 * each call passes that same contract to the callback.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import com.evridor.wepod.data.model.SuggestedContract

internal class SuggestedContractClickAction(
    private val onItemClick: (SuggestedContract) -> Unit,
    private val contract: SuggestedContract,
) : () -> Any {
    fun onClick() {
        onItemClick.invoke(contract)
    }

    override fun invoke(): Any {
        return onClick()
    }
}
