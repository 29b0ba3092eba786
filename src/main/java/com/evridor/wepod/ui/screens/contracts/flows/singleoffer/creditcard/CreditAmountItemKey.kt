/*
 * Content-type lookup that always returns null; reading items first still throws for an index
 * outside the list.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import com.evridor.wepod.model.SuggestedContract

class CreditAmountItemKey(
    private val items: List<SuggestedContract>,
) {
    fun itemKey(index: Int): Any? {
        items[index]
        // Items carry no content type.
        return null
    }
}
