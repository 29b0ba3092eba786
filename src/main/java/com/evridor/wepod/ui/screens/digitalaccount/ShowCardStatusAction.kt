package com.evridor.wepod.ui.screens.digitalaccount

import android.content.Context
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel

/**
 * Action that opens the card status for the current digital card.
 *
 * @param context Android context.
 * @param digitalCardViewModel ViewModel providing access to the current digital card model.
 */
private class ShowCardStatusAction(
    private val context: Context,
    private val digitalCardViewModel: DigitalCardViewModel
) : () -> Unit {
    /**
     * Opens the card status for the current card number.
     */
    override fun invoke() {
        // A missing card or card number falls back to an empty string
        val model = digitalCardViewModel.digitalCard.value
        // The card is read on each invoke, not at construction, so a card loaded after creation is
        // used.
        val cardNumber = model?.cardNumber ?: ""
        context.openCardStatus(cardNumber)
    }
}
