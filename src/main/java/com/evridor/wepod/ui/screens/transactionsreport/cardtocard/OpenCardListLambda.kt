/*
 * Wraps openCardList as a no-argument callback that holds the Context, so a click handler can call
 * it later.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context

/**
 * Opens the card list.
 */
internal class OpenCardListLambda(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        openCardList(context = context)
    }
}
