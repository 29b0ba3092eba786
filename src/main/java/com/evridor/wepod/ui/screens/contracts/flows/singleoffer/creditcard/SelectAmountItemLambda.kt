/*
 * Turns a contract pick into two ordered steps: the clearing callback receives null, then the
 * selection callback receives the picked contract.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import com.evridor.wepod.model.SuggestedContract

internal class SelectAmountItemLambda(
    private val onClear: (Nothing?) -> Unit,
    private val onSelected: (SuggestedContract) -> Unit,
) : (SuggestedContract) -> Unit {
    /**
     * Calling the object as a function goes through onItemSelected, so both entry points keep the
     * clear-then-select order.
     */
    override fun invoke(item: SuggestedContract) {
        onItemSelected(item)
    }

    // Clears the current selection before reporting the newly selected item.
    fun onItemSelected(item: SuggestedContract) {
        onClear(null)
        onSelected.invoke(item)
    }
}
