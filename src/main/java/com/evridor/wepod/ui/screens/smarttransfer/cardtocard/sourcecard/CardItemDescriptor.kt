package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

// Builds the lazy list key of a card from its id, masked PAN and bank name.
object CardItemDescriptor : (Int, ShaparakSourceCardResponse) -> String {
    /**
     * The index is ignored, so a card keeps its key when the list order changes.
     */
    override fun invoke(index: Int, item: ShaparakSourceCardResponse): String {
        // A null PAN or bank name adds nothing; id 12 with both null gives the key "12".
        return "${item.id}${item.maskedPan ?: ""}${item.bankName ?: ""}"
    }
}
