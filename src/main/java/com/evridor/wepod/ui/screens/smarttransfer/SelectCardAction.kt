/*
 * Card selection callback that, when invoked, stores the card captured at construction as the
 * selected source card in the view model.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel

internal class SelectCardAction(
    private val model: SelectedSourceCardViewModel,
    private val card: ShaparakSourceCardResponse
) : (ShaparakSourceCardResponse) -> Unit {
    override fun invoke(response: ShaparakSourceCardResponse) = selectCard(response)

    private fun selectCard(response: ShaparakSourceCardResponse) {
        model.setSelectedCard(card)
    }
}
