/*
 * Index-based lookup that returns null for every valid index, whatever the item holds.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse

class FrequentTransferItemKeyGetter(
    private val items: List<SmartTransferFrequentTransitionResponse>
) : (Int) -> Any? {

    // Items have no content type
    override operator fun invoke(index: Int): Any? {
        // The list access still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }

}
