/*
 * Zero-argument click handler that binds one contract, so a list entry hands that contract to
 * onSelect.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import com.evridor.wepod.model.SuggestedContract

class CreditAmountSelectAction(
    private val onSelect: (SuggestedContract) -> Unit,
    private val contract: SuggestedContract,
) : () -> Unit {
    override fun invoke() {
        onSelect(contract)
    }
}
