/*
 * Binds one card response to the details callback, giving a no-argument action that passes that
 * card to onDetails.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

private class SourceCardDetailsAction(
    private val onDetails: (ShaparakSourceCardResponse) -> Unit,
    private val response: ShaparakSourceCardResponse
) : () -> Unit {
    override fun invoke() = onDetails(response)
}
