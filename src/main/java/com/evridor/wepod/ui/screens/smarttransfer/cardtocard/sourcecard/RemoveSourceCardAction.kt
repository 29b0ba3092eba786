/*
 * Binds a removal view model to one card response, so that invoking the object asks the model to
 * remove that card by id with forceRemove set.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.RemoveShaparakCardViewModel

class RemoveSourceCardAction(
    private val model: RemoveShaparakCardViewModel,
    private val response: ShaparakSourceCardResponse
) : () -> Unit {
    override fun invoke() {
        // A null id is passed on as an empty string.
        model.remove(
            response.id ?: "",
            forceRemove = true
        )
    }
}
