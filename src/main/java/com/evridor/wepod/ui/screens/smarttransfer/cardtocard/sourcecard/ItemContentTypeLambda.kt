/*
 * Gives every list position a null content type, after reading the item at that position from
 * items.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

// Items have no content type.
private class ItemContentTypeLambda(
    private val items: List<ShaparakSourceCardResponse>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
