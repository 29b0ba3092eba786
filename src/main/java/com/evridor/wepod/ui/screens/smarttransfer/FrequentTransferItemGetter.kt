/*
 * Turns an item list and a key function into an index-based lookup. The index selects the item,
 * and then both are handed to key. An out-of-range index throws at the list access.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse

class FrequentTransferItemGetter(
    private val items: List<SmartTransferFrequentTransitionResponse>,
    private val key: (Int, SmartTransferFrequentTransitionResponse) -> Any,
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any =
        key(
            index,
            items[index]
        )

}
