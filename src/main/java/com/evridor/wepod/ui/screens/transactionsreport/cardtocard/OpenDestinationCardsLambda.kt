/*
 * Wraps openDestinationCards as a no-argument callback that keeps the Context.
 * GotoCardListButtonContent passes it to the button's onClick.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context

/**
 * Opens the destination card list.
 */
internal class OpenDestinationCardsLambda(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        openDestinationCards(context = context)
    }
}
