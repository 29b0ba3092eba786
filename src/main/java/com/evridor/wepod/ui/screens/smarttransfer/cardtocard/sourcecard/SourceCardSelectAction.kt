/*
 * Binds one card response to the select callback, giving a no-argument action that hands that card
 * to onSelect.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import com.evridor.wepod.model.response.ShaparakSourceCardResponse

private class SourceCardSelectAction(
    private val onSelect: (ShaparakSourceCardResponse) -> Unit,
    private val response: ShaparakSourceCardResponse
) : () -> Unit {
    override fun invoke() = onSelect(response)
}
