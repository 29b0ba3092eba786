/*
 * Takes a card response and does nothing with it, because invoke forwards to a private function
 * whose body is empty.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

object PreviewCardSelectedLambda : (ShaparakSourceCardResponse) -> Unit {
    override fun invoke(response: ShaparakSourceCardResponse) = onCardSelected(response)
    private fun onCardSelected(response: ShaparakSourceCardResponse) {}
}
