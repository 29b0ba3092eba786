/*
 * Builds a key for a frequent-transfer item and ignores the index. It returns the item's value if
 * that is non-null, otherwise its linked user, otherwise a fixed string fallback.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse

object FrequentTransferItemKeyLambda :
    (Int, SmartTransferFrequentTransitionResponse) -> Any {

    override fun invoke(
        index: Int,
        item: SmartTransferFrequentTransitionResponse
    ): Any = getItemKey(index, item)

    fun getItemKey(
        index: Int,
        item: SmartTransferFrequentTransitionResponse
    ): Any = when {
        // Two items with equal values, or two with neither field set, end up with equal keys.
        item.value != null -> item.value!!
        item.linkedUser != null -> item.linkedUser!!
        else -> ""
    }

}
