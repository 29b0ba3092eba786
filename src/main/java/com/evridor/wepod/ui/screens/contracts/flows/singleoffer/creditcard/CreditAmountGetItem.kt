/*
 * Adapts a key selector that takes an index and an item into a lookup by index alone; an index
 * outside items throws.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import com.evridor.wepod.model.SuggestedContract

class CreditAmountGetItem(
    private val keySelector: (index: Int, item: SuggestedContract) -> Any,
    private val items: List<SuggestedContract>,
) {
    fun getItem(index: Int): Any {
        return keySelector(index, items[index])
    }
}
