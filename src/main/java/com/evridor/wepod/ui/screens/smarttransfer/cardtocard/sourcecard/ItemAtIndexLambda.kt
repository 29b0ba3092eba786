/*
 * Adapts a two-argument key function to a lookup by index alone, passing items[index] along with
 * its index.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

private class ItemAtIndexLambda(
    private val key: (Int, ShaparakSourceCardResponse) -> Any,
    private val items: List<ShaparakSourceCardResponse>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
